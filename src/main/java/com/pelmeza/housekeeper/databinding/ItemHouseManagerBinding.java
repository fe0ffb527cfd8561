/*
 * Base data binding for the item_house_manager layout, exposing thirteen of its views as public
 * final fields. A concrete subclass supplies the views through the protected constructor, and
 * callers obtain a binding from the static inflate and bind methods. The short factory overloads
 * fill in DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * into ViewDataBinding with the item_house_manager layout id, so the library builds the binding
 * for that layout.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.taltatix.guanjia.R;
import com.pelmeza.basecore.NiceImageView;

public abstract class ItemHouseManagerBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final NiceImageView avatar;

  @androidx.annotation.NonNull
  public final FrameLayout frameLayout;

  @androidx.annotation.NonNull
  public final HorizontalScrollView statusScrollView;

  @androidx.annotation.NonNull
  public final LinearLayout statusLayout;

  @androidx.annotation.NonNull
  public final TextView completeRateText;

  @androidx.annotation.NonNull
  public final TextView deliveryStatusText;

  @androidx.annotation.NonNull
  public final TextView foreclosureStatusText;

  @androidx.annotation.NonNull
  public final MaterialTextView houseNameText;

  @androidx.annotation.NonNull
  public final TextView houseOwnerText;

  @androidx.annotation.NonNull
  public final TextView houseTypeText;

  @androidx.annotation.NonNull
  public final TextView mortgageStatusText;

  @androidx.annotation.NonNull
  public final TextView saleStatusText;

  @androidx.annotation.NonNull
  public final ImageView memberIcon;

  /**
   * Parameter names differ from the fields they fill, for example mHsvStatus goes to
   * statusScrollView and memberIv to memberIcon, so a subclass must pass the views in exactly this
   * order. The local field count is passed straight to ViewDataBinding.
   */
  protected ItemHouseManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NiceImageView avatar, FrameLayout framelayout, HorizontalScrollView mHsvStatus,
      LinearLayout mLLStatus, TextView mTvCompleteRate, TextView mTvDeliveryStatus,
      TextView mTvForeclosureStatus, MaterialTextView mTvHouseName, TextView mTvHouseOwner,
      TextView mTvHouseType, TextView mTvMortgageStatus, TextView mTvSaleStatus, ImageView memberIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.frameLayout = framelayout;
    this.statusScrollView = mHsvStatus;
    this.statusLayout = mLLStatus;
    this.completeRateText = mTvCompleteRate;
    this.deliveryStatusText = mTvDeliveryStatus;
    this.foreclosureStatusText = mTvForeclosureStatus;
    this.houseNameText = mTvHouseName;
    this.houseOwnerText = mTvHouseOwner;
    this.houseTypeText = mTvHouseType;
    this.mortgageStatusText = mTvMortgageStatus;
    this.saleStatusText = mTvSaleStatus;
    this.memberIcon = memberIv;
  }

  @androidx.annotation.NonNull
  public static ItemHouseManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemHouseManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHouseManagerBinding bind(@androidx.annotation.NonNull View view) {
    // Binds an existing view tree, which must come from the item_house_manager layout, with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemHouseManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root supplies layout params,
    // and attachToRoot decides whether the new views join it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_house_manager, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemHouseManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Detached inflation: a null parent and no attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_house_manager, null, false, component);
  }

  @Deprecated
  public static ItemHouseManagerBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on the view having been inflated from item_house_manager.
    return (ItemHouseManagerBinding)bind(component, view, R.layout.item_house_manager);
  }
}
