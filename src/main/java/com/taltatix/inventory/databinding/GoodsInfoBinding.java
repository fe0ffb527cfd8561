/*
 * Abstract binding for the goods info layout: nine views, seven of them CommLeftAndRightTextLayout
 * rows and two ImageViews, held in public final fields set once by the protected constructor. The
 * static bind and inflate methods attach the default DataBindingComponent. They route to
 * ViewDataBinding.bind or inflateInternal with AppResources.LayoutIds.goodsInfo and cast what the
 * library returns to this type.
 */
package com.taltatix.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.inventory.AppResources;

public abstract class GoodsInfoBinding extends ViewDataBinding {
  @NonNull
  public final CommLeftAndRightTextLayout categoryLayout;

  @NonNull
  public final ImageView chooseFlagIcon;

  @NonNull
  public final ImageView mIvPic;

  @NonNull
  public final CommLeftAndRightTextLayout brandLayout;

  @NonNull
  public final CommLeftAndRightTextLayout codeLayout;

  @NonNull
  public final CommLeftAndRightTextLayout deliveryLayout;

  @NonNull
  public final CommLeftAndRightTextLayout nameLayout;

  @NonNull
  public final CommLeftAndRightTextLayout priceLayout;

  @NonNull
  public final CommLeftAndRightTextLayout specificationLayout;

  /**
   * Parameters are ordered so the two ImageViews arrive second and third, between categoryLayout
   * and brandLayout; a subclass must pass views in exactly this order, since the compiler accepts
   * swapped neighbours of the same type.
   */
  protected GoodsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommLeftAndRightTextLayout mClRtCategory, ImageView mIvChooseFlag, ImageView mIvPic,
      CommLeftAndRightTextLayout mTvBrand, CommLeftAndRightTextLayout mTvCode,
      CommLeftAndRightTextLayout mTvDelivery, CommLeftAndRightTextLayout mTvName,
      CommLeftAndRightTextLayout mTvPrice, CommLeftAndRightTextLayout mTvSpecification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryLayout = mClRtCategory;
    this.chooseFlagIcon = mIvChooseFlag;
    this.mIvPic = mIvPic;
    this.brandLayout = mTvBrand;
    this.codeLayout = mTvCode;
    this.deliveryLayout = mTvDelivery;
    this.nameLayout = mTvName;
    this.priceLayout = mTvPrice;
    this.specificationLayout = mTvSpecification;
  }

  public static GoodsInfoBinding bind(@NonNull View view) {
    // Expects a view inflated from the goods info layout; the non-deprecated entry points differ
    // from the WithComponent ones only by filling in the default component.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsInfoBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (GoodsInfoBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.goodsInfo);
  }

  @NonNull
  public static GoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root for its layout params and adds the result to root only when attachToRoot
    // is true.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodsInfoBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GoodsInfoBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.goodsInfo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GoodsInfoBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root detached; the caller must add
    // it to a container to show it.
    return (GoodsInfoBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.goodsInfo, null, false, component);
  }
}
