/*
 * Holds typed references to seven views of the feeTypeItem layout, among them a RecyclerView and
 * two flag images, and gives inflate and bind entry points. Short overloads add DataBindingUtil's
 * default component and forward to deprecated ones. These call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.feeTypeItem and cast the result. The constructor sets every
 * field once.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FeeTypeItemBinding2 extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final ConstraintLayout clTopItem;

  @androidx.annotation.NonNull
  public final ImageView ivChooseFlag;

  @androidx.annotation.NonNull
  public final ImageView ivCloseFlag;

  @androidx.annotation.NonNull
  public final LinearLayout llChoose;

  /**
   * Only the view handle is held; no adapter or layout manager is set on it here.
   */
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final TextView tvFeeAmount;

  @androidx.annotation.NonNull
  public final TextView tvFeeTypeName;

  /**
   * Arguments go to fields in declared order. The two ImageViews share a type, as do the two
   * TextViews, so swapping either pair compiles but crosses the views.
   */
  protected FeeTypeItemBinding2(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout clTopItem, ImageView ivChooseFlag, ImageView ivCloseFlag,
      LinearLayout llChoose, RecyclerView recyclerView, TextView tvFeeAmount,
      TextView tvFeeTypeName) {
    super(bindingComponent, root, localFieldCount);
    this.clTopItem = clTopItem;
    this.ivChooseFlag = ivChooseFlag;
    this.ivCloseFlag = ivCloseFlag;
    this.llChoose = llChoose;
    this.recyclerView = recyclerView;
    this.tvFeeAmount = tvFeeAmount;
    this.tvFeeTypeName = tvFeeTypeName;
  }

  @androidx.annotation.NonNull
  public static FeeTypeItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FeeTypeItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeTypeItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast holds only if the binding built for the layout is of this type.
    return (FeeTypeItemBinding2) ViewDataBinding
        .inflateInternal(inflater, com.taltatix.fee_called.R.layout.feeTypeItem, null, false,
            bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeTypeItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return (FeeTypeItemBinding2) ViewDataBinding
        .inflateInternal(inflater, com.taltatix.fee_called.R.layout.feeTypeItem, root, attachToRoot,
            bindingComponent);
  }

  /**
   * view must be the root of a feeTypeItem layout.
   */
  public static FeeTypeItemBinding2 bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeeTypeItemBinding2 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (FeeTypeItemBinding2) ViewDataBinding.bind(bindingComponent, view,
        com.taltatix.fee_called.R.layout.feeTypeItem);
  }
}
