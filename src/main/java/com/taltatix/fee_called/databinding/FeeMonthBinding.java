/*
 * Holds typed references to the views of the fee_month layout: a top row with a month label, an
 * amount, choose and close images and a choose area, plus a RecyclerView beneath it. The static
 * factories wrap an existing view tree or inflate the layout, each ending in ViewDataBinding.bind
 * or inflateInternal with ResourceIds.LayoutIds.fee_month. The overloads without a component
 * argument forward DataBindingUtil's default component. A concrete subclass passes the views
 * through the protected constructor.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.fee_called.ResourceIds;

public abstract class FeeMonthBinding extends ViewDataBinding {
  // views
  @androidx.annotation.NonNull
  public final ImageView chooseFlag;

  @androidx.annotation.NonNull
  public final ImageView closeFlag;

  /**
   * The container around the choose flag, separate from chooseFlag itself, so it can take clicks
   * or visibility changes as a unit.
   */
  @androidx.annotation.NonNull
  public final LinearLayout chooseLayout;

  @androidx.annotation.NonNull
  public final TextView feeAmount;

  @androidx.annotation.NonNull
  public final TextView month;

  /**
   * Only the view reference is held here; attaching an adapter and a layout manager is left to the
   * caller.
   */
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final ConstraintLayout topItem;

  /**
   * Parameters arrive in id order (mClTopItem, mIvChooseFlag, mIvCloseFlag, mLLChoose,
   * mRecyclerView, mTvFeeAmount, mTvMonth) and are stored under shorter names. For example,
   * mClTopItem becomes topItem and mTvMonth becomes month. The two ImageViews and the two
   * TextViews share types, so swapping them would still compile.
   */
  protected FeeMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mClTopItem, ImageView mIvChooseFlag, ImageView mIvCloseFlag,
      LinearLayout mLLChoose, RecyclerView mRecyclerView, TextView mTvFeeAmount, TextView mTvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topItem = mClTopItem;
    this.chooseFlag = mIvChooseFlag;
    this.closeFlag = mIvCloseFlag;
    this.chooseLayout = mLLChoose;
    this.recyclerView = mRecyclerView;
    this.feeAmount = mTvFeeAmount;
    this.month = mTvMonth;
  }

  
  public static FeeMonthBinding bind(@androidx.annotation.NonNull View view) {
    // Uses the default component through the deprecated overload.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeeMonthBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binds a view tree already inflated from fee_month.
    return (FeeMonthBinding)bind(component, view, ResourceIds.LayoutIds.fee_month);
  }

  @androidx.annotation.NonNull
  public static FeeMonthBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FeeMonthBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeMonthBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Every inflate overload ends here with the fee_month layout id.
    return (FeeMonthBinding)inflateInternal(inflater, ResourceIds.LayoutIds.fee_month, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeeMonthBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent means the caller attaches the returned view.
    return (FeeMonthBinding)inflateInternal(inflater, ResourceIds.LayoutIds.fee_month, null, false, component);
  }

  
}
