/*
 * View binding for the project_type_dialog layout, which has community and project sections, an
 * operator row, and confirm and reset texts. inflate never lets the inflater attach; it adds the
 * root to the parent by hand when asked and passes the root to bind. bind looks up seven views by
 * id in a fixed order and throws at the first one missing. Otherwise it builds a holder whose
 * fields never change. rootView and rootLayout refer to the same LinearLayout.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmeza.baseui.AppResources;

public final class ProjectTypeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ConstraintLayout communityLayout;

  @NonNull
  public final ConstraintLayout projectLayout;

  @NonNull
  public final LinearLayout operatorLayout;

  /**
   * Same object as the private rootView, obtained in bind by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView communityText;

  @NonNull
  public final TextView projectText;

  @NonNull
  public final TextView resetText;

  private ProjectTypeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmText,
      @NonNull ConstraintLayout communityLayout, @NonNull ConstraintLayout projectLayout,
      @NonNull LinearLayout operatorLayout, @NonNull LinearLayout rootLayout,
      @NonNull TextView communityText, @NonNull TextView projectText,
      @NonNull TextView resetText) {
    this.rootView = rootView;
    this.confirmText = confirmText;
    this.communityLayout = communityLayout;
    this.projectLayout = projectLayout;
    this.operatorLayout = operatorLayout;
    this.rootLayout = rootLayout;
    this.communityText = communityText;
    this.projectText = projectText;
    this.resetText = resetText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent without
    // adding it. The attach is then done by hand so bind receives the inflated root, not the
    // parent.
    View root = inflater.inflate(AppResources.Layout2.project_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectTypeDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any break leaves id set to the view that failed. For example, with mLLOperatorLayout absent,
    // confirmTv, mClCommunity and mClProject are found, the block exits there, and the exception
    // names mLLOperatorLayout.
    missingId: {
      id = AppResources.Id.confirmTv;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = AppResources.Id.mClCommunity;
      ConstraintLayout communityLayout = rootView.findViewById(id);
      if (communityLayout == null) {
        break missingId;
      }

      id = AppResources.Id.mClProject;
      ConstraintLayout projectLayout = rootView.findViewById(id);
      if (projectLayout == null) {
        break missingId;
      }

      id = AppResources.Id.mLLOperatorLayout;
      LinearLayout operatorLayout = rootView.findViewById(id);
      if (operatorLayout == null) {
        break missingId;
      }

      // No lookup happens here, because the root itself is rootLayout. This step can only fail
      // with a ClassCastException when the root is not a LinearLayout, and id keeps its previous
      // value.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = AppResources.Id.mTvCommunity;
      TextView communityText = rootView.findViewById(id);
      if (communityText == null) {
        break missingId;
      }

      id = AppResources.Id.mTvProject;
      TextView projectText = rootView.findViewById(id);
      if (projectText == null) {
        break missingId;
      }

      id = AppResources.Id.resetTv;
      TextView resetText = rootView.findViewById(id);
      if (resetText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rootLayout.
      return new ProjectTypeDialogBinding((LinearLayout) rootView, confirmText, communityLayout,
          projectLayout, operatorLayout, rootLayout, communityText, projectText, resetText);
    }
    // getResourceName gives the full package:type/entry form of the missing id, which becomes part
    // of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
