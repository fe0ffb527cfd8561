/*
 * Binds the item_choose_owner_info layout and carries one bindable variable, a
 * HouseMemberDetailV2Bean, whose setter is left abstract for a subclass to implement. The views,
 * including a nested RecyclerView for a house list, are exposed as final fields for direct use.
 * The inflate overloads build the tree and binding together, bind wraps an existing root, and the
 * component-free overloads forward with DataBindingUtil.getDefaultComponent().
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.HouseMemberDetailV2Bean;

public abstract class ItemChooseOwnerInfoBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  protected HouseMemberDetailV2Bean houseMemberDetail;

  @androidx.annotation.NonNull
  public final TextView customerCardNoTv;

  @androidx.annotation.NonNull
  public final TextView customerNamePhone;

  @androidx.annotation.NonNull
  public final TextView customerNameTv;

  @androidx.annotation.NonNull
  public final TextView id1;

  @androidx.annotation.NonNull
  public final TextView id2;

  @androidx.annotation.NonNull
  public final TextView id3;

  @androidx.annotation.NonNull
  public final RecyclerView mHouseList;

  @androidx.annotation.NonNull
  public final TextView mOpenTv;

  /**
   * Stores the located views only; houseMemberDetail is not touched here, so it starts as null.
   */
  protected ItemChooseOwnerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customerCardNoTv, TextView customerNamePhone, TextView customerNameTv, TextView id1,
      TextView id2, TextView id3, RecyclerView mHouseList, TextView mOpenTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerCardNoTv = customerCardNoTv;
    this.customerNamePhone = customerNamePhone;
    this.customerNameTv = customerNameTv;
    this.id1 = id1;
    this.id2 = id2;
    this.id3 = id3;
    this.mHouseList = mHouseList;
    this.mOpenTv = mOpenTv;
  }

  /**
   * Abstract: the subclass decides how the value reaches the views; the annotation allows null.
   */
  public abstract void setHouseMemberDetail(@androidx.annotation.Nullable HouseMemberDetailV2Bean houseMemberDetail);

  @androidx.annotation.NonNull
  public static ItemChooseOwnerInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemChooseOwnerInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root with no parent-derived layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_owner_info, null, false, component);
  }

  @androidx.annotation.NonNull
  public static ItemChooseOwnerInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemChooseOwnerInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With a real parent, the root's layout_ attributes become params for that parent;
    // attachToRoot true also adds the view to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_owner_info, root, attachToRoot, component);
  }

  public static ItemChooseOwnerInfoBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseOwnerInfoBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must be a root inflated from item_choose_owner_info; the base result is cast to
    // this type.
    return (ItemChooseOwnerInfoBinding)bind(component, view, R.layout.item_choose_owner_info);
  }

  @androidx.annotation.Nullable
  public HouseMemberDetailV2Bean getHouseMemberDetail() {
    // Returns the stored value without triggering any binding pass; null if nothing has been set.
    return houseMemberDetail;
  }
}
