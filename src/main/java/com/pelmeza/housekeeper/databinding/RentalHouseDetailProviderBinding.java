package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.RentalHouseDetailResponse;

/**
 * Base type for the business manager provider item of the rental house detail. Subclasses
 * implement setRentalHouseDetail and keep the field below current.
 */
public abstract class RentalHouseDetailProviderBinding extends ViewDataBinding {

  @androidx.annotation.m0
  public final LinearLayout layoutTrack;

  @androidx.annotation.m0
  public final LinearLayout layoutSk;

  @androidx.annotation.m0
  public final TextView skText;

  @androidx.annotation.m0
  public final TextView txtTrackCount;

  @androidx.annotation.m0
  public final TextView ywgl;

  /**
   * Last detail object handed to the setter. It is null until one is set, and the getter returns
   * it unchanged.
   */
  @androidx.databinding.c_2
  protected RentalHouseDetailResponse rentalHouseDetail;

  protected RentalHouseDetailProviderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutTrack, LinearLayout layoutSk, TextView skText,
      TextView txtTrackCount, TextView ywgl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTrack = layoutTrack;
    this.layoutSk = layoutSk;
    this.skText = skText;
    this.txtTrackCount = txtTrackCount;
    this.ywgl = ywgl;
  }

  /**
   * Passes l_2.i() as the component. The deprecated overloads accept one explicitly.
   */
  public static RentalHouseDetailProviderBinding bind(@androidx.annotation.m0 View view) {
    return bind(view, androidx.databinding.l_2.i());
  }

  @Deprecated
  public static RentalHouseDetailProviderBinding bind(@androidx.annotation.m0 View view,
      @androidx.annotation.o0 Object component) {
    // The result is cast to this class, so the id passed here must match
    // item_rental_house_detail_business_manager_provider.
    return (RentalHouseDetailProviderBinding)ViewDataBinding.o(component, view, R.layout.item_rental_house_detail_business_manager_provider);
  }

  @androidx.annotation.m0
  public static RentalHouseDetailProviderBinding inflate(@androidx.annotation.m0 LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.l_2.i());
  }

  @androidx.annotation.m0
  public static RentalHouseDetailProviderBinding inflate(@androidx.annotation.m0 LayoutInflater inflater,
      @androidx.annotation.o0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.l_2.i());
  }

  @Deprecated
  @androidx.annotation.m0
  public static RentalHouseDetailProviderBinding inflate(@androidx.annotation.m0 LayoutInflater inflater,
      @androidx.annotation.o0 ViewGroup root, boolean attachToRoot,
      @androidx.annotation.o0 Object component) {
    return (RentalHouseDetailProviderBinding)ViewDataBinding.k0(inflater, R.layout.item_rental_house_detail_business_manager_provider, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.m0
  public static RentalHouseDetailProviderBinding inflate(@androidx.annotation.m0 LayoutInflater inflater,
      @androidx.annotation.o0 Object component) {
    // No parent and no attach, so the caller has to add the root itself.
    return (RentalHouseDetailProviderBinding)ViewDataBinding.k0(inflater, R.layout.item_rental_house_detail_business_manager_provider, null, false, component);
  }

  public abstract void setRentalHouseDetail(@androidx.annotation.o0 RentalHouseDetailResponse rentalHouseDetail);

  @androidx.annotation.o0
  public RentalHouseDetailResponse getRentalHouseDetail() {
    return rentalHouseDetail;
  }
}
