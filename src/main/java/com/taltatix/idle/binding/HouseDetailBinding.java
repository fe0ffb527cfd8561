/*
 * Gives typed access to the views of the house_detail layout: a CommTitleLayout title bar, one
 * TextView named tvPatrol, and many SettingRelativeLayout rows, each held in a final field. It
 * also declares one bindable variable, houseInfo, of type HouseInfoDetailV2Bean. Subclasses must
 * implement setHouseInfo, while getHouseInfo reads the protected field directly. The static bind
 * and inflate overloads all end in ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * the house_detail layout id and cast the result to this type. Overloads without a component
 * argument fill in DataBindingUtil's default component.
 */
package com.taltatix.idle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.house.entity.response.HouseInfoDetailV2Bean;
import com.taltatix.idle.IdleResIds;

public abstract class HouseDetailBinding extends ViewDataBinding {
  /**
   * The title bar at the top of the layout. It is the only field of type CommTitleLayout.
   */
  @NonNull
  public final CommTitleLayout commTitleLayout;

  /**
   * The SettingRelativeLayout fields from checkInAt through saleStatus are each one row of the
   * layout. They are set once in the constructor and never reassigned.
   */
  @NonNull
  public final SettingRelativeLayout checkInAt;

  @NonNull
  public final SettingRelativeLayout checkInStatus;

  @NonNull
  public final SettingRelativeLayout deliveryAt;

  @NonNull
  public final SettingRelativeLayout deliveryStatus;

  @NonNull
  public final SettingRelativeLayout fitmentEndAt;

  @NonNull
  public final SettingRelativeLayout fitmentStartAt;

  @NonNull
  public final SettingRelativeLayout fitmentStatus;

  @NonNull
  public final SettingRelativeLayout fitmentType;

  @NonNull
  public final SettingRelativeLayout foreclosureAt;

  @NonNull
  public final SettingRelativeLayout foreclosureStatus;

  @NonNull
  public final SettingRelativeLayout mortgageAt;

  @NonNull
  public final SettingRelativeLayout mortgageStatus;

  @NonNull
  public final SettingRelativeLayout realDeliveryAt;

  @NonNull
  public final SettingRelativeLayout remark;

  @NonNull
  public final SettingRelativeLayout rentEndAt;

  @NonNull
  public final SettingRelativeLayout rentStartAt;

  @NonNull
  public final SettingRelativeLayout rentStatus;

  @NonNull
  public final SettingRelativeLayout saleAt;

  @NonNull
  public final SettingRelativeLayout saleStatus;

  /**
   * The only plain TextView among the view fields. It sits between saleStatus and basementArea in
   * both the field list and the constructor parameters.
   */
  @NonNull
  public final TextView tvPatrol;

  /**
   * basementArea through virtualHouse are further SettingRelativeLayout rows. They follow tvPatrol
   * in the constructor's parameter order.
   */
  @NonNull
  public final SettingRelativeLayout basementArea;

  @NonNull
  public final SettingRelativeLayout feeArea;

  @NonNull
  public final SettingRelativeLayout gardenArea;

  @NonNull
  public final SettingRelativeLayout houseCode;

  @NonNull
  public final SettingRelativeLayout houseFullName;

  @NonNull
  public final SettingRelativeLayout houseName;

  @NonNull
  public final SettingRelativeLayout houseOrientation;

  @NonNull
  public final SettingRelativeLayout houseSN;

  @NonNull
  public final SettingRelativeLayout houseStyle;

  @NonNull
  public final SettingRelativeLayout presentArea;

  @NonNull
  public final SettingRelativeLayout sharedArea;

  @NonNull
  public final SettingRelativeLayout springLayerArea;

  @NonNull
  public final SettingRelativeLayout structureArea;

  @NonNull
  public final SettingRelativeLayout userArea;

  @NonNull
  public final SettingRelativeLayout virtualHouse;

  @Bindable
  protected HouseInfoDetailV2Bean houseInfo;

