/*
 * Holds typed references to the views of the fee_called_fee_detail layout and offers static
 * factories that either inflate that layout or attach to a view tree that already exists. Each
 * factory ends in ViewDataBinding.bind or inflateInternal with that same layout id and casts the
 * result to this class, so the layout's binding must be a subclass of it. The entry points without
 * a component pass DataBindingUtil.getDefaultComponent() to the component variants. The view
 * fields are set once in the constructor and are final after that.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so any instance the factories return is a subclass object that passed the cast to this
 * type.
 */
public abstract class FeeCalledFeeDetailBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final View divideView1;

  @androidx.annotation.NonNull
  public final View divideView2;

  @androidx.annotation.NonNull
  public final ImageView chooseFlag;

  @androidx.annotation.NonNull
  public final LinearLayout currentYearBillLayout;

  @androidx.annotation.NonNull
  public final LinearLayout futureBillLayout;

  @androidx.annotation.NonNull
  public final LinearLayout previewYearBillLayout;

  @androidx.annotation.NonNull
  public final View line1;

  @androidx.annotation.NonNull
  public final LinearLayout feeInfoLayout;

  @androidx.annotation.NonNull
  public final TextView detailText;

  @androidx.annotation.NonNull
  public final TextView currentFeeAmountText;

  @androidx.annotation.NonNull
  public final TextView futureFeeAmountText;

  @androidx.annotation.NonNull
  public final TextView previousFeeAmountText;

  @androidx.annotation.NonNull
  public final TextView houseNameText;

  @androidx.annotation.NonNull
  public final TextView linkedHouseText;

  @androidx.annotation.NonNull
  public final TextView membersText;

  /**
   * Keeps the views a subclass has located; _localFieldCount goes to ViewDataBinding and sets how
   * many observable fields that binding can track.
   */
  protected FeeCalledFeeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     View divideView1, View divideView2, ImageView chooseFlag,
                                     LinearLayout currentYearBillLayout, LinearLayout futureBillLayout,
                                     LinearLayout previewYearBillLayout, View line1,
                                     LinearLayout feeInfoLayout, TextView detailText,
                                     TextView currentFeeAmountText, TextView futureFeeAmountText,
                                     TextView previousFeeAmountText, TextView houseNameText,
                                     TextView linkedHouseText, TextView membersText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divideView1 = divideView1;
    this.divideView2 = divideView2;
    this.chooseFlag = chooseFlag;
    this.currentYearBillLayout = currentYearBillLayout;
    this.futureBillLayout = futureBillLayout;
    this.previewYearBillLayout = previewYearBillLayout;
    this.line1 = line1;
    this.feeInfoLayout = feeInfoLayout;
    this.detailText = detailText;
    this.currentFeeAmountText = currentFeeAmountText;
    this.futureFeeAmountText = futureFeeAmountText;
    this.previousFeeAmountText = previousFeeAmountText;
    this.houseNameText = houseNameText;
    this.linkedHouseText = linkedHouseText;
    this.membersText = membersText;
  }

  /**
   * Attaches to an existing view tree, which has to come from fee_called_fee_detail, using the
   * default binding component.
   */
  public static FeeCalledFeeDetailBinding bind(@androidx.annotation.NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeeCalledFeeDetailBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // If the view's binding is of some other class, this cast throws ClassCastException.
    return (FeeCalledFeeDetailBinding)bind(component, view, com.taltatix.fee_called.ResourceIds.LayoutIds.fee_called_fee_detail);
  }

  /**
   * Inflates with no parent, so the root element's layout params are not applied and the views are
   * not attached anywhere.
   */
  @androidx.annotation.NonNull
  public static FeeCalledFeeDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true the new views are added to root; with attachToRoot
   * false, root only supplies layout params.
   */
  @androidx.annotation.NonNull
  public static FeeCalledFeeDetailBinding inflateWithRoot(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeCalledFeeDetailBinding inflateWithRootAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The same layout id appears in every factory of this class; if the layout is renamed, each of
    // those references has to change with it.
    return (FeeCalledFeeDetailBinding)inflateInternal(inflater, com.taltatix.fee_called.ResourceIds.LayoutIds.fee_called_fee_detail, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeCalledFeeDetailBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (FeeCalledFeeDetailBinding)inflateInternal(inflater, com.taltatix.fee_called.ResourceIds.LayoutIds.fee_called_fee_detail, null, false, component);
  }
}
