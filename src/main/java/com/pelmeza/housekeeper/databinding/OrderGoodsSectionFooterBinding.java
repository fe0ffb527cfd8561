package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.FreeDeliveryResponse;

/**
 * Base type for the order goods section footer layout. Subclasses implement the two setters and
 * keep the protected fields below in step with them.
 */
public abstract class OrderGoodsSectionFooterBinding extends ViewDataBinding {

  @androidx.annotation.m0
  public final AppCompatTextView customerInfoTv;

  @androidx.annotation.m0
  public final AppCompatTextView logisticsTv;

  @androidx.annotation.m0
  public final AppCompatImageView phoneIv;

  @androidx.annotation.m0
  public final AppCompatTextView verificationTv;

  /**
   * Holds the last value passed to setCustomer. It is null until one is set, and getCustomer
   * returns it as is.
   */
  @androidx.databinding.c_2
  protected FreeDeliveryResponse.Customer customer;

  /**
   * Boxed Boolean, so null (never set) stays distinct from false.
   */
  @androidx.databinding.c_2
  protected Boolean verified;

  protected OrderGoodsSectionFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView customerInfoTv, AppCompatTextView logisticsTv,
      AppCompatImageView phoneIv, AppCompatTextView verificationTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerInfoTv = customerInfoTv;
    this.logisticsTv = logisticsTv;
    this.phoneIv = phoneIv;
    this.verificationTv = verificationTv;
  }

  /**
   * Supplies l_2.i() as the component. The deprecated overloads let a caller pass its own.
   */
  public static OrderGoodsSectionFooterBinding bind(@androidx.annotation.m0 View view) {
    return bind(view, androidx.databinding.l_2.i());
  }

  @Deprecated
  public static OrderGoodsSectionFooterBinding bind(@androidx.annotation.m0 View view,
      @androidx.annotation.o0 Object component) {
    // The result is cast to this class, so the layout id here must stay
    // item_order_goods_section_footer.
    return (OrderGoodsSectionFooterBinding)ViewDataBinding.o(component, view, R.layout.item_order_goods_section_footer);
  }

  @androidx.annotation.m0
  public static OrderGoodsSectionFooterBinding inflate(@androidx.annotation.m0 LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.l_2.i());
  }

  @androidx.annotation.m0
  public static OrderGoodsSectionFooterBinding inflate(@androidx.annotation.m0 LayoutInflater inflater,
      @androidx.annotation.o0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.l_2.i());
  }

  @Deprecated
  @androidx.annotation.m0
  public static OrderGoodsSectionFooterBinding inflate(@androidx.annotation.m0 LayoutInflater inflater,
      @androidx.annotation.o0 ViewGroup root, boolean attachToRoot,
      @androidx.annotation.o0 Object component) {
    return (OrderGoodsSectionFooterBinding)ViewDataBinding.k0(inflater, R.layout.item_order_goods_section_footer, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.m0
  public static OrderGoodsSectionFooterBinding inflate(@androidx.annotation.m0 LayoutInflater inflater,
      @androidx.annotation.o0 Object component) {
    // Inflates with no parent and does not attach the root.
    return (OrderGoodsSectionFooterBinding)ViewDataBinding.k0(inflater, R.layout.item_order_goods_section_footer, null, false, component);
  }

  public abstract void setCustomer(@androidx.annotation.o0 FreeDeliveryResponse.Customer customer);

  @androidx.annotation.o0
  public FreeDeliveryResponse.Customer getCustomer() {
    return customer;
  }

  public abstract void setVerified(@androidx.annotation.o0 Boolean verified);

  @androidx.annotation.o0
  public Boolean getVerified() {
    return verified;
  }
}
