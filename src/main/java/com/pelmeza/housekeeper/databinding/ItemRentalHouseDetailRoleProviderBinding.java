/*
 * Holds typed references to the avatar, text and phone views of the
 * item_rental_housedetail_role_provider layout, together with a RentalHouseDetailResponse.Assigner
 * to show in them. Callers inflate or bind the layout, then pass the assigner to setAssigner,
 * which the concrete subclass implements. getAssigner reads back the protected mAssigner field.
 * Overloads without a component argument use DataBindingUtil's default component.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.RentalHouseDetailResponse;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemRentalHouseDetailRoleProviderBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final TextView store;

  @NonNull
  public final TextView time;

  @Bindable
  protected RentalHouseDetailResponse.Assigner mAssigner;

  /**
   * Subclasses pass the six views found in the inflated tree, and these are final afterwards.
   */
  protected ItemRentalHouseDetailRoleProviderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView avatar, TextView category, TextView name,
      ImageView phone, TextView store, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.category = category;
    this.name = name;
    this.phone = phone;
    this.store = store;
    this.time = time;
  }

  /**
   * Left abstract so the concrete binding decides how the assigner reaches the views. Null is
   * allowed.
   */
  public abstract void setAssigner(
      @Nullable RentalHouseDetailResponse.Assigner assigner);

  @Nullable
  public RentalHouseDetailResponse.Assigner getAssigner() {
    return mAssigner;
  }

  @NonNull
  public static ItemRentalHouseDetailRoleProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentalHouseDetailRoleProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Throws ClassCastException if the binding created for this layout is not this type.
    return (ItemRentalHouseDetailRoleProviderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rental_housedetail_role_provider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRentalHouseDetailRoleProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRentalHouseDetailRoleProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemRentalHouseDetailRoleProviderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_rental_housedetail_role_provider, null, false, component);
  }

  public static ItemRentalHouseDetailRoleProviderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRentalHouseDetailRoleProviderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_rental_housedetail_role_provider tree.
    return (ItemRentalHouseDetailRoleProviderBinding)ViewDataBinding.bind(component, view, R.layout.item_rental_housedetail_role_provider);
  }
}
