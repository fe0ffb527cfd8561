/*
 * Declares the view holder for a logistics goods row: a cover ImageView, a goodsName
 * AppCompatTextView and a goodsPrice TextView, plus one bindable Delivery.DeliverySku variable.
 * Callers obtain an instance through the static inflate or bind methods. Each one hands the
 * item_logistics_info_goods_layout id to ViewDataBinding, which creates the layout-specific
 * subclass. Callers then supply the SKU through setDeliverySku.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.Delivery;

/**
 * Abstract, so only the static factories produce instances, cast from the binding that
 * ViewDataBinding creates for this layout.
 */
public abstract class ItemLogisticsInfoGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cover;

  @NonNull
  public final AppCompatTextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @Bindable
  protected Delivery.DeliverySku deliverySku;

  protected ItemLogisticsInfoGoodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cover, AppCompatTextView goodsName,
      TextView goodsPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
  }

  /**
   * Abstract here, so storing the SKU and refreshing the views are left to the subclass; null is
   * accepted.
   */
  public abstract void setDeliverySku(@Nullable Delivery.DeliverySku deliverySku);

  @Nullable
  public Delivery.DeliverySku getDeliverySku() {
    // Returns whatever was last stored, which is null until a SKU has been set.
    return deliverySku;
  }

  @NonNull
  public static ItemLogisticsInfoGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so adapters registered there are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLogisticsInfoGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller decides where the row is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogisticsInfoGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the row to root during inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_logistics_info_goods_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemLogisticsInfoGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_logistics_info_goods_layout, null, false, component);
  }

  public static ItemLogisticsInfoGoodsBinding bind(@NonNull View view) {
    // Binds an existing view inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLogisticsInfoGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the view belongs to a different layout's binding.
    return (ItemLogisticsInfoGoodsBinding)ViewDataBinding.bind(component, view, R.layout.item_logistics_info_goods_layout);
  }
}
