/*
 * Declares the data binding for the item_goods_pick_up_footer layout: three views plus a bindable
 * FreeDeliveryResponse.Customer. setCustomer is abstract, so a concrete binding is responsible for
 * storing the customer and rebinding the views. getCustomer returns the protected field that
 * setCustomer fills. The inflate and bind overloads follow one pattern: those without a component
 * use DataBindingUtil's default component, and the rest call ViewDataBinding with this layout id.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.FreeDeliveryResponse;

public abstract class ItemGoodsPickUpFooterBinding extends ViewDataBinding {
  /**
   * Stays null until setCustomer is called; a concrete binding writes it and reads it when
   * binding.
   */
  @Bindable
  protected FreeDeliveryResponse.Customer customer;

  @NonNull
  public final AppCompatTextView customerIdTv;

  @NonNull
  public final AppCompatTextView customerInfoTv;

  @NonNull
  public final AppCompatImageView phoneIv;

  /**
   * Passes the field count to ViewDataBinding and stores the views in argument order:
   * idCustomerInfoTv, mCustomerInfoTv and mPhoneIv become customerIdTv, customerInfoTv and
   * phoneIv.
   */
  protected ItemGoodsPickUpFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView idCustomerInfoTv,
      AppCompatTextView mCustomerInfoTv,
      AppCompatImageView mPhoneIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerIdTv = idCustomerInfoTv;
    this.customerInfoTv = mCustomerInfoTv;
    this.phoneIv = mPhoneIv;
  }

  /**
   * Accepts null; what the views show for a null customer depends on the implementing binding.
   */
  public abstract void setCustomer(
      @Nullable FreeDeliveryResponse.Customer customer);

  @Nullable
  public FreeDeliveryResponse.Customer getCustomer() {
    // Returns the last value given to setCustomer, or null if none has been set.
    return customer;
  }

  @NonNull
  public static ItemGoodsPickUpFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoodsPickUpFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted; root and attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsPickUpFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the footer layout; the view is added to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_pick_up_footer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGoodsPickUpFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the caller must add the returned root view to a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_goods_pick_up_footer, null, false, component);
  }

  public static ItemGoodsPickUpFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsPickUpFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_goods_pick_up_footer, because the layout id is used to
    // build the binding.
    return (ItemGoodsPickUpFooterBinding) ViewDataBinding.bind(component, view, R.layout.item_goods_pick_up_footer);
  }
}