  /**
   * A subclass passes every view it found under _root. The arguments must follow this exact
   * parameter order, because many parameters share the type SettingRelativeLayout. Swapping two of
   * them would still compile but would put the wrong view in a field.
   */
  protected HouseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout commTitleLayout, SettingRelativeLayout checkInAt,
      SettingRelativeLayout checkInStatus, SettingRelativeLayout deliveryAt,
      SettingRelativeLayout deliveryStatus, SettingRelativeLayout fitmentEndAt,
      SettingRelativeLayout fitmentStartAt, SettingRelativeLayout fitmentStatus,
      SettingRelativeLayout fitmentType, SettingRelativeLayout foreclosureAt,
      SettingRelativeLayout foreclosureStatus, SettingRelativeLayout mortgageAt,
      SettingRelativeLayout mortgageStatus, SettingRelativeLayout realDeliveryAt,
      SettingRelativeLayout remark, SettingRelativeLayout rentEndAt,
      SettingRelativeLayout rentStartAt, SettingRelativeLayout rentStatus,
      SettingRelativeLayout saleAt, SettingRelativeLayout saleStatus, TextView tvPatrol,
      SettingRelativeLayout basementArea, SettingRelativeLayout feeArea,
      SettingRelativeLayout gardenArea, SettingRelativeLayout houseCode,
      SettingRelativeLayout houseFullName, SettingRelativeLayout houseName,
      SettingRelativeLayout houseOrientation, SettingRelativeLayout houseSN,
      SettingRelativeLayout houseStyle, SettingRelativeLayout presentArea,
      SettingRelativeLayout sharedArea, SettingRelativeLayout springLayerArea,
      SettingRelativeLayout structureArea, SettingRelativeLayout userArea,
      SettingRelativeLayout virtualHouse) {
    // The base ViewDataBinding is set up before any field assignment, with the component, the root
    // and the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.commTitleLayout = commTitleLayout;
    this.checkInAt = checkInAt;
    this.checkInStatus = checkInStatus;
    this.deliveryAt = deliveryAt;
    this.deliveryStatus = deliveryStatus;
    this.fitmentEndAt = fitmentEndAt;
    this.fitmentStartAt = fitmentStartAt;
    this.fitmentStatus = fitmentStatus;
    this.fitmentType = fitmentType;
    this.foreclosureAt = foreclosureAt;
    this.foreclosureStatus = foreclosureStatus;
    this.mortgageAt = mortgageAt;
    this.mortgageStatus = mortgageStatus;
    this.realDeliveryAt = realDeliveryAt;
    this.remark = remark;
    this.rentEndAt = rentEndAt;
    this.rentStartAt = rentStartAt;
    this.rentStatus = rentStatus;
    this.saleAt = saleAt;
    this.saleStatus = saleStatus;
    this.tvPatrol = tvPatrol;
    this.basementArea = basementArea;
    this.feeArea = feeArea;
    this.gardenArea = gardenArea;
    this.houseCode = houseCode;
    this.houseFullName = houseFullName;
    this.houseName = houseName;
    this.houseOrientation = houseOrientation;
    this.houseSN = houseSN;
    this.houseStyle = houseStyle;
    this.presentArea = presentArea;
    this.sharedArea = sharedArea;
    this.springLayerArea = springLayerArea;
    this.structureArea = structureArea;
    this.userArea = userArea;
    this.virtualHouse = virtualHouse;
  }

  /**
   * The implementing subclass decides how the value is stored and how views are refreshed from it.
   */
  public abstract void setHouseInfo(@Nullable HouseInfoDetailV2Bean houseInfo);

  @Nullable
  public HouseInfoDetailV2Bean getHouseInfo() {
    return houseInfo;
  }

  public static HouseDetailBinding bind(@NonNull View view) {
    // Uses the default component, so the result is the same as calling the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a house_detail layout for the cast to this type to hold.
    return (HouseDetailBinding)ViewDataBinding.bind(component, view, IdleResIds.Layout.house_detail);
  }

  @NonNull
  public static HouseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, by way of the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HouseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HouseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params, and the caller must add the
    // returned root view itself.
    return (HouseDetailBinding)ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout.house_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HouseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the inflated root gets no parent layout params and is not attached.
    return (HouseDetailBinding)ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout.house_detail, null, false, component);
  }
}
