/*
 * Holds typed references to the views of the fee_info layout, which shows a payer's name and
 * phone, a fee amount and five labelled rows. The static factories either bind an existing view
 * tree or inflate that layout, each ending in ViewDataBinding.bind or inflateInternal with
 * ResourceIds.LayoutIds.fee_info. The overloads without a component argument forward
 * DataBindingUtil's default component. A concrete subclass supplies the views through the
 * protected constructor.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.fee_called.ResourceIds;

public abstract class FeeInfoBinding extends ViewDataBinding {
  // views
  @androidx.annotation.NonNull
  public final View divideView;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout feeTypeItem;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout houseNameItem;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout invoiceStateItem;

  @androidx.annotation.NonNull
  public final TextView feeAmount;

  @androidx.annotation.NonNull
  public final TextView tel;

  @androidx.annotation.NonNull
  public final TextView userName;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout payOrderNumItem;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout payTimeItem;

  /**
   * Parameter names follow the layout ids, and the fields get shorter names. For example,
   * mClrtFeeType becomes feeTypeItem, mDivideView1 becomes divideView, and mTvTel becomes tel.
   * Subclasses must pass the views in exactly this order, because several of them share a type and
   * a swap would compile.
   */
  protected FeeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommLeftAndRightTextLayout mClrtFeeType, CommLeftAndRightTextLayout mClrtHouseName,
      CommLeftAndRightTextLayout mClrtInvoiceState, CommLeftAndRightTextLayout mClrtPayOrderNum,
      CommLeftAndRightTextLayout mClrtPayTime, View mDivideView1, TextView mTvFeeAmount,
      TextView mTvTel, TextView mTvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feeTypeItem = mClrtFeeType;
    this.houseNameItem = mClrtHouseName;
    this.invoiceStateItem = mClrtInvoiceState;
    this.payOrderNumItem = mClrtPayOrderNum;
    this.payTimeItem = mClrtPayTime;
    this.divideView = mDivideView1;
    this.feeAmount = mTvFeeAmount;
    this.tel = mTvTel;
    this.userName = mTvUserName;
  }

  
  public static FeeInfoBinding bind(@androidx.annotation.NonNull View view) {
    // Delegates to the deprecated overload, filling in the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeeInfoBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps a view tree already inflated from fee_info instead of inflating a new one.
    return (FeeInfoBinding)bind(component, view, ResourceIds.LayoutIds.fee_info);
  }

  @androidx.annotation.NonNull
  public static FeeInfoBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FeeInfoBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // All inflate paths converge here, so this is the single point that names the fee_info layout
    // for inflation.
    return (FeeInfoBinding)inflateInternal(inflater, ResourceIds.LayoutIds.fee_info, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent-based layout params.
    return (FeeInfoBinding)inflateInternal(inflater, ResourceIds.LayoutIds.fee_info, null, false, component);
  }

  
}
