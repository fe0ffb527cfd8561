/*
 * Declares the typed views and two bindable variables for an order-goods section footer: a
 * customer object and a nullable verified flag. The class is abstract; the static bind and inflate
 * methods pass the layout id to ViewDataBinding, which builds the concrete subclass through the
 * protected constructor. That subclass implements the two setters, while the getters here just
 * return the stored fields. Non-deprecated overloads supply DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones that take a component.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.FreeDeliveryResponse;

public abstract class OrderGoodsSectionFooterBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final AppCompatTextView customerInfoTv;

  @androidx.annotation.NonNull
  public final AppCompatTextView logisticsTv;

  @androidx.annotation.NonNull
  public final AppCompatImageView phoneIv;

  @androidx.annotation.NonNull
  public final AppCompatTextView verificationTv;

  @androidx.databinding.Bindable
  protected FreeDeliveryResponse.Customer customer;

  @androidx.databinding.Bindable
  protected Boolean verified;

  protected OrderGoodsSectionFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView customerInfoTv, AppCompatTextView logisticsTv,
      AppCompatImageView phoneIv, AppCompatTextView verificationTv) {
    // The subclass decides _localFieldCount, which ViewDataBinding uses to size its observed-field
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.customerInfoTv = customerInfoTv;
    this.logisticsTv = logisticsTv;
    this.phoneIv = phoneIv;
    this.verificationTv = verificationTv;
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent() as the component. The deprecated overloads let a caller pass its own.
   */
  public static OrderGoodsSectionFooterBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderGoodsSectionFooterBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id selects the concrete binding the library constructs; the result is cast to
    // this type.
    return (OrderGoodsSectionFooterBinding)ViewDataBinding.bind(component, view, R.layout.item_order_goods_section_footer);
  }

  @androidx.annotation.NonNull
  public static OrderGoodsSectionFooterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // The two-argument call resolves to the deprecated (inflater, component) overload: no parent
    // and no attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static OrderGoodsSectionFooterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static OrderGoodsSectionFooterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates against root, attaching only when attachToRoot is true, and then
    // binds the result.
    return (OrderGoodsSectionFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_order_goods_section_footer, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static OrderGoodsSectionFooterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With no parent, the root gets no layout params from one.
    return (OrderGoodsSectionFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_order_goods_section_footer, null, false, component);
  }

  /**
   * The concrete subclass implements this and decides how the value reaches the views.
   */
  public abstract void setCustomer(@androidx.annotation.Nullable FreeDeliveryResponse.Customer customer);

  @androidx.annotation.Nullable
  public FreeDeliveryResponse.Customer getCustomer() {
    // Returns whatever the last setCustomer stored, or null before any call.
    return customer;
  }

  /**
   * Implemented by the concrete subclass; it accepts null as well as true or false.
   */
  public abstract void setVerified(@androidx.annotation.Nullable Boolean verified);

  @androidx.annotation.Nullable
  public Boolean getVerified() {
    // Returns null until setVerified is called, so a caller must not unbox it blindly.
    return verified;
  }
}
