/*
 * Declares the typed view holder for the product_form layout, exposing twenty-six views as final
 * fields: nine AppCompatEditText inputs, four AppCompatTextView date fields, eight further
 * TextViews, an ImageView, three LinearLayouts and a ScrollView. Fields are assigned once in the
 * constructor in a fixed parameter order that subclasses must fill by position. Instances come
 * from the static inflate overloads, which create the layout, or from bind, which wraps an
 * existing view. Overloads without a binding component fetch the default and forward, so every
 * path reaches ViewDataBinding with the product_form layout id and casts the result.
 */
package com.taltatix.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.inventory.AppResources;

public abstract class ProductFormBinding extends ViewDataBinding {
  /**
   * Field order mirrors the constructor's parameter list, which subclasses fill by position.
   * tvConfirm comes first in both.
   */
  @androidx.annotation.NonNull
  public final TextView tvConfirm;

  /**
   * AppCompatEditText annotates getText as nullable, so code reading these inputs should handle a
   * null Editable.
   */
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatEditText mEtCode;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatEditText mEtMaxUnitPrice;

  /**
   * The "2" fields belong to a second price row inside mLLPrice2, alongside mEtMinUnitPrice and
   * mEtMaxUnitPrice.
   */
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatEditText mEtMaxUnitPrice2;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatEditText mEtMinUnitPrice;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatEditText mEtMinUnitPrice2;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatEditText mEtModel;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatEditText mEtRemark;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatEditText mEtSpecification;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatEditText mEtSupplierName;

  @androidx.annotation.NonNull
  public final ImageView mIvClose;

  /**
   * Holds a whole row as one LinearLayout, so changing this view's visibility shows or hides all
   * of its children together.
   */
  @androidx.annotation.NonNull
  public final LinearLayout mLLPrice2;

  @androidx.annotation.NonNull
  public final LinearLayout llRootView;

  @androidx.annotation.NonNull
  public final LinearLayout llScrollRootView;

  @androidx.annotation.NonNull
  public final ScrollView scrollView;

  @androidx.annotation.NonNull
  public final TextView mTvCategory;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView mTvEndDate;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView mTvExpireEndDate;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView mTvExpireStartDate;

  /**
   * The prefixes are mixed: mTvPrice1 here but tvPrice2 below, and tvConfirm beside mTvCategory.
   * Callers must use each name exactly as declared.
   */
  @androidx.annotation.NonNull
  public final TextView mTvPrice1;

  @androidx.annotation.NonNull
  public final TextView tvPrice2;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView mTvStartDate;

  @androidx.annotation.NonNull
  public final TextView mTvStatus;

  @androidx.annotation.NonNull
  public final TextView mTvType;

  @androidx.annotation.NonNull
  public final TextView mTvValidStatus;

  @androidx.annotation.NonNull
  public final TextView tvReset;

  /**
   * Takes twenty-six views after the three base-class arguments. Neighbours often share a type,
   * such as the nine AppCompatEditText parameters, so a subclass passing them out of order still
   * compiles but binds the wrong view to each field.
   */
  protected ProductFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm, androidx.appcompat.widget.AppCompatEditText mEtCode,
      androidx.appcompat.widget.AppCompatEditText mEtMaxUnitPrice,
      androidx.appcompat.widget.AppCompatEditText mEtMaxUnitPrice2,
      androidx.appcompat.widget.AppCompatEditText mEtMinUnitPrice,
      androidx.appcompat.widget.AppCompatEditText mEtMinUnitPrice2,
      androidx.appcompat.widget.AppCompatEditText mEtModel,
      androidx.appcompat.widget.AppCompatEditText mEtRemark,
      androidx.appcompat.widget.AppCompatEditText mEtSpecification,
      androidx.appcompat.widget.AppCompatEditText mEtSupplierName, ImageView mIvClose,
      LinearLayout mLLPrice2, LinearLayout llRootView, LinearLayout llScrollRootView,
      ScrollView scrollView, TextView mTvCategory, androidx.appcompat.widget.AppCompatTextView mTvEndDate,
      androidx.appcompat.widget.AppCompatTextView mTvExpireEndDate,
      androidx.appcompat.widget.AppCompatTextView mTvExpireStartDate, TextView mTvPrice1,
      TextView tvPrice2, androidx.appcompat.widget.AppCompatTextView mTvStartDate,
      TextView mTvStatus, TextView mTvType, TextView mTvValidStatus, TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.mEtCode = mEtCode;
    this.mEtMaxUnitPrice = mEtMaxUnitPrice;
    this.mEtMaxUnitPrice2 = mEtMaxUnitPrice2;
    this.mEtMinUnitPrice = mEtMinUnitPrice;
    this.mEtMinUnitPrice2 = mEtMinUnitPrice2;
    this.mEtModel = mEtModel;
    this.mEtRemark = mEtRemark;
    this.mEtSpecification = mEtSpecification;
    this.mEtSupplierName = mEtSupplierName;
    this.mIvClose = mIvClose;
    this.mLLPrice2 = mLLPrice2;
    this.llRootView = llRootView;
    this.llScrollRootView = llScrollRootView;
    this.scrollView = scrollView;
    this.mTvCategory = mTvCategory;
    this.mTvEndDate = mTvEndDate;
    this.mTvExpireEndDate = mTvExpireEndDate;
    this.mTvExpireStartDate = mTvExpireStartDate;
    this.mTvPrice1 = mTvPrice1;
    this.tvPrice2 = tvPrice2;
    this.mTvStartDate = mTvStartDate;
    this.mTvStatus = mTvStatus;
    this.mTvType = mTvType;
    this.mTvValidStatus = mTvValidStatus;
    this.tvReset = tvReset;
  }

  @androidx.annotation.NonNull
  public static ProductFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Fetches the default component and forwards, so this path produces a detached view.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ProductFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ProductFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Every inflate overload ends here or in the next one. The cast assumes product_form resolves
    // to a ProductFormBinding subclass. attachToRoot true adds the view to root, while false uses
    // root only for layout parameters.
    return (ProductFormBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.product_form, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ProductFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Null root and false give a view with no parent that the caller must attach.
    return (ProductFormBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.product_form, null, false, component);
  }

  public static ProductFormBinding bind(@androidx.annotation.NonNull View view) {
    // Fills in the default component and forwards to the two-argument bind.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductFormBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Pass the root view of a product_form layout, so the lookup by this layout id yields this
    // type.
    return (ProductFormBinding)bind(component, view, AppResources.LayoutIds.product_form);
  }
}
