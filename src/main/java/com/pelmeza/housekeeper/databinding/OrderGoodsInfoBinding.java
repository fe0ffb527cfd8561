/*
 * Binds the include_order_goods_info_layout layout: three views for a goods picture, title and
 * specification, plus a bindable FreeDeliveryResponse.Item variable. setItem is abstract, so
 * storing the item and updating views are left to the concrete subclass, while getItem reads the
 * protected field back. The no-component bind and inflate overloads add DataBindingUtil's default
 * component and forward to overloads that pass the layout id to ViewDataBinding.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.FreeDeliveryResponse;

public abstract class OrderGoodsInfoBinding extends ViewDataBinding {
  @Bindable
  protected FreeDeliveryResponse.Item item;

  @androidx.annotation.NonNull
  public final AppCompatImageView goodsPicIv;

  @androidx.annotation.NonNull
  public final AppCompatTextView goodsTitleTv;

  @androidx.annotation.NonNull
  public final AppCompatTextView specificationTv;

  /**
   * Parameter names carry an m prefix that the fields drop; goodsTitleTv and specificationTv share
   * a type, so their order must match the caller's.
   */
  protected OrderGoodsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView mGoodsPicIv, AppCompatTextView mGoodsTitleTv,
      AppCompatTextView mSpecificationTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsPicIv = mGoodsPicIv;
    this.goodsTitleTv = mGoodsTitleTv;
    this.specificationTv = mSpecificationTv;
  }

  public static OrderGoodsInfoBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderGoodsInfoBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to produce, and the result is cast
    // to this abstract type.
    return (OrderGoodsInfoBinding)ViewDataBinding.bind(component, view, R.layout.include_order_goods_info_layout);
  }

  @androidx.annotation.NonNull
  public static OrderGoodsInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static OrderGoodsInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static OrderGoodsInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (OrderGoodsInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_order_goods_info_layout, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static OrderGoodsInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (OrderGoodsInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_order_goods_info_layout, null, false, component);
  }

  /**
   * Abstract here, so whether the views change when an item is set is decided by the concrete
   * subclass; null is accepted.
   */
  public abstract void setItem(@androidx.annotation.Nullable FreeDeliveryResponse.Item item);

  @androidx.annotation.Nullable
  public FreeDeliveryResponse.Item getItem() {
    return item;
  }
}
