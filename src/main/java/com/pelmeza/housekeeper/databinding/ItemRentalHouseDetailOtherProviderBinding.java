/*
 * Exposes the views of the item_rental_house_detail_other_provider layout together with one
 * bindable RentalHouseDetailResponse. Instances are created through the inflate overloads, or
 * attached to an existing view with bind. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The abstract setRentalHouseDetail is implemented by a
 * concrete subclass, and getRentalHouseDetail returns whatever that setter last stored.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.RentalHouseDetailResponse;

public abstract class ItemRentalHouseDetailOtherProviderBinding extends ViewDataBinding {
  /**
   * Stays null until the subclass's setter runs, so getRentalHouseDetail can return null.
   */
  @Bindable
  protected RentalHouseDetailResponse mRentalHouseDetail;
  @NonNull
  public final TextView mTvGrade;
  @NonNull
  public final TextView mTvIdWhxx;
  @NonNull
  public final TextView mTvKfTime;
  @NonNull
  public final LinearLayout mTvSaleTimeline;
  @NonNull
  public final TextView txtCf;
  @NonNull
  public final TextView txtCstime;
  @NonNull
  public final TextView txtOpenStatus;

  /**
   * Parameters arrive in a fixed order and are assigned to the fields with matching suffixes;
   * mTvSaleTimeline is the only LinearLayout and the rest are TextViews.
   */
  protected ItemRentalHouseDetailOtherProviderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView grade, TextView idWhxx, TextView kftime,
      LinearLayout saletimeline, TextView txtCf, TextView txtCstime, TextView txtOpenStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTvGrade = grade;
    this.mTvIdWhxx = idWhxx;
    this.mTvKfTime = kftime;
    this.mTvSaleTimeline = saletimeline;
    this.txtCf = txtCf;
    this.txtCstime = txtCstime;
    this.txtOpenStatus = txtOpenStatus;
  }

  /**
   * Abstract; the concrete binding decides how the stored response reaches the views.
   */
  public abstract void setRentalHouseDetail(@Nullable RentalHouseDetailResponse rentalHouseDetail);

  @Nullable
  public RentalHouseDetailResponse getRentalHouseDetail() {
    return mRentalHouseDetail;
  }

  @NonNull
  public static ItemRentalHouseDetailOtherProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRentalHouseDetailOtherProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflation paths end here or in the two-argument overload below. The two differ only in
   * passing the caller's root and attach flag instead of null and false.
   */
  @Deprecated
  @NonNull
  public static ItemRentalHouseDetailOtherProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rental_house_detail_other_provider, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRentalHouseDetailOtherProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rental_house_detail_other_provider, null, false, component);
  }

  public static ItemRentalHouseDetailOtherProviderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_rental_house_detail_other_provider.
   */
  @Deprecated
  public static ItemRentalHouseDetailOtherProviderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemRentalHouseDetailOtherProviderBinding) ViewDataBinding.bind(component, view, R.layout.item_rental_house_detail_other_provider);
  }
}
