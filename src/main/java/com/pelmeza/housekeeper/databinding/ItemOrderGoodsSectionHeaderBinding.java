/*
 * Links the item_order_goods_section_header layout to two text views and one bindable
 * FreeDeliveryHeader value. Callers inflate or bind through the static methods, whose short forms
 * add the default data binding component. They then hand the header object to
 * setFreeDeliveryHeader, which a concrete subclass implements, and read it back through
 * getFreeDeliveryHeader.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.FreeDeliveryResponse;

public abstract class ItemOrderGoodsSectionHeaderBinding extends ViewDataBinding {
  /**
   * 下单时间
   */
  @NonNull
  public final AppCompatTextView orderTimeText;

  /**
   * 状态
   */
  @NonNull
  public final AppCompatTextView stateText;

  @Bindable
  protected FreeDeliveryResponse.FreeDeliveryHeader freeDeliveryHeader;

  protected ItemOrderGoodsSectionHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView orderTimeText, AppCompatTextView stateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderTimeText = orderTimeText;
    this.stateText = stateText;
  }

  @NonNull
  public static ItemOrderGoodsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderGoodsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderGoodsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_order_goods_section_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOrderGoodsSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_order_goods_section_header, null, false, component);
  }

  public static ItemOrderGoodsSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderGoodsSectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrderGoodsSectionHeaderBinding)ViewDataBinding.bind(component, view, R.layout.item_order_goods_section_header);
  }

  /**
   * Abstract here; the subclass returned by inflate or bind supplies the body. Null is allowed, as
   * the annotation states.
   */
  public abstract void setFreeDeliveryHeader(@Nullable FreeDeliveryResponse.FreeDeliveryHeader freeDeliveryHeader);

  @Nullable
  public FreeDeliveryResponse.FreeDeliveryHeader getFreeDeliveryHeader() {
    return freeDeliveryHeader;
  }
}
