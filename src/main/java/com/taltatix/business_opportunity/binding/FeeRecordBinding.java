/*
 * Holds typed references to the fee_record layout's views: three CommLeftAndRightTextLayout rows,
 * a ConstraintLayout content container and six TextViews. The constructor stores each view it
 * receives in the field in the same position. The static bind and inflate overloads obtain an
 * instance either from an existing view or by inflating R.layout.fee_record, filling in
 * DataBindingUtil's default component when the caller gives none.
 */
package com.taltatix.business_opportunity.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.business_opportunity.R;

public abstract class FeeRecordBinding extends ViewDataBinding {
  @NonNull
  public final CommLeftAndRightTextLayout dealPersonView;

  @NonNull
  public final CommLeftAndRightTextLayout feeDescView;

  @NonNull
  public final CommLeftAndRightTextLayout feeTypeView;

  @NonNull
  public final ConstraintLayout feeContentLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView feeAmountText;

  @NonNull
  public final TextView feeTypeText;

  @NonNull
  public final TextView lookDetailText;

  @NonNull
  public final TextView projectStatusText;

  @NonNull
  public final TextView titleInfoText;

  /**
   * Argument order must match the order the caller uses: ten views, the three rows first, then the
   * container, then the six TextViews. Each is assigned as given, without checks.
   */
  protected FeeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommLeftAndRightTextLayout mClDealPerson, CommLeftAndRightTextLayout mClFeeDesc,
      CommLeftAndRightTextLayout mClFeeType, ConstraintLayout mLLFeeContent, TextView mTvDate,
      TextView mTvFeeAmount, TextView mTvFeeType, TextView mTvLookDetail,
      TextView mTvProjectStatus, TextView mTvTitleInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealPersonView = mClDealPerson;
    this.feeDescView = mClFeeDesc;
    this.feeTypeView = mClFeeType;
    this.feeContentLayout = mLLFeeContent;
    this.dateText = mTvDate;
    this.feeAmountText = mTvFeeAmount;
    this.feeTypeText = mTvFeeType;
    this.lookDetailText = mTvLookDetail;
    this.projectStatusText = mTvProjectStatus;
    this.titleInfoText = mTvTitleInfo;
  }

  public static FeeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for R.layout.fee_record. The view passed must come
    // from that layout for the cast to this type to hold.
    return (FeeRecordBinding)bind(component, view, R.layout.fee_record);
  }

  @NonNull
  public static FeeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater's meaning: with a root and attachToRoot true the
    // view is added to root, while a root alone only supplies layout params.
    return (FeeRecordBinding)inflateInternal(inflater, R.layout.fee_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FeeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FeeRecordBinding)inflateInternal(inflater, R.layout.fee_record, null, false, component);
  }
}
