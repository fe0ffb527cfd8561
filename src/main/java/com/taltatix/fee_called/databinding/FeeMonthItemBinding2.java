/*
 * Holds typed references to eleven views of the feeMonthItem layout and offers inflate and bind
 * entry points. The views include several divider and line views, a Guideline, a selection flag
 * image and the amount and month text. Each short overload fills in DataBindingUtil's default
 * component and forwards to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.feeMonthItem, then casts
 * to this type. The constructor assigns every field once, and nothing here writes them again.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FeeMonthItemBinding2 extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final View bottomLine;

  @androidx.annotation.NonNull
  public final ConstraintLayout clRootView;

  @androidx.annotation.NonNull
  public final View divideView;

  /**
   * A Guideline is a ConstraintLayout helper that only positions other views and draws nothing.
   */
  @androidx.annotation.NonNull
  public final Guideline guideLine;

  @androidx.annotation.NonNull
  public final ImageView ivChooseFlag;

  @androidx.annotation.NonNull
  public final LinearLayout llSelect;

  @androidx.annotation.NonNull
  public final View line;

  @androidx.annotation.NonNull
  public final View topLine;

  @androidx.annotation.NonNull
  public final TextView tvFeeAmount;

  @androidx.annotation.NonNull
  public final TextView tvMonth;

  @androidx.annotation.NonNull
  public final View viewDot;

  /**
   * Parameter order must match field order. Five of the eleven are plain View (bottomLine,
   * divideView, line, topLine, viewDot), so a mix-up among them still compiles but binds the wrong
   * view.
   */
  protected FeeMonthItemBinding2(Object bindingComponent, View root, int localFieldCount,
      View bottomLine, ConstraintLayout clRootView, View divideView, Guideline guideLine,
      ImageView ivChooseFlag, LinearLayout llSelect, View line, View topLine,
      TextView tvFeeAmount, TextView tvMonth, View viewDot) {
    super(bindingComponent, root, localFieldCount);
    this.bottomLine = bottomLine;
    this.clRootView = clRootView;
    this.divideView = divideView;
    this.guideLine = guideLine;
    this.ivChooseFlag = ivChooseFlag;
    this.llSelect = llSelect;
    this.line = line;
    this.topLine = topLine;
    this.tvFeeAmount = tvFeeAmount;
    this.tvMonth = tvMonth;
    this.viewDot = viewDot;
  }

  @androidx.annotation.NonNull
  public static FeeMonthItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates detached: root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FeeMonthItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeMonthItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast holds only when the binding built for the layout is of this type.
    return (FeeMonthItemBinding2) ViewDataBinding
        .inflateInternal(inflater, com.taltatix.fee_called.R.layout.feeMonthItem, null, false,
            bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeMonthItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // With attachToRoot true the tree joins root; with false, root only supplies layout params.
    return (FeeMonthItemBinding2) ViewDataBinding
        .inflateInternal(inflater, com.taltatix.fee_called.R.layout.feeMonthItem, root, attachToRoot,
            bindingComponent);
  }

  /**
   * view must be the root of a feeMonthItem layout.
   */
  public static FeeMonthItemBinding2 bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeeMonthItemBinding2 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (FeeMonthItemBinding2) ViewDataBinding.bind(bindingComponent, view,
        com.taltatix.fee_called.R.layout.feeMonthItem);
  }
}
