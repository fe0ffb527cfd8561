/*
 * Declares the typed view fields for the fee_rate_item layout and the static ways to obtain a
 * binding for it. Each overload without a component supplies DataBindingUtil's default component
 * and ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return the concrete
 * subclass registered for the layout. The fields are final and set once by that subclass's
 * constructor.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.AutoFixClLayout;
import com.taltatix.baseui.widget.KQRectCustomView;
import com.taltatix.feecollection.R;

public abstract class FeeRateItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AutoFixClLayout clRootView;

  @androidx.annotation.NonNull
  public final ConstraintLayout clTop;

  @androidx.annotation.NonNull
  public final KQRectCustomView labelBg;

  @androidx.annotation.NonNull
  public final TextView tvFeeAmount;

  @androidx.annotation.NonNull
  public final TextView tvProjectName;

  @androidx.annotation.NonNull
  public final TextView tvRate;

  @androidx.annotation.NonNull
  public final TextView tvRightLabel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the views arrive already
   * found and cast.
   */
  protected FeeRateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoFixClLayout clRootView, ConstraintLayout clTop, KQRectCustomView labelBg,
      TextView tvFeeAmount, TextView tvProjectName, TextView tvRate, TextView tvRightLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRootView = clRootView;
    this.clTop = clTop;
    this.labelBg = labelBg;
    this.tvFeeAmount = tvFeeAmount;
    this.tvProjectName = tvProjectName;
    this.tvRate = tvRate;
    this.tvRightLabel = tvRightLabel;
  }

  @androidx.annotation.NonNull
  public static FeeRateItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FeeRateItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the layout take that parent's layout params even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeRateItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflates the layout and returns the binding registered for it; the component may be null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fee_rate_item, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeRateItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fee_rate_item, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  public static FeeRateItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeeRateItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on the view having come from fee_rate_item, since the lookup is keyed by
    // that layout id.
    return (FeeRateItemBinding)ViewDataBinding.bind(component, view, R.layout.fee_rate_item);
  }
}
