/*
 * Holds typed references to the views of the fee_pay layout: a title bar, amount and unit text, a
 * fee-info block, a QR code image, icons for two payment apps, share and tip texts, and an
 * included house-info layout. The included layout is exposed as its own FeeCalledUserBinding, so
 * its views are reached through that object. The static factories wrap or inflate the layout
 * through ViewDataBinding.bind or inflateInternal with ResourceIds.LayoutIds.fee_pay. The
 * overloads without a component argument forward DataBindingUtil's default component.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.fee_called.ResourceIds;

public abstract class FeePayBinding extends ViewDataBinding {
  // views
  @androidx.annotation.NonNull
  public final AppCompatImageView alipayIcon;

  @androidx.annotation.NonNull
  public final TextView feeAmount;

  /**
   * The container for the fee-info text; feeInfo is the TextView inside it.
   */
  @androidx.annotation.NonNull
  public final LinearLayout feeInfoLayout;

  @androidx.annotation.NonNull
  public final TextView feeInfo;

  @androidx.annotation.NonNull
  public final TextView feeUnit;

  /**
   * Typed as a binding, not a view, because the layout includes another bound layout here. Its
   * root view and child views come from that binding.
   */
  @androidx.annotation.NonNull
  public final FeeCalledUserBinding houseInfoLayout;

  /**
   * Only the ImageView is held; the QR bitmap must be supplied by the caller.
   */
  @androidx.annotation.NonNull
  public final ImageView qrCode;

  @androidx.annotation.NonNull
  public final TextView realAmount;

  @androidx.annotation.NonNull
  public final TextView share;

  @androidx.annotation.NonNull
  public final TextView tip;

  @androidx.annotation.NonNull
  public final CommTitleLayout commTitleLayout;

  @androidx.annotation.NonNull
  public final TextView payTip;

  @androidx.annotation.NonNull
  public final AppCompatImageView wxIcon;

  /**
   * Parameter names follow layout ids and map to shorter fields. For example, mIdAlipay becomes
   * alipayIcon, mIdRealAmount becomes realAmount, and mLayoutHouseInfo becomes houseInfoLayout. A
   * subclass must pass all thirteen in this order. Eight of them are TextViews or share a type
   * with a neighbour, so a swap would compile and silently bind the wrong widget.
   */
  protected FeePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout mCommTitleLayout, AppCompatImageView mIdAlipay, TextView mIdFeeUnit,
      TextView mIdPayTip, TextView mIdRealAmount, AppCompatImageView mIdWx, ImageView mIvQrCode,
      LinearLayout mLLFeeInfo, FeeCalledUserBinding mLayoutHouseInfo, TextView mTvFeeAmount,
      TextView mTvFeeInfo, TextView mTvShare, TextView mTvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commTitleLayout = mCommTitleLayout;
    this.alipayIcon = mIdAlipay;
    this.feeUnit = mIdFeeUnit;
    this.payTip = mIdPayTip;
    this.realAmount = mIdRealAmount;
    this.wxIcon = mIdWx;
    this.qrCode = mIvQrCode;
    this.feeInfoLayout = mLLFeeInfo;
    this.houseInfoLayout = mLayoutHouseInfo;
    this.feeAmount = mTvFeeAmount;
    this.feeInfo = mTvFeeInfo;
    this.share = mTvShare;
    this.tip = mTvTip;
  }

  
  public static FeePayBinding bind(@androidx.annotation.NonNull View view) {
    // Routes through the deprecated overload with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeePayBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps a view tree already inflated from fee_pay; nothing new is inflated.
    return (FeePayBinding)bind(component, view, ResourceIds.LayoutIds.fee_pay);
  }

  @androidx.annotation.NonNull
  public static FeePayBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FeePayBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // root and attachToRoot keep LayoutInflater's meaning.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeePayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // All inflate paths converge here with the fee_pay layout id.
    return (FeePayBinding)inflateInternal(inflater, ResourceIds.LayoutIds.fee_pay, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeePayBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates detached from any parent; the caller adds the root.
    return (FeePayBinding)inflateInternal(inflater, ResourceIds.LayoutIds.fee_pay, null, false, component);
  }

  
}
