/*
 * Exposes typed references to the views of the fee_called_fee_item layout, along with static
 * factories that build them either by inflating that layout or by attaching to views that already
 * exist. Every path ends in ViewDataBinding.bind or inflateInternal with the fee_called_fee_item
 * id and casts the result to this class. The overloads without a component delegate to the
 * component versions with DataBindingUtil.getDefaultComponent(). The view fields, including the
 * nested RecyclerView, are filled once by the constructor.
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

/**
 * Abstract; the bind and inflate paths hand back a subclass, and callers only read the final view
 * fields.
 */
public abstract class FeeCalledFeeItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout topItemLayout;

  @androidx.annotation.NonNull
  public final ImageView chooseFlag;

  @androidx.annotation.NonNull
  public final ImageView closeFlag;

  @androidx.annotation.NonNull
  public final LinearLayout chooseLayout;

  @androidx.annotation.NonNull
  public final LinearLayout openOrCloseLayout;

  /**
   * A list nested inside the item, handed over as is; whatever adapter and layout manager it uses
   * are set by the code that uses this binding.
   */
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final TextView feeAmountText;

  @androidx.annotation.NonNull
  public final TextView feeTypeNameText;

  @androidx.annotation.NonNull
  public final TextView openOrCloseText;

  /**
   * The order of the view parameters fixes which located view lands in which field, so a subclass
   * has to pass them in exactly this order.
   */
  protected FeeCalledFeeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ConstraintLayout topItemLayout, ImageView chooseFlag,
                                     ImageView closeFlag, LinearLayout chooseLayout,
                                     LinearLayout openOrCloseLayout, RecyclerView recyclerView,
                                     TextView feeAmountText, TextView feeTypeNameText, TextView openOrCloseText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topItemLayout = topItemLayout;
    this.chooseFlag = chooseFlag;
    this.closeFlag = closeFlag;
    this.chooseLayout = chooseLayout;
    this.openOrCloseLayout = openOrCloseLayout;
    this.recyclerView = recyclerView;
    this.feeAmountText = feeAmountText;
    this.feeTypeNameText = feeTypeNameText;
    this.openOrCloseText = openOrCloseText;
  }

  /**
   * Binds a view tree already inflated from fee_called_fee_item with the default component.
   */
  public static FeeCalledFeeItemBinding bind(@androidx.annotation.NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeeCalledFeeItemBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Throws ClassCastException if the view's binding has a different class.
    return (FeeCalledFeeItemBinding)bind(component, view, com.taltatix.fee_called.ResourceIds.LayoutIds.fee_called_fee_item);
  }

  /**
   * Inflates with a null parent: layout params from the root element are dropped and nothing is
   * attached.
   */
  @androidx.annotation.NonNull
  public static FeeCalledFeeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass attachToRoot true to add the item to root at once; false lets root supply layout params
   * only, as a RecyclerView adapter usually needs.
   */
  @androidx.annotation.NonNull
  public static FeeCalledFeeItemBinding inflateWithRoot(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeCalledFeeItemBinding inflateWithRootAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (FeeCalledFeeItemBinding)inflateInternal(inflater, com.taltatix.fee_called.ResourceIds.LayoutIds.fee_called_fee_item, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeCalledFeeItemBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (FeeCalledFeeItemBinding)inflateInternal(inflater, com.taltatix.fee_called.ResourceIds.LayoutIds.fee_called_fee_item, null, false, component);
  }
}
