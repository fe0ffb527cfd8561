/*
 * Looks up the views of a fee input row by id and holds them in final fields. It uses view binding
 * rather than data binding, so it keeps no rebind state. The inflate overloads load the layout and
 * pass its root to bind. bind finds each required view in a fixed order and either builds the
 * binding or throws, naming the first view that is absent.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class FeeInputItemBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final View divideLine;

  @androidx.annotation.NonNull
  public final AppCompatEditText rightInput;

  @androidx.annotation.NonNull
  public final Guideline guideline;

  @androidx.annotation.NonNull
  public final TextView leftTip;

  @androidx.annotation.NonNull
  public final ImageView mustInputTip;

  @androidx.annotation.NonNull
  public final AppCompatTextView rightText;

  private FeeInputItemBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull View divideLine, @androidx.annotation.NonNull AppCompatEditText rightInput,
      @androidx.annotation.NonNull Guideline guideline, @androidx.annotation.NonNull TextView leftTip,
      @androidx.annotation.NonNull ImageView mustInputTip,
      @androidx.annotation.NonNull AppCompatTextView rightText) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.rightInput = rightInput;
    this.guideline = guideline;
    this.leftTip = leftTip;
    this.mustInputTip = mustInputTip;
    this.rightText = rightText;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FeeInputItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout parameters are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FeeInputItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still supplies layout parameters for
    // the root, and attaching is done separately below, so the returned view is the layout root
    // itself and not the parent.
    View root = inflater.inflate(com.taltatix.fee_called.ResourceIds.LayoutIds.feeInputItemLayoutId, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FeeInputItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // On the first missing view the block is left with id holding that view's resource id.
    int id;
    // The lookups run in this order, so if divideLine and rightText are both missing, the error
    // names divideLine.
    missingId: {
      id = com.taltatix.fee_called.ResourceIds.ViewIds.divideLineId;
      View divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = com.taltatix.fee_called.ResourceIds.ViewIds.rightInputId;
      AppCompatEditText rightInput = rootView.findViewById(id);
      if (rightInput == null) {
        break missingId;
      }

      id = com.taltatix.fee_called.ResourceIds.ViewIds.guidelineId;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = com.taltatix.fee_called.ResourceIds.ViewIds.leftTipId;
      TextView leftTip = rootView.findViewById(id);
      if (leftTip == null) {
        break missingId;
      }

      id = com.taltatix.fee_called.ResourceIds.ViewIds.mustInputTipId;
      ImageView mustInputTip = rootView.findViewById(id);
      if (mustInputTip == null) {
        break missingId;
      }

      id = com.taltatix.fee_called.ResourceIds.ViewIds.rightTextId;
      AppCompatTextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. Any other root type fails this cast with a
      // ClassCastException, even when every child view was found.
      return new FeeInputItemBinding((ConstraintLayout) rootView, divideLine, rightInput, guideline,
          leftTip, mustInputTip, rightText);
    }
    // getResourceName gives the full package:type/name form, so the message reads like "Missing
    // required view with ID: <package>:id/<name>".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
