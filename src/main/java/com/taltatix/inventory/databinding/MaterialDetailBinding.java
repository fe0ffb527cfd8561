/*
 * Keeps typed references to the views of the material detail layout: fifteen
 * CommLeftAndRightTextLayout rows, an image, three RecyclerViews, two TextViews and a divider
 * View. Instances come from the static inflate and bind overloads. These substitute
 * DataBindingUtil's default component when none is given, end in a ViewDataBinding call keyed by
 * AppResources.LayoutIds.materialDetail, and cast the result to this abstract type. Nothing here
 * sets content or adapters on the views.
 */
package com.taltatix.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.inventory.AppResources;

public abstract class MaterialDetailBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout brandLayout;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout categoryLayout;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout codeLayout;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout mClrtElevatorType;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout mClrtGeneralPrice;

  @androidx.annotation.NonNull
  public final ImageView mIvMaterialPic;

  @androidx.annotation.NonNull
  public final TextView materialNameText;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout modelLayout;

  @androidx.annotation.NonNull
  public final View priceHistoryLine;

  /**
   * This is one of three RecyclerView fields, and none of them gets an adapter here; a
   * RecyclerView without an adapter shows no items.
   */
  @androidx.annotation.NonNull
  public final RecyclerView priceListRecycler;

  @androidx.annotation.NonNull
  public final TextView priceHistoryText;

  @androidx.annotation.NonNull
  public final RecyclerView mRvPriceTag;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout propertyLayout;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout remarkLayout;

  @androidx.annotation.NonNull
  public final RecyclerView suppliersRecycler;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout mClrtSmallScalePrice;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout specificationLayout;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout subjectLayout;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout taxRateLayout;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout typeLayout;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout unitLayout;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout mClrtUnitPrice;

  /**
   * Parameters are grouped by type, unlike the field declaration order: all fifteen rows first,
   * then the image, the three RecyclerViews, the two TextViews and the divider. A subclass must
   * follow this parameter order, because same-typed arguments in the wrong place compile but swap
   * fields.
   */
  protected MaterialDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommLeftAndRightTextLayout brandLayout, CommLeftAndRightTextLayout categoryLayout,
      CommLeftAndRightTextLayout codeLayout, CommLeftAndRightTextLayout elevatorTypeLayout,
      CommLeftAndRightTextLayout generalPriceLayout, CommLeftAndRightTextLayout modelLayout,
      CommLeftAndRightTextLayout propertyLayout, CommLeftAndRightTextLayout remarkLayout,
      CommLeftAndRightTextLayout smallScalePriceLayout,
      CommLeftAndRightTextLayout specificationLayout, CommLeftAndRightTextLayout subjectLayout,
      CommLeftAndRightTextLayout taxRateLayout, CommLeftAndRightTextLayout typeLayout,
      CommLeftAndRightTextLayout unitLayout, CommLeftAndRightTextLayout unitPriceLayout,
      ImageView materialPicImage, RecyclerView priceListRecycler, RecyclerView priceTagRecycler,
      RecyclerView suppliersRecycler, TextView materialNameText, TextView priceHistoryText,
      View priceHistoryLine) {
    // Base state is set before the view fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.brandLayout = brandLayout;
    this.categoryLayout = categoryLayout;
    this.codeLayout = codeLayout;
    // Some parameters named with a Layout suffix feed fields with an mClrt prefix, as
    // elevatorTypeLayout does here, so match them by position, not by name.
    this.mClrtElevatorType = elevatorTypeLayout;
    this.mClrtGeneralPrice = generalPriceLayout;
    this.modelLayout = modelLayout;
    this.propertyLayout = propertyLayout;
    this.remarkLayout = remarkLayout;
    this.mClrtSmallScalePrice = smallScalePriceLayout;
    this.specificationLayout = specificationLayout;
    this.subjectLayout = subjectLayout;
    this.taxRateLayout = taxRateLayout;
    this.typeLayout = typeLayout;
    this.unitLayout = unitLayout;
    this.mClrtUnitPrice = unitPriceLayout;
    // In the same way, materialPicImage and priceTagRecycler land in mIvMaterialPic and
    // mRvPriceTag.
    this.mIvMaterialPic = materialPicImage;
    this.priceListRecycler = priceListRecycler;
    this.mRvPriceTag = priceTagRecycler;
    this.suppliersRecycler = suppliersRecycler;
    this.materialNameText = materialNameText;
    this.priceHistoryText = priceHistoryText;
    this.priceHistoryLine = priceHistoryLine;
  }

  @androidx.annotation.NonNull
  public static MaterialDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the component overload, which inflates with a null parent and attachToRoot false,
    // leaving the caller to attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MaterialDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which may be null, to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MaterialDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params; when it is true, the inflated
    // view is added to root.
    return (MaterialDetailBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.materialDetail, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MaterialDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent is given, so no layout params come from a container.
    return (MaterialDetailBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.materialDetail, null, false, component);
  }

  public static MaterialDetailBinding bind(@androidx.annotation.NonNull View view) {
    // The view must be the root of a materialDetail layout, because the lookup is keyed by that
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialDetailBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Uses the same layout id as inflation, so binding an existing view and inflating yield the
    // same type.
    return (MaterialDetailBinding)ViewDataBinding.bind(bindingComponent, view, AppResources.LayoutIds.materialDetail);
  }
}
