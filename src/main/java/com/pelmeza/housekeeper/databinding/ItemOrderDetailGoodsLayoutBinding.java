/*
 * Declares the typed data-binding base for an order-detail goods section: one RecyclerView plus a
 * bindable item of type OrderDetailResponse.OrderDetailItemVoEntity. setItem is left abstract for
 * the concrete binding, while getItem only reads the protected item field back. The inflate and
 * bind overloads route to ViewDataBinding with the item_order_detail_goods_layout id, using the
 * default component when none is passed.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.OrderDetailResponse;

public abstract class ItemOrderDetailGoodsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView goodsRecycler;

  /**
   * The field is protected so a subclass can assign it; as an unassigned reference it starts as
   * null, and getItem returns null until then.
   */
  @Bindable
  protected OrderDetailResponse.OrderDetailItemVoEntity item;

  protected ItemOrderDetailGoodsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView goodsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsRecycler = goodsRecycler;
  }

  /**
   * Abstract, so the concrete data-binding subclass supplies the body, and what a null item does
   * depends on that implementation.
   */
  public abstract void setItem(@Nullable OrderDetailResponse.OrderDetailItemVoEntity item);

  @Nullable
  public OrderDetailResponse.OrderDetailItemVoEntity getItem() {
    return item;
  }

  @NonNull
  public static ItemOrderDetailGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderDetailGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal; attaching needs a non-null root.
    return (ItemOrderDetailGoodsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_detail_goods_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent; attaching to a parent requires the four-argument
    // overload.
    return (ItemOrderDetailGoodsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_detail_goods_layout, null, false, component);
  }

  public static ItemOrderDetailGoodsLayoutBinding bind(@NonNull View view) {
    // Uses the default component, so the binding built here depends on DataBindingUtil's current
    // setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailGoodsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderDetailGoodsLayoutBinding)ViewDataBinding.bind(component, view, R.layout.item_order_detail_goods_layout);
  }
}
