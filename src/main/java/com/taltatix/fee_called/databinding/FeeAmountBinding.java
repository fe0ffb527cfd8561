/*
 * Holds typed, non-null references to eight views of the fee_called_amount layout: four
 * CommLeftAndRightTextLayout rows and four TextViews. A concrete subclass supplies the views
 * through the protected constructor, and callers get an instance from the static bind or inflate
 * overloads. Each overload without a component argument fills in DataBindingUtil's default
 * component and forwards to the overload that takes one. That overload hands the layout id to
 * ViewDataBinding and casts the result back to this type.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.fee_called.ResourceIds;

public abstract class FeeAmountBinding extends ViewDataBinding {

  // items
  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout payDurationLayout;
  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout payProjectLayout;
  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout payTypeLayout;
  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout payTypeSecondLayout;
  @androidx.annotation.NonNull
  public final TextView idAmountTipText;
  @androidx.annotation.NonNull
  public final TextView dateText;
  @androidx.annotation.NonNull
  public final TextView feeAmountText;
  @androidx.annotation.NonNull
  public final TextView feeAmountUnitText;


  /**
   * Subclasses must pass the views in this exact order; each ...Spin argument lands in the
   * ...Layout field with the same prefix, so swapping two rows compiles but wires the wrong view.
   */
  protected FeeAmountBinding(
      Object _bindingComponent, View _root, int _localFieldCount,
      CommLeftAndRightTextLayout payDurationSpin, CommLeftAndRightTextLayout payProjectSpin,
      CommLeftAndRightTextLayout payTypeSpin, CommLeftAndRightTextLayout payTypeSecondSpin,
      TextView idAmountTipText, TextView dateText,
      TextView feeAmountText, TextView feeAmountUnitText) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.payDurationLayout = payDurationSpin;
    this.payProjectLayout = payProjectSpin;
    this.payTypeLayout = payTypeSpin;
    this.payTypeSecondLayout = payTypeSecondSpin;

    this.idAmountTipText = idAmountTipText;
    this.dateText = dateText;
    this.feeAmountText = feeAmountText;
    this.feeAmountUnitText = feeAmountUnitText;
  }

  /**
   * Wraps a view already inflated from fee_called_amount instead of inflating a new one.
   */
  public static FeeAmountBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeeAmountBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The returned binding is cast to this type, so the binding mapped to this layout id must
    // extend this class.
    return (FeeAmountBinding)ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.fee_called_amount);
  }

  @androidx.annotation.NonNull
  public static FeeAmountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot mean what they mean for LayoutInflater.inflate: with attachToRoot false
   * the new view is not added to root, which only supplies layout parameters.
   */
  @androidx.annotation.NonNull
  public static FeeAmountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeAmountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (FeeAmountBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.fee_called_amount, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeAmountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null root with false inflates a detached view whose top-level layout parameters are not
    // resolved against any parent.
    return (FeeAmountBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.fee_called_amount, null, false, component);
  }
}
