/*
 * Gives a screen typed, final handles on the parts of one large layout: 33 views plus one nested
 * binding, among them four RecyclerViews and several LinearLayout sections. The fields are filled
 * once by a subclass constructor and never reassigned, so callers can hold them for as long as the
 * binding lives. Static bind and inflate methods create instances; the overloads without a
 * component argument add DataBindingUtil's default component and route to the deprecated ones,
 * which pass the layout id to ViewDataBinding and cast the result.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.DrawableCenterTextView;
import com.taltatix.feecollection.R2;

public abstract class FeeTaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView calledRecordId;

  @NonNull
  public final ImageView reportFlagIcon;

  @NonNull
  public final ImageView warningFlagIcon;

  @NonNull
  public final LinearLayout partAInfoLayout;

  @NonNull
  public final LinearLayout paymentPlanLayout;

  @NonNull
  public final LinearLayout predictPaymentAmountLayout;

  @NonNull
  public final LinearLayout predictPaymentDateLayout;

  @NonNull
  public final LinearLayout weekReportLayout;

  /**
   * Unlike its neighbours this field is a binding, not a view, so the included section's own views
   * are reached through it, for example contractInfoLayout.getRoot() for its top view.
   */
  @NonNull
  public final FeePaymentDetailBinding contractInfoLayout;

  /**
   * This class sets no adapter on any of the four lists, so they show no rows until the caller
   * attaches one.
   */
  @NonNull
  public final RecyclerView calledRecordList;

  @NonNull
  public final RecyclerView operatorList;

  @NonNull
  public final RecyclerView stepList;

  @NonNull
  public final RecyclerView taskMustTodoList;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView calledRecordMoreView;

  @NonNull
  public final TextView doTaskView;

  @NonNull
  public final TextView lookPlanView;

  @NonNull
  public final TextView partAView;

  @NonNull
  public final TextView priceUnitView;

  /**
   * Typed as the custom DrawableCenterTextView rather than TextView, so its extra methods can be
   * called without a cast.
   */
  @NonNull
  public final DrawableCenterTextView refreshRecordView;

  @NonNull
  public final TextView reserveView;

  @NonNull
  public final TextView taskLevelNameView;

  @NonNull
  public final TextView taskNameView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView titleRightView;

  @NonNull
  public final TextView topTipView;

  @NonNull
  public final TextView weekReportContentView;

  @NonNull
  public final TextView weekReportReturnedAmountView;

  @NonNull
  public final TextView weekReportReturnedDateView;

  @NonNull
  public final View topBarView;

  /**
   * Parameters arrive in the order the subclass lists them and are stored one-for-one; since many
   * share the type TextView or LinearLayout, the compiler cannot catch two swapped arguments, so
   * keep this order in step with the caller.
   */
  protected FeeTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ConstraintLayout mClRootView, View mDivideLine, TextView mIdCalledRecord,
      ImageView mIvReportFlag, ImageView mIvWarningFlag, LinearLayout mLLPartAInfo,
      LinearLayout mLLPaymentPlan, LinearLayout mLLPredictPaymentAmount,
      LinearLayout mLLPredictPaymentDate, LinearLayout mLLWeekReport,
      FeePaymentDetailBinding mLayoutContractInfo, RecyclerView mRvCalledRecord,
      RecyclerView mRvOperator, RecyclerView mRvStep, RecyclerView mRvTaskMustTodo,
      ConstraintLayout mTitleLayout, TextView mTvAmount, TextView mTvCalledRecordMore,
      TextView mTvDoTask, TextView mTvLookPlan, TextView mTvPartA, TextView mTvPriceUnit,
      DrawableCenterTextView mTvRefreshRecord, TextView mTvReserve, TextView mTvTaskLevelName,
      TextView mTvTaskName, TextView mTvTitle, TextView mTvTitleRight, TextView mTvTopTip,
      TextView mTvWeekReportContent, TextView mTvWeekReportReturnedAmount,
      TextView mTvWeekReportReturnedDate, View viewTopBar) {
    // The base class is set up first, before the view fields are stored; _localFieldCount tells it
    // how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = back;
    this.clRootView = mClRootView;
    this.divideLine = mDivideLine;
    this.calledRecordId = mIdCalledRecord;
    this.reportFlagIcon = mIvReportFlag;
    this.warningFlagIcon = mIvWarningFlag;
    this.partAInfoLayout = mLLPartAInfo;
    this.paymentPlanLayout = mLLPaymentPlan;
    this.predictPaymentAmountLayout = mLLPredictPaymentAmount;
    this.predictPaymentDateLayout = mLLPredictPaymentDate;
    this.weekReportLayout = mLLWeekReport;
    this.contractInfoLayout = mLayoutContractInfo;
    this.calledRecordList = mRvCalledRecord;
    this.operatorList = mRvOperator;
    this.stepList = mRvStep;
    this.taskMustTodoList = mRvTaskMustTodo;
    this.titleLayout = mTitleLayout;
    this.amountView = mTvAmount;
    this.calledRecordMoreView = mTvCalledRecordMore;
    this.doTaskView = mTvDoTask;
    this.lookPlanView = mTvLookPlan;
    this.partAView = mTvPartA;
    this.priceUnitView = mTvPriceUnit;
    this.refreshRecordView = mTvRefreshRecord;
    this.reserveView = mTvReserve;
    this.taskLevelNameView = mTvTaskLevelName;
    this.taskNameView = mTvTaskName;
    this.titleView = mTvTitle;
    this.titleRightView = mTvTitleRight;
    this.topTipView = mTvTopTip;
    this.weekReportContentView = mTvWeekReportContent;
    this.weekReportReturnedAmountView = mTvWeekReportReturnedAmount;
    this.weekReportReturnedDateView = mTvWeekReportReturnedDate;
    this.topBarView = viewTopBar;
  }

  public static FeeTaskDetailBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; the view must come from the FEE_TASK_DETAIL layout
    // for the cast in the next overload to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeeTaskDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FeeTaskDetailBinding)ViewDataBinding.bind(bindingComponent, view, R2.LayoutIds.FEE_TASK_DETAIL);
  }

  @NonNull
  public static FeeTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, with the default component
    // filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeeTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeeTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FeeTaskDetailBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.FEE_TASK_DETAIL, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FeeTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is passed, so layout_width and layout_height on the layout's root are not turned
    // into LayoutParams until the view is added somewhere.
    return (FeeTaskDetailBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.FEE_TASK_DETAIL, null, false, bindingComponent);
  }
}
