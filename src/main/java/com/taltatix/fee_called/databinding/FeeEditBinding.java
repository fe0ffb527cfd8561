/*
 * Declares the abstract data-binding type for the fee_edit layout. It exposes final references to
 * three AppCompatEditText inputs for amount, duration and remark, and four LinearLayout rows for
 * start date, end date, standard and subject. It also holds their name and date labels, a divider,
 * a delete label and a label for switching the duration unit. Every static bind and inflate
 * overload ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with R.layout.fee_edit.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(), and each factory casts
 * the returned binding to this abstract type.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.fee_called.R;

public abstract class FeeEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etFeeAmount;

  @NonNull
  public final AppCompatEditText etFeeDuration;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llFeeStandard;

  @NonNull
  public final LinearLayout llFeeSubject;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final AppCompatTextView tvEndDateNew;

  @NonNull
  public final TextView tvStandardName;

  @NonNull
  public final AppCompatTextView tvStartDateNew;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvSwitchDurationUnit;

  /**
   * The fourteen views are stored in parameter order. Same-typed neighbours, such as the three
   * edit texts or the four LinearLayout rows, can be swapped by a caller without any compile
   * error.
   */
  protected FeeEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText mEtFeeAmount, AppCompatEditText mEtFeeDuration, AppCompatEditText mEtRemark,
      LinearLayout mLLEndDate, LinearLayout mLLFeeStandard, LinearLayout mLLFeeSubject,
      LinearLayout mLLStartDate, View mLine1, TextView mTvDel, AppCompatTextView mTvEndDateNew,
      TextView mTvStandardName, AppCompatTextView mTvStartDateNew, TextView mTvSubjectName,
      TextView mTvSwitchDurationUnit) {
    // Hands the component, root and observable-field count to ViewDataBinding before any field is
    // set, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.etFeeAmount = mEtFeeAmount;
    this.etFeeDuration = mEtFeeDuration;
    this.etRemark = mEtRemark;
    this.llEndDate = mLLEndDate;
    this.llFeeStandard = mLLFeeStandard;
    this.llFeeSubject = mLLFeeSubject;
    this.llStartDate = mLLStartDate;
    this.line1 = mLine1;
    this.tvDel = mTvDel;
    this.tvEndDateNew = mTvEndDateNew;
    this.tvStandardName = mTvStandardName;
    this.tvStartDateNew = mTvStartDateNew;
    this.tvSubjectName = mTvSubjectName;
    this.tvSwitchDurationUnit = mTvSwitchDurationUnit;
  }

  /**
   * Fills in the default component and delegates to the two-argument bind.
   */
  public static FeeEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeeEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding for this view against R.layout.fee_edit. The cast succeeds
    // only if that binding is of this type.
    return (FeeEditBinding)ViewDataBinding.bind(component, view, R.layout.fee_edit);
  }

  @NonNull
  public static FeeEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout parameters. With attachToRoot
    // true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every three- and four-argument inflate call reaches this single call, which inflates
    // R.layout.fee_edit and creates its binding.
    return (FeeEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fee_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FeeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equal to the four-argument form with a null parent and false for attaching.
    return (FeeEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fee_edit, null, false, component);
  }
}
