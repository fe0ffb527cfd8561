/*
 * Exposes the views of the layout_operator layout: amount and reduction texts, their containers,
 * and the phone, SMS, fee-detail and receive-fee texts. Other bindings hold an instance of this
 * class for the included copy of the layout, while the static methods bind or inflate it directly.
 * Each static method ends in ViewDataBinding.bind or inflateInternal with this layout id, and the
 * result is cast to this type. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.fee_called.R;

public abstract class LayoutOperatorBinding extends ViewDataBinding {

  @NonNull
  public final TextView idOriginalAmount;

  @NonNull
  public final LinearLayout llAmountInfo;

  @NonNull
  public final LinearLayout llOperatorLayout;

  @NonNull
  public final LinearLayout llReduceInfo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvLookFeeDetail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReceiveFee;

  @NonNull
  public final TextView tvReduceAmount;

  @NonNull
  public final TextView tvSms;

  /**
   * Stores each of the ten views passed in by the implementing subclass after forwarding the first
   * three arguments to ViewDataBinding.
   */
  protected LayoutOperatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mIdOriginalAmount, LinearLayout mLLAmountInfo,
      LinearLayout mLLOperatorLayout, LinearLayout mLLReduceInfo, TextView mTvAmount,
      TextView mTvLookFeeDetail, TextView mTvPhone, TextView mTvReceiveFee,
      TextView mTvReduceAmount, TextView mTvSms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idOriginalAmount = mIdOriginalAmount;
    this.llAmountInfo = mLLAmountInfo;
    this.llOperatorLayout = mLLOperatorLayout;
    this.llReduceInfo = mLLReduceInfo;
    this.tvAmount = mTvAmount;
    this.tvLookFeeDetail = mTvLookFeeDetail;
    this.tvPhone = mTvPhone;
    this.tvReceiveFee = mTvReceiveFee;
    this.tvReduceAmount = mTvReduceAmount;
    this.tvSms = mTvSms;
  }

  public static LayoutOperatorBinding bind(@NonNull View view) {
    // Delegates to bindWithComponent with DataBindingUtil's default component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOperatorBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding implementation for the view, and the cast holds because
    // that implementation extends this class.
    return (LayoutOperatorBinding)ViewDataBinding.bind(component, view, R.layout.layout_operator);
  }

  @NonNull
  public static LayoutOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root view receives no parent layout
    // params.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only provides layout params; with true, the
    // inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutOperatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_operator, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutOperatorBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument inflate with a null root and attachToRoot false.
    return (LayoutOperatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_operator, null, false, component);
  }
}
