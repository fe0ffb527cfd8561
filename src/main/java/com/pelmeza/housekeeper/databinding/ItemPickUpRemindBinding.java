/*
 * Binds the item_pick_up_remind layout, exposing a goods RecyclerView and a text view as final
 * fields and carrying one bindable variable, a FreeDeliveryResponse.Customer, whose setter is left
 * abstract. The inflate overloads create the tree and binding together, bind wraps an existing
 * root, and the component-free overloads forward with DataBindingUtil.getDefaultComponent().
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.FreeDeliveryResponse;

public abstract class ItemPickUpRemindBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RecyclerView goodsRecyclerView;

  @androidx.annotation.NonNull
  public final AppCompatTextView mPartArriveTv;

  @androidx.databinding.Bindable
  protected FreeDeliveryResponse.Customer customer;

  /**
   * Stores the two located views only; customer is not set here, so it starts as null.
   */
  protected ItemPickUpRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView goodsRecyclerView, AppCompatTextView mPartArriveTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsRecyclerView = goodsRecyclerView;
    this.mPartArriveTv = mPartArriveTv;
  }

  /**
   * Abstract: the subclass decides how the customer reaches the views; the annotation allows null.
   */
  public abstract void setCustomer(@androidx.annotation.Nullable FreeDeliveryResponse.Customer customer);

  @androidx.annotation.NonNull
  public static ItemPickUpRemindBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemPickUpRemindBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root with no parent-derived layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_pick_up_remind, null, false, component);
  }

  @androidx.annotation.NonNull
  public static ItemPickUpRemindBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemPickUpRemindBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With a real parent, the root's layout_ attributes become params for that parent;
    // attachToRoot true also adds the view to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_pick_up_remind, root, attachToRoot, component);
  }

  public static ItemPickUpRemindBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPickUpRemindBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must be a root inflated from item_pick_up_remind; the base result is cast to this
    // type.
    return (ItemPickUpRemindBinding)bind(component, view, R.layout.item_pick_up_remind);
  }

  @androidx.annotation.Nullable
  public FreeDeliveryResponse.Customer getCustomer() {
    // Returns the stored customer without triggering a binding pass; null if nothing has been set.
    return customer;
  }
}
