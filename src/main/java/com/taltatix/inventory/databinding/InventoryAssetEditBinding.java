/*
 * Gives typed, final references to the views of the asset edit layout: nine AppCompatEditText
 * inputs, seven AppCompatTextView values, three plain TextViews, the picture RecyclerView, two
 * containers, an image and a guideline. A concrete subclass finds the views and passes them to the
 * protected constructor, which stores each one once, and nothing here reassigns them. Every static
 * bind and inflate method ends in ViewDataBinding's bind or inflateInternal with
 * AppResources.LayoutIds.inventoryAssetEditLayout and casts the result to this type. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.taltatix.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.EnableLinearLayout;
import com.taltatix.inventory.AppResources;

public abstract class InventoryAssetEditBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView inventoryText;

  @androidx.annotation.NonNull
  public final AppCompatEditText mEtAssertBrand;

  @androidx.annotation.NonNull
  public final AppCompatTextView codeText;

  @androidx.annotation.NonNull
  public final AppCompatEditText mEtAssertCount;

  @androidx.annotation.NonNull
  public final AppCompatEditText mEtAssertModel;

  @androidx.annotation.NonNull
  public final AppCompatEditText mEtAssertName;

  @androidx.annotation.NonNull
  public final AppCompatEditText mEtAssertPrice;

  @androidx.annotation.NonNull
  public final AppCompatEditText mEtAssertStandard;

  @androidx.annotation.NonNull
  public final AppCompatEditText mEtAssertSupplier;

  @androidx.annotation.NonNull
  public final AppCompatEditText mEtAssertUnit;

  @androidx.annotation.NonNull
  public final AppCompatEditText mEtRemark;

  @androidx.annotation.NonNull
  public final ImageView chooseLinkIcon;

  @androidx.annotation.NonNull
  public final TextView deleteText;

  /**
   * The root container is typed as EnableLinearLayout rather than LinearLayout, so callers can use
   * that class's own methods without a cast.
   */
  @androidx.annotation.NonNull
  public final EnableLinearLayout rootLayout;

  @androidx.annotation.NonNull
  public final LinearLayout topLayout;

  @androidx.annotation.NonNull
  public final RecyclerView picRecycler;

  @androidx.annotation.NonNull
  public final AppCompatTextView categoryText;

  @androidx.annotation.NonNull
  public final AppCompatTextView equityText;

  @androidx.annotation.NonNull
  public final AppCompatTextView natureText;

  @androidx.annotation.NonNull
  public final AppCompatTextView subjectText;

  @androidx.annotation.NonNull
  public final AppCompatTextView taxRateText;

  @androidx.annotation.NonNull
  public final AppCompatTextView deadlineTimeText;

  @androidx.annotation.NonNull
  public final TextView sortText;

  @androidx.annotation.NonNull
  public final Guideline verticalGuideline;

  /**
   * Arguments are matched to fields by position only, and nine of them share the AppCompatEditText
   * type, so a subclass that swaps two edit fields still compiles but wires the wrong view;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected InventoryAssetEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inventoryTextview, AppCompatEditText mEtAssertBrand, AppCompatTextView mEtAssertCode,
      AppCompatEditText mEtAssertCount, AppCompatEditText mEtAssertModel,
      AppCompatEditText mEtAssertName, AppCompatEditText mEtAssertPrice,
      AppCompatEditText mEtAssertStandard, AppCompatEditText mEtAssertSupplier,
      AppCompatEditText mEtAssertUnit, AppCompatEditText mEtRemark, ImageView mIvChooseLinkAssert,
      TextView mIvDel, EnableLinearLayout mLLRootView, LinearLayout mLLTop, RecyclerView mRvPic,
      AppCompatTextView mTvAssertCategory, AppCompatTextView mTvAssertEquity,
      AppCompatTextView mTvAssertNature, AppCompatTextView mTvAssertSubject,
      AppCompatTextView mTvAssertTaxRate, AppCompatTextView mTvDeadLineTime,
      TextView mTvSort, Guideline verticalGuideLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inventoryText = inventoryTextview;
    this.mEtAssertBrand = mEtAssertBrand;
    // Parameter and field names differ here and below (mEtAssertCode to codeText, mIvDel to
    // deleteText, mLLRootView to rootLayout), and codeText is an AppCompatTextView even though its
    // parameter carries the edit-field prefix.
    this.codeText = mEtAssertCode;
    this.mEtAssertCount = mEtAssertCount;
    this.mEtAssertModel = mEtAssertModel;
    this.mEtAssertName = mEtAssertName;
    this.mEtAssertPrice = mEtAssertPrice;
    this.mEtAssertStandard = mEtAssertStandard;
    this.mEtAssertSupplier = mEtAssertSupplier;
    this.mEtAssertUnit = mEtAssertUnit;
    this.mEtRemark = mEtRemark;
    this.chooseLinkIcon = mIvChooseLinkAssert;
    this.deleteText = mIvDel;
    this.rootLayout = mLLRootView;
    this.topLayout = mLLTop;
    this.picRecycler = mRvPic;
    this.categoryText = mTvAssertCategory;
    this.equityText = mTvAssertEquity;
    this.natureText = mTvAssertNature;
    this.subjectText = mTvAssertSubject;
    this.taxRateText = mTvAssertTaxRate;
    this.deadlineTimeText = mTvDeadLineTime;
    this.sortText = mTvSort;
    this.verticalGuideline = verticalGuideLine;
  }

  /**
   * For a view already inflated from the asset edit layout, bind(v) does the same as
   * bindWithComponent(v, DataBindingUtil.getDefaultComponent()).
   */
  public static InventoryAssetEditBinding bind(@androidx.annotation.NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InventoryAssetEditBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on this layout id producing a subclass of this type; any other binding class
    // makes it throw ClassCastException.
    return (InventoryAssetEditBinding)bind(component, view, AppResources.LayoutIds.inventoryAssetEditLayout);
  }

  @androidx.annotation.NonNull
  public static InventoryAssetEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Goes through inflateWithComponent, so the root is inflated with no parent and is not
    // attached.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static InventoryAssetEditBinding inflateAttached(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null; when one is given it is passed on together with attachToParent, which
    // decides whether the root is added to it.
    return inflateAttachedWithComponent(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static InventoryAssetEditBinding inflateAttachedWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent, @androidx.annotation.Nullable Object component) {
    // Passes parent and attachToParent straight through to inflateInternal with the asset edit
    // layout id, then casts as in bindWithComponent.
    return (InventoryAssetEditBinding)inflateInternal(inflater, AppResources.LayoutIds.inventoryAssetEditLayout,parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static InventoryAssetEditBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // A null parent with false means inflation has no parent to build the root's layout parameters
    // from, so layout_ attributes on the root element are dropped; inflateAttached with a parent
    // keeps them.
    return (InventoryAssetEditBinding)inflateInternal(inflater, AppResources.LayoutIds.inventoryAssetEditLayout, null, false, component);
  }
}
