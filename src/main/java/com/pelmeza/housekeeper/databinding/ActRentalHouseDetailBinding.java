/*
 * Gives typed access to the views of the rental house detail layout and carries one
 * HouseSourceViewModel variable for that layout's binding expressions. Instances come only from
 * the static inflate and bind factories, which resolve R.layout.act_rental_house_detail and cast
 * the result to this type. A concrete subclass implements setHouseSource, and getHouseSource
 * returns the protected mHouseSource field that the subclass can write.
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
import com.pelmeza.housekeeper.main.service.rental.housesource.HouseSourceViewModel;

public abstract class ActRentalHouseDetailBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final TextView contacts;

  @androidx.annotation.NonNull
  public final View dealLine;

  @androidx.annotation.NonNull
  public final TextView edit;

  @androidx.annotation.NonNull
  public final View line;

  @androidx.annotation.NonNull
  public final RentalHouseDetailPrimaryInfoProviderBinding primaryInfo;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerview;

  /**
   * Marked Bindable, so the layout's expressions read this value; it stays null until a setter
   * assigns it, and getHouseSource then returns null.
   */
  @androidx.databinding.Bindable
  protected HouseSourceViewModel mHouseSource;

  protected ActRentalHouseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contacts, View dealLine, TextView edit, View line,
      RentalHouseDetailPrimaryInfoProviderBinding primaryInfo, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contacts = contacts;
    this.dealLine = dealLine;
    this.edit = edit;
    this.line = line;
    this.primaryInfo = primaryInfo;
    this.recyclerview = recyclerview;
  }

  /**
   * Left abstract so the concrete binding decides how a new value is stored and how a rebind is
   * requested; null is accepted.
   */
  public abstract void setHouseSource(@androidx.annotation.Nullable HouseSourceViewModel houseSource);

  @androidx.annotation.Nullable
  public HouseSourceViewModel getHouseSource() {
    return mHouseSource;
  }

  @androidx.annotation.NonNull
  public static ActRentalHouseDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been
    // registered with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActRentalHouseDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root; the cast
    // throws ClassCastException if the binding made for this layout is not of this type.
    return (ActRentalHouseDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_rental_house_detail, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static ActRentalHouseDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActRentalHouseDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with a null parent and false, so the view is not attached and the caller must add
    // getRoot() to a container itself.
    return (ActRentalHouseDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_rental_house_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one.
   */
  public static ActRentalHouseDetailBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRentalHouseDetailBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Passing the layout id tells the binder which layout the given view came from, so the view
    // must be the root of act_rental_house_detail.
    return (ActRentalHouseDetailBinding)ViewDataBinding.bind(component, view, R.layout.act_rental_house_detail);
  }
}
