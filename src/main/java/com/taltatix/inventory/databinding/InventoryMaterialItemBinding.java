/*
 * Typed, final references to the views of the material item layout: six CommLeftAndRightTextLayout
 * rows, five TextViews for prices and the name, the material picture and a price panel. A subclass
 * supplies the views through the protected constructor, which stores each one once. Each static
 * bind or inflate method calls ViewDataBinding's bind or inflateInternal with
 * AppResources.LayoutIds.inventoryMaterialItemLayout and casts the result. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.taltatix.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.inventory.AppResources;

public abstract class InventoryMaterialItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout brandRow;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout codeRow;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout modelRow;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout specificationRow;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout supplierRow;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout taxRateRow;

  @androidx.annotation.NonNull
  public final TextView unitPriceLabel;

  @androidx.annotation.NonNull
  public final TextView unitPrice2Label;

  @androidx.annotation.NonNull
  public final ImageView materialPic;

  @androidx.annotation.NonNull
  public final LinearLayout pricePanel;

  @androidx.annotation.NonNull
  public final TextView materialNameText;

  @androidx.annotation.NonNull
  public final TextView unitPriceText;

  @androidx.annotation.NonNull
  public final TextView unitPrice2Text;

  /**
   * All thirteen arguments are stored by position, and the six row layouts and five TextViews
   * share types, so an out-of-order call compiles yet binds the wrong view.
   */
  protected InventoryMaterialItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommLeftAndRightTextLayout mClrtBrand, CommLeftAndRightTextLayout mClrtCode,
      CommLeftAndRightTextLayout mClrtModel, CommLeftAndRightTextLayout mClrtSpecification,
      CommLeftAndRightTextLayout mClrtSupplier, CommLeftAndRightTextLayout mClrtTaxRate,
      TextView mIdUnitPrice, TextView mIdUnitPrice2, ImageView mIvMaterialPic,
      LinearLayout mLLPrice2, TextView mTvMaterialName, TextView mTvUnitPrice,
      TextView mTvUnitPrice2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandRow = mClrtBrand;
    this.codeRow = mClrtCode;
    this.modelRow = mClrtModel;
    this.specificationRow = mClrtSpecification;
    this.supplierRow = mClrtSupplier;
    this.taxRateRow = mClrtTaxRate;
    // mIdUnitPrice becomes unitPriceLabel while mTvUnitPrice becomes unitPriceText; the two pairs
    // differ only by the 2 suffix, so check which field a change targets.
    this.unitPriceLabel = mIdUnitPrice;
    this.unitPrice2Label = mIdUnitPrice2;
    this.materialPic = mIvMaterialPic;
    // mLLPrice2 is stored as pricePanel, so the 2 is dropped from the name.
    this.pricePanel = mLLPrice2;
    this.materialNameText = mTvMaterialName;
    this.unitPriceText = mTvUnitPrice;
    this.unitPrice2Text = mTvUnitPrice2;
  }

  /**
   * For a view tree already inflated from the material item layout, using the default component.
   */
  public static InventoryMaterialItemBinding bind(@androidx.annotation.NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventoryMaterialItemBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on this layout id producing a subclass of this type; any other binding class
    // makes it throw ClassCastException.
    return (InventoryMaterialItemBinding)bind(component, view, AppResources.LayoutIds.inventoryMaterialItemLayout);
  }

  @androidx.annotation.NonNull
  public static InventoryMaterialItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Goes through inflateWithComponent, so the root has no parent and is not attached.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static InventoryMaterialItemBinding inflateAttached(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards parent and attachToParent unchanged; a parent with false keeps the root's layout_
    // attributes and leaves adding the view to the caller.
    return inflateAttachedWithComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static InventoryMaterialItemBinding inflateAttachedWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent, @androidx.annotation.Nullable Object component) {
    return (InventoryMaterialItemBinding)inflateInternal(inflater, AppResources.LayoutIds.inventoryMaterialItemLayout,parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static InventoryMaterialItemBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // With a null parent, the root's layout_ attributes have nothing to become layout parameters
    // against and are dropped.
    return (InventoryMaterialItemBinding)inflateInternal(inflater, AppResources.LayoutIds.inventoryMaterialItemLayout, null, false, component);
  }
}
