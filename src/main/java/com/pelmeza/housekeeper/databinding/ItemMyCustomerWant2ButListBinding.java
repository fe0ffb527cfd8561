/*
 * Base class for a customer list item bound to one CustomerListDataReponse. It keeps ten view
 * references supplied by a subclass, plus a bindable customer field. Subclasses implement
 * setCustomer, and getCustomer reads the field back. Static inflate and bind factories target
 * R.layout.item_mycustomer_want2but_list. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind and cast the result.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.CustomerListDataReponse;

public abstract class ItemMyCustomerWant2ButListBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected CustomerListDataReponse customer;

  @androidx.annotation.NonNull
  public final TextView archsqureRangeTv;

  @androidx.annotation.NonNull
  public final ImageView genderIcon;

  @androidx.annotation.NonNull
  public final TextView houseInfoTv;

  /**
   * Held as a plain View, so callers can rely only on View methods for it.
   */
  @androidx.annotation.NonNull
  public final View line;

  @androidx.annotation.NonNull
  public final TextView locationTv;

  /**
   * Unlike the other text fields this one is an AppCompatTextView, so the subclass's cast for it
   * must match.
   */
  @androidx.annotation.NonNull
  public final AppCompatTextView nameTv;

  @androidx.annotation.NonNull
  public final TextView priceRangeTv;

  @androidx.annotation.NonNull
  public final TextView relationTv;

  @androidx.annotation.NonNull
  public final TextView statusTv;

  @androidx.annotation.NonNull
  public final TextView updateTimeTv;

  /**
   * Each view is stored exactly as passed, so the subclass must pass them in this parameter order.
   */
  protected ItemMyCustomerWant2ButListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView archsqureRangeTv, ImageView genderIcon, TextView houseInfoTv,
      View line, TextView locationTv, AppCompatTextView nameTv, TextView priceRangeTv,
      TextView relationTv, TextView statusTv, TextView updateTimeTv) {
    super(_bindingComponent, _root,_localFieldCount);
    this.archsqureRangeTv = archsqureRangeTv;
    this.genderIcon = genderIcon;
    this.houseInfoTv = houseInfoTv;
    this.line = line;
    this.locationTv = locationTv;
    this.nameTv = nameTv;
    this.priceRangeTv = priceRangeTv;
    this.relationTv = relationTv;
    this.statusTv = statusTv;
    this.updateTimeTv = updateTimeTv;
  }

  /**
   * The concrete binding decides how a new customer reaches the views.
   */
  public abstract void setCustomer(@androidx.annotation.Nullable CustomerListDataReponse customer);

  @androidx.annotation.Nullable
  public CustomerListDataReponse getCustomer() {
    // Returns whatever setCustomer last stored, or null before any call.
    return customer;
  }

  @androidx.annotation.NonNull
  public static ItemMyCustomerWant2ButListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemMyCustomerWant2ButListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates without a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemMyCustomerWant2ButListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // root and attachToRoot are passed through, so the usual LayoutInflater rules decide layout
    // params and attachment.
    return (ItemMyCustomerWant2ButListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mycustomer_want2but_list, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemMyCustomerWant2ButListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent and false create a detached view that the caller must add to a container.
    return (ItemMyCustomerWant2ButListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_mycustomer_want2but_list, null, false, component);
  }

  public static ItemMyCustomerWant2ButListBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCustomerWant2ButListBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Returns the binding for a view already inflated from this layout.
    return (ItemMyCustomerWant2ButListBinding) ViewDataBinding.bind(component, view, R.layout.item_mycustomer_want2but_list);
  }
}
