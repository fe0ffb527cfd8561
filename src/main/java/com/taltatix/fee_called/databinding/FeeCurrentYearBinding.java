/*
 * Declares the abstract data-binding type for the fee_current_year layout. It holds final
 * references to that layout's views: two dividers, text views for fee years, amounts, units,
 * durations, payment requests and an error message, two ConstraintLayout amount blocks, a
 * LinearLayout, a SmartRefreshLayout, and the nested FeeCalledUserBinding for an included layout.
 * The static bind and inflate overloads all end in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.fee_current_year. Any overload given no component
 * uses DataBindingUtil.getDefaultComponent(). Because the class is abstract, each factory casts
 * the binding the library returns to this type.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.fee_called.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FeeCurrentYearBinding extends ViewDataBinding {
  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView feeYear;

  @NonNull
  public final TextView lastFeeYear;

  /**
   * This is a nested binding rather than a View, so the included layout's views are reached
   * through its own fields.
   */
  @NonNull
  public final FeeCalledUserBinding houseInfo;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final TextView advanceCharge;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView currentAskPayment;

  @NonNull
  public final TextView currentFeeAmount;

  @NonNull
  public final TextView currentFeeUnit;

  @NonNull
  public final TextView currentYearDuration;

  @NonNull
  public final ConstraintLayout currentYearFeeAmount;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final TextView lastFeeAmount;

  @NonNull
  public final TextView lastFeeUnit;

  @NonNull
  public final TextView lastYearAskPayment;

  @NonNull
  public final ConstraintLayout lastYearFeeAmount;

  @NonNull
  public final TextView previewYearDuration;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Each argument is stored in the field at the same position in the list. Many parameters are
   * TextViews, so passing two of them in swapped order still compiles but wires the wrong views.
   */
  protected FeeCurrentYearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mDivideView2, View mDivideView3, TextView mIdFeeYear, TextView mIdLastFeeYear,
      FeeCalledUserBinding mLayoutHouseInfo, LinearLayout mLlAll, TextView mTvAdvanceCharge,
      TextView mTvAll, TextView mTvCurrentAskPayment, TextView mTvCurrentFeeAmount,
      TextView mTvCurrentFeeUnit, TextView mTvCurrentYearDuration,
      ConstraintLayout mTvCurrentYearFeeAmount, TextView mTvErrorMsg, TextView mTvLastFeeAmount,
      TextView mTvLastFeeUnit, TextView mTvLastYearAskPayment, ConstraintLayout mTvLastYearFeeAmount,
      TextView mTvPreviewYearDuration, SmartRefreshLayout refreshLayout) {
    // The superclass keeps the binding component, the root view and the count of observable local
    // fields. Java requires this call before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider2 = mDivideView2;
    this.divider3 = mDivideView3;
    this.feeYear = mIdFeeYear;
    this.lastFeeYear = mIdLastFeeYear;
    this.houseInfo = mLayoutHouseInfo;
    this.llAll = mLlAll;
    this.advanceCharge = mTvAdvanceCharge;
    this.all = mTvAll;
    this.currentAskPayment = mTvCurrentAskPayment;
    this.currentFeeAmount = mTvCurrentFeeAmount;
    this.currentFeeUnit = mTvCurrentFeeUnit;
    this.currentYearDuration = mTvCurrentYearDuration;
    this.currentYearFeeAmount = mTvCurrentYearFeeAmount;
    this.errorMsg = mTvErrorMsg;
    this.lastFeeAmount = mTvLastFeeAmount;
    this.lastFeeUnit = mTvLastFeeUnit;
    this.lastYearAskPayment = mTvLastYearAskPayment;
    this.lastYearFeeAmount = mTvLastYearFeeAmount;
    this.previewYearDuration = mTvPreviewYearDuration;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Delegates to the component overload with the default component, so callers never pass one
   * themselves.
   */
  public static FeeCurrentYearBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeeCurrentYearBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only while the library maps R.layout.fee_current_year to a binding of this
    // type. Any other mapping fails here with a ClassCastException.
    return (FeeCurrentYearBinding)ViewDataBinding.bind(component, view, R.layout.fee_current_year);
  }

  @NonNull
  public static FeeCurrentYearBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the overload that passes a null parent and false for attaching, so the returned root is
    // not added to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeeCurrentYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is not null but attachToRoot is false, root only supplies layout parameters and
    // the view is left detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeeCurrentYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths meet here. The library inflates R.layout.fee_current_year, then builds and
    // returns the binding for it.
    return (FeeCurrentYearBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fee_current_year, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FeeCurrentYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equal to the four-argument form with a null parent and no attaching.
    return (FeeCurrentYearBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fee_current_year, null, false, component);
  }
}
