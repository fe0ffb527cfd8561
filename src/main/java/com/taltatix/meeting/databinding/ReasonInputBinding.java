/*
 * Typed view binding for the reason_input layout: a constraint-layout root holding cancel and
 * confirm buttons, a title, an edit field, a length label and a star-symbol view. Both inflate
 * forms end in bind, which checks the six required ids in a fixed order. bind returns a binding
 * only if all six are found, and otherwise throws with the resource name of the first id that is
 * missing.
 */
package com.taltatix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltatix.meeting.AppResources;

public final class ReasonInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final AppCompatTextView idTitle;

  @NonNull
  public final AppCompatEditText reasonEt;

  @NonNull
  public final TextView reasonLengthTv;

  @NonNull
  public final TextView starSymbolView;

  /**
   * Private, so instances come only from bind after all six views have been found.
   */
  private ReasonInputBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView confirmBtn, @NonNull AppCompatTextView idTitle,
      @NonNull AppCompatEditText reasonEt, @NonNull TextView reasonLengthTv,
      @NonNull TextView starSymbolView) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.idTitle = idTitle;
    this.reasonEt = reasonEt;
    this.reasonLengthTv = reasonLengthTv;
    this.starSymbolView = starSymbolView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReasonInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReasonInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but not attaching lets the parent supply layout parameters
    // before the separate addView.
    View root = inflater.inflate(AppResources.Layout.reason_input, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReasonInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups run in the order cancel, confirm, title, edit field, length label, star, and the
    // first miss ends the search.
    missingId: {
      id = AppResources.Id.cancelBtn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = AppResources.Id.confirmBtn;
      TextView confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = AppResources.Id.idTitle;
      AppCompatTextView idTitle = rootView.findViewById(id);
      if (idTitle == null) {
        break missingId;
      }

      id = AppResources.Id.mReasonEt;
      AppCompatEditText reasonEt = rootView.findViewById(id);
      if (reasonEt == null) {
        break missingId;
      }

      id = AppResources.Id.mReasonLengthTv;
      TextView reasonLengthTv = rootView.findViewById(id);
      if (reasonLengthTv == null) {
        break missingId;
      }

      id = AppResources.Id.starSymbolView;
      TextView starSymbolView = rootView.findViewById(id);
      if (starSymbolView == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ReasonInputBinding((ConstraintLayout) rootView, cancelBtn, confirmBtn, idTitle,
          reasonEt, reasonLengthTv, starSymbolView);
    }
    // For example, if the first three views are found but the edit field is not, id still holds
    // mReasonEt and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
