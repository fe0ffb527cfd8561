/*
 * Holds typed references to seven views of the feeItemSelect layout and provides the standard ways
 * to get an instance. The shorter forms supply DataBindingUtil's default component and delegate to
 * the deprecated forms. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.feeItemSelect and cast the result. The constructor sets every field once, so a binding
 * keeps the same views for its whole life.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FeeItemSelectBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final TextView confirmTv;

  @androidx.annotation.NonNull
  public final ConstraintLayout clFeeItem;

  @androidx.annotation.NonNull
  public final ConstraintLayout clProject;

  @androidx.annotation.NonNull
  public final TextView idProject;

  @androidx.annotation.NonNull
  public final TextView tvFeeItem;

  @androidx.annotation.NonNull
  public final TextView tvProject;

  @androidx.annotation.NonNull
  public final TextView resetTv;

  /**
   * Arguments map one to one onto the public fields, in the same order. Four of them are
   * TextViews, so a subclass that swaps confirmTv and resetTv still compiles but crosses their
   * views.
   */
  protected FeeItemSelectBinding(Object bindingComponent, View root, int localFieldCount,
      TextView confirmTv, ConstraintLayout clFeeItem, ConstraintLayout clProject,
      TextView idProject, TextView tvFeeItem, TextView tvProject, TextView resetTv) {
    super(bindingComponent, root, localFieldCount);
    this.confirmTv = confirmTv;
    this.clFeeItem = clFeeItem;
    this.clProject = clProject;
    this.idProject = idProject;
    this.tvFeeItem = tvFeeItem;
    this.tvProject = tvProject;
    this.resetTv = resetTv;
  }

  @androidx.annotation.NonNull
  public static FeeItemSelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FeeItemSelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeItemSelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast holds only if the binding built for the layout is of this type.
    return (FeeItemSelectBinding) ViewDataBinding
        .inflateInternal(inflater, com.taltatix.fee_called.R.layout.feeItemSelect, null, false,
            bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeItemSelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return (FeeItemSelectBinding) ViewDataBinding
        .inflateInternal(inflater, com.taltatix.fee_called.R.layout.feeItemSelect, root, attachToRoot,
            bindingComponent);
  }

  /**
   * view must be the root of a feeItemSelect layout.
   */
  public static FeeItemSelectBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeeItemSelectBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (FeeItemSelectBinding) ViewDataBinding.bind(bindingComponent, view,
        com.taltatix.fee_called.R.layout.feeItemSelect);
  }
}
