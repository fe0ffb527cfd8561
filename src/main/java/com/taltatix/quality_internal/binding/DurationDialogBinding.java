/*
 * Binds the duration dialog layout by looking up eleven child views by id under a LinearLayout
 * root and keeping them in final fields. inflate builds the durationDialog layout and passes its
 * root to bind. bind fetches each view in a fixed order and throws on the first one it cannot
 * find, naming that resource, so every instance it returns holds non-null views. No binding state
 * or rebinding is involved: the object is only a set of view references, with getRoot giving back
 * the root layout.
 */
package com.taltatix.quality_internal.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltatix.quality_internal.AppResources;

public final class DurationDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts whatever view it receives to LinearLayout, so a root
   * of another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final ConstraintLayout clCommunity;

  @NonNull
  public final ConstraintLayout clLine;

  @NonNull
  public final ConstraintLayout clProject;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView resetTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private DurationDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmTv,
      @NonNull ConstraintLayout clCommunity, @NonNull ConstraintLayout clLine,
      @NonNull ConstraintLayout clProject, @NonNull LinearLayout llDuration,
      @NonNull TextView tvCommunity, @NonNull TextView tvEndDate, @NonNull TextView tvLine,
      @NonNull TextView tvProject, @NonNull TextView tvStartDate, @NonNull TextView resetTv) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.clCommunity = clCommunity;
    this.clLine = clLine;
    this.clProject = clProject;
    this.llDuration = llDuration;
    this.tvCommunity = tvCommunity;
    this.tvEndDate = tvEndDate;
    this.tvLine = tvLine;
    this.tvProject = tvProject;
    this.tvStartDate = tvStartDate;
    this.resetTv = resetTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DurationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DurationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true. A non-null parent only
    // supplies layout params. The explicit addView below then attaches the view, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(AppResources.LayoutIds.durationDialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DurationDialogBinding bind(@NonNull View rootView) {
    // Looks up every required view; the id of the first missing one is reported.
    int id;
    // id is set before each lookup, so a break leaves it holding the resource that was missing.
    // For example, if confirmTv is found but mClCommunity is not, the block exits with id equal to
    // AppResources.Ids.mClCommunity.
    missingId: {
      id = AppResources.Ids.confirmTv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = AppResources.Ids.mClCommunity;
      ConstraintLayout clCommunity = rootView.findViewById(id);
      if (clCommunity == null) {
        break missingId;
      }

      id = AppResources.Ids.mClLine;
      ConstraintLayout clLine = rootView.findViewById(id);
      if (clLine == null) {
        break missingId;
      }

      id = AppResources.Ids.mClProject;
      ConstraintLayout clProject = rootView.findViewById(id);
      if (clProject == null) {
        break missingId;
      }

      id = AppResources.Ids.mLLDuration;
      LinearLayout llDuration = rootView.findViewById(id);
      if (llDuration == null) {
        break missingId;
      }

      id = AppResources.Ids.mTvCommunity;
      TextView tvCommunity = rootView.findViewById(id);
      if (tvCommunity == null) {
        break missingId;
      }

      id = AppResources.Ids.mTvEndDate;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = AppResources.Ids.mTvLine;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = AppResources.Ids.mTvProject;
      TextView tvProject = rootView.findViewById(id);
      if (tvProject == null) {
        break missingId;
      }

      id = AppResources.Ids.mTvStartDate;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = AppResources.Ids.resetTv;
      TextView resetTv = rootView.findViewById(id);
      if (resetTv == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. Returning here skips the throw after the
      // block.
      return new DurationDialogBinding((LinearLayout) rootView, confirmTv, clCommunity, clLine,
          clProject, llDuration, tvCommunity, tvEndDate, tvLine, tvProject, tvStartDate, resetTv);
    }
    // Turns the numeric id into its full resource name for the message; Resources throws
    // NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names exactly one view, the first missing one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
