/*
 * Holds typed references to the 27 views of the in_stock_detail layout and provides static
 * factories that inflate that layout or bind a view already inflated from it. Every factory
 * resolves to AppResources.LayoutIds.in_stock_detail and casts the library's result to this type.
 * The fields are filled once in the constructor and never change. Most of them are TextViews,
 * alongside one plain View, one LinearLayout and one ConstraintLayout Guideline.
 */
package com.taltatix.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.inventory.AppResources;

public abstract class InStockDetailBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so the cast in InStockDetailBindingImpl accepts any view type placed
   * under that id.
   */
  @NonNull
  public final View divideLine;

  /**
   * Each id-prefixed field and its tv-named partner come from adjacent slots in
   * InStockDetailBindingImpl. For example, idInOrderNum is filled from slot 5 and tvInOrderNum
   * from slot 6.
   */
  @NonNull
  public final TextView idCreateDept;

  @NonNull
  public final TextView idCreateTime;

  @NonNull
  public final TextView idCreateUser;

  @NonNull
  public final TextView idInAmount;

  @NonNull
  public final TextView idInCount;

  @NonNull
  public final TextView idInDate;

  @NonNull
  public final TextView idInOrderNum;

  @NonNull
  public final TextView idInWarehouse;

  @NonNull
  public final TextView idSupplier;

  /**
   * The only LinearLayout. It is filled from slot 2, directly before tvTitle at slot 3.
   */
  @NonNull
  public final LinearLayout idTitle;

  /**
   * tvCancel, tvDel and tvStartInStockAudit occupy the last three slots, 25 to 27, in
   * InStockDetailBindingImpl.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCreateDept;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateUser;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvInAmount;

  @NonNull
  public final TextView tvInCount;

  @NonNull
  public final TextView tvInDate;

  @NonNull
  public final TextView tvInOrderNum;

  @NonNull
  public final TextView tvInWarehouse;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvReimburseStatus;

  @NonNull
  public final TextView tvStartInStockAudit;

  @NonNull
  public final TextView tvSupplier;

  @NonNull
  public final TextView tvTitle;

  /**
   * Filled from slot 1. A Guideline only positions siblings inside a ConstraintLayout, and this
   * layout's root is cast to one in InStockDetailBindingImpl.
   */
  @NonNull
  public final Guideline verticalGuideLine;

  /**
   * The 27 view parameters follow the alphabetical order of the field names, not slot order.
   * InStockDetailBindingImpl passes bindings[] entries positionally in this same order, so
   * inserting or moving a parameter means changing both lists together, or views land in the wrong
   * fields or a cast fails.
   */
  protected InStockDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mDivideLine, TextView mIdCreateDept, TextView mIdCreateTime, TextView mIdCreateUser,
      TextView mIdInAmount, TextView mIdInCount, TextView mIdInDate, TextView mIdInOrderNum,
      TextView mIdInWarehouse, TextView mIdSupplier, LinearLayout mIdTitle, TextView mTvCancel,
      TextView mTvCreateDept, TextView mTvCreateTime, TextView mTvCreateUser, TextView mTvDel,
      TextView mTvInAmount, TextView mTvInCount, TextView mTvInDate, TextView mTvInOrderNum,
      TextView mTvInWarehouse, TextView mTvOrderStatus, TextView mTvReimburseStatus,
      TextView mTvStartInStockAudit, TextView mTvSupplier, TextView mTvTitle,
      Guideline verticalGuideLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divideLine = mDivideLine;
    this.idCreateDept = mIdCreateDept;
    this.idCreateTime = mIdCreateTime;
    this.idCreateUser = mIdCreateUser;
    this.idInAmount = mIdInAmount;
    this.idInCount = mIdInCount;
    this.idInDate = mIdInDate;
    this.idInOrderNum = mIdInOrderNum;
    this.idInWarehouse = mIdInWarehouse;
    this.idSupplier = mIdSupplier;
    this.idTitle = mIdTitle;
    this.tvCancel = mTvCancel;
    this.tvCreateDept = mTvCreateDept;
    this.tvCreateTime = mTvCreateTime;
    this.tvCreateUser = mTvCreateUser;
    this.tvDel = mTvDel;
    this.tvInAmount = mTvInAmount;
    this.tvInCount = mTvInCount;
    this.tvInDate = mTvInDate;
    this.tvInOrderNum = mTvInOrderNum;
    this.tvInWarehouse = mTvInWarehouse;
    this.tvOrderStatus = mTvOrderStatus;
    this.tvReimburseStatus = mTvReimburseStatus;
    this.tvStartInStockAudit = mTvStartInStockAudit;
    this.tvSupplier = mTvSupplier;
    this.tvTitle = mTvTitle;
    this.verticalGuideLine = verticalGuideLine;
  }

  public static InStockDetailBinding bind(@NonNull View view) {
    // Passes the DataBindingUtil default component, which stays null unless the app set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InStockDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from in_stock_detail. The cast assumes the library
    // returns this layout's binding for that id.
    return (InStockDetailBinding)bind(component, view, AppResources.LayoutIds.in_stock_detail);
  }

  @NonNull
  public static InStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the view is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InStockDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InStockDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, the parent only supplies layout params, and
    // the caller still attaches the view.
    return (InStockDetailBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.in_stock_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose layout_ attributes have
    // no parent to produce LayoutParams.
    return (InStockDetailBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.in_stock_detail, null, false, component);
  }
}
