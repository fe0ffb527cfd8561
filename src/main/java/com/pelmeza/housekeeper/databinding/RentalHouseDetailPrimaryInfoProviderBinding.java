/*
 * Declares the data binding for the item_rental_house_detail_primary_info_provider layout. It
 * holds a bindable RentalHouseDetailResponse and ten views: one LinearLayout, seven TextViews and
 * two ImageViews. setDetail is abstract, so a concrete binding is responsible for storing the
 * detail and pushing its values into the views. getDetail reads back the protected field. The
 * inflate and bind overloads without a component use DataBindingUtil's default component. The rest
 * call ViewDataBinding with this layout id.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.RentalHouseDetailResponse;

public abstract class RentalHouseDetailPrimaryInfoProviderBinding extends ViewDataBinding {

  /**
   * Null until setDetail stores a response; a concrete binding reads it when it binds.
   */
  @Bindable
  protected RentalHouseDetailResponse detail;

  @NonNull
  public final LinearLayout houseNumLayout;

  @NonNull
  public final TextView priceTitleTv;

  @NonNull
  public final ImageView ridgepoleInfoIv;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final TextView communityTitleTv;

  @NonNull
  public final TextView houseNoTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView roomTypeTv;

  @NonNull
  public final TextView uuidTv;

  @NonNull
  public final ImageView typeIconIv;

  /**
   * Stores the ten views in argument order. layoutHouseNum, pricetitle, seeRidgepoleInfo and
   * typeIcon become houseNumLayout, priceTitleTv, ridgepoleInfoIv and typeIconIv. The txt
   * arguments become the matching Tv fields in the order area, community title, house number,
   * price, room type and uuid. Swapping two arguments of the same type would compile but wire the
   * wrong view.
   */
  protected RentalHouseDetailPrimaryInfoProviderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutHouseNum,
      TextView pricetitle, ImageView seeRidgepoleInfo,
      TextView txtArea, TextView txtCommunityTitle, TextView txtHouseNo,
      TextView txtPrice, TextView txtRoomType, TextView txtUuid,
      ImageView typeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.houseNumLayout = layoutHouseNum;
    this.priceTitleTv = pricetitle;
    this.ridgepoleInfoIv = seeRidgepoleInfo;
    this.areaTv = txtArea;
    this.communityTitleTv = txtCommunityTitle;
    this.houseNoTv = txtHouseNo;
    this.priceTv = txtPrice;
    this.roomTypeTv = txtRoomType;
    this.uuidTv = txtUuid;
    this.typeIconIv = typeIcon;
  }

  /**
   * Accepts null; how the views show a missing detail is up to the implementing binding.
   */
  public abstract void setDetail(
      @Nullable RentalHouseDetailResponse detail);

  @Nullable
  public RentalHouseDetailResponse getDetail() {
    // Returns the last value given to setDetail, or null if none has been set.
    return detail;
  }

  @NonNull
  public static RentalHouseDetailPrimaryInfoProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RentalHouseDetailPrimaryInfoProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is defaulted; root and attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentalHouseDetailPrimaryInfoProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rental_house_detail_primary_info_provider, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RentalHouseDetailPrimaryInfoProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the caller must attach the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rental_house_detail_primary_info_provider, null, false, component);
  }

  public static RentalHouseDetailPrimaryInfoProviderBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentalHouseDetailPrimaryInfoProviderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of item_rental_house_detail_primary_info_provider, because the
    // layout id is used to build the binding.
    return (RentalHouseDetailPrimaryInfoProviderBinding) ViewDataBinding.bind(component, view, R.layout.item_rental_house_detail_primary_info_provider);
  }
}
