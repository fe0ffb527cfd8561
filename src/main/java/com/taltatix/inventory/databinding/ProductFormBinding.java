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

/**
 * Holds every view of the product_form layout. A subclass fills these final fields once, in its
 * constructor.
 */
public abstract class ProductFormBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView tvConfirm;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatEditText etCode;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatEditText etMaxUnitPrice;

  /**
   * The "2" fields belong to a second price row inside llPrice2, alongside etMinUnitPrice and
   * etMaxUnitPrice.
   */
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatEditText etMaxUnitPrice2;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatEditText etMinUnitPrice;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatEditText etMinUnitPrice2;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatEditText etModel;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatEditText etRemark;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatEditText etSpecification;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatEditText etSupplierName;

  @androidx.annotation.NonNull
  public final ImageView ivClose;

  @androidx.annotation.NonNull
  public final LinearLayout llPrice2;

  /**
   * Root view of the layout. It sits outside scrollView, while llScrollRootView is the scrolled
   * content.
   */
  @androidx.annotation.NonNull
  public final LinearLayout llRootView;

  @androidx.annotation.NonNull
  public final LinearLayout llScrollRootView;

  @androidx.annotation.NonNull
  public final ScrollView scrollView;

  @androidx.annotation.NonNull
  public final TextView tvCategory;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEndDate;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvExpireEndDate;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvExpireStartDate;

  @androidx.annotation.NonNull
  public final TextView tvPrice1;

  @androidx.annotation.NonNull
  public final TextView tvPrice2;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvStartDate;

  @androidx.annotation.NonNull
  public final TextView tvStatus;

  @androidx.annotation.NonNull
  public final TextView tvType;

  @androidx.annotation.NonNull
  public final TextView tvValidStatus;

  @androidx.annotation.NonNull
  public final TextView tvReset;

  /**
   * Parameter order is fixed. ProductFormBindingImpl passes 26 views positionally, and swapping
   * two arguments of the same type would still compile but bind the wrong view.
   */
  protected ProductFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm, androidx.appcompat.widget.AppCompatEditText etCode,
      androidx.appcompat.widget.AppCompatEditText etMaxUnitPrice,
      androidx.appcompat.widget.AppCompatEditText etMaxUnitPrice2,
      androidx.appcompat.widget.AppCompatEditText etMinUnitPrice,
      androidx.appcompat.widget.AppCompatEditText etMinUnitPrice2,
      androidx.appcompat.widget.AppCompatEditText etModel,
      androidx.appcompat.widget.AppCompatEditText etRemark,
      androidx.appcompat.widget.AppCompatEditText etSpecification,
      androidx.appcompat.widget.AppCompatEditText etSupplierName, ImageView ivClose,
      LinearLayout llPrice2, LinearLayout llRootView, LinearLayout llScrollRootView,
      ScrollView scrollView, TextView tvCategory, androidx.appcompat.widget.AppCompatTextView tvEndDate,
      androidx.appcompat.widget.AppCompatTextView tvExpireEndDate,
      androidx.appcompat.widget.AppCompatTextView tvExpireStartDate, TextView tvPrice1,
      TextView tvPrice2, androidx.appcompat.widget.AppCompatTextView tvStartDate,
      TextView tvStatus, TextView tvType, TextView tvValidStatus, TextView tvReset) {
    // All fields are final and declared non-null, so every view must be supplied here.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.etCode = etCode;
    this.etMaxUnitPrice = etMaxUnitPrice;
    this.etMaxUnitPrice2 = etMaxUnitPrice2;
    this.etMinUnitPrice = etMinUnitPrice;
    this.etMinUnitPrice2 = etMinUnitPrice2;
    this.etModel = etModel;
    this.etRemark = etRemark;
    this.etSpecification = etSpecification;
    this.etSupplierName = etSupplierName;
    this.ivClose = ivClose;
    this.llPrice2 = llPrice2;
    this.llRootView = llRootView;
    this.llScrollRootView = llScrollRootView;
    this.scrollView = scrollView;
    this.tvCategory = tvCategory;
    this.tvEndDate = tvEndDate;
    this.tvExpireEndDate = tvExpireEndDate;
    this.tvExpireStartDate = tvExpireStartDate;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvStartDate = tvStartDate;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
    this.tvValidStatus = tvValidStatus;
    this.tvReset = tvReset;
  }

  @androidx.annotation.NonNull
  public static ProductFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the default binding component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ProductFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ProductFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast relies on product_form producing a ProductFormBinding.
    return (ProductFormBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.product_form, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ProductFormBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root.
    return (ProductFormBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.product_form, null, false, component);
  }

  public static ProductFormBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductFormBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view is expected to be the root of an inflated product_form layout.
    return (ProductFormBinding)bind(component, view, AppResources.LayoutIds.product_form);
  }
}
