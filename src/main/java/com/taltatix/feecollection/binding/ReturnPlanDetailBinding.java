/*
 * Abstract binding for the return_plan_detail layout, exposing seventeen final views. Eight are
 * TextViews, and the rest are three ConstraintLayout rows, a LinearLayout, two plain Views and
 * three Guidelines. A concrete subclass provides the views through the protected constructor. The
 * static bind and inflate overloads reach ViewDataBinding with R.layout.return_plan_detail and
 * cast the result. Overloads without a component pass DataBindingUtil.getDefaultComponent(), so
 * every inflate path ends in inflateInternal and every bind path ends in ViewDataBinding.bind.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R;

public abstract class ReturnPlanDetailBinding extends ViewDataBinding {
  @NonNull
  public final View divideLine;

  /**
   * duration comes from the mIdDuration argument and differs from durationText, which comes from
   * mTvDuration.
   */
  @NonNull
  public final TextView duration;

  @NonNull
  public final ConstraintLayout planReturnAmountLayout;

  @NonNull
  public final ConstraintLayout returnDurationLayout;

  @NonNull
  public final ConstraintLayout returnedAmountLayout;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView planReturnAmount;

  @NonNull
  public final TextView returnedAmount;

  @NonNull
  public final TextView status;

  @NonNull
  public final View viewDot;

  /**
   * The three Guidelines are ConstraintLayout helpers used for positioning and draw nothing
   * themselves.
   */
  @NonNull
  public final Guideline verticalGuideline1;

  @NonNull
  public final Guideline verticalGuideline2;

  @NonNull
  public final Guideline verticalGuideline3;

  /**
   * Arguments are assigned in declaration order to fields with shorter names. Several share a
   * type: eight TextViews, three ConstraintLayouts and three Guidelines. Swapping two same-typed
   * arguments, such as the two duration views, would still compile but would bind the wrong views.
   */
  protected ReturnPlanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mDivideLine, TextView mIdDuration, ConstraintLayout mLLPlanReturnAmount,
      ConstraintLayout mLLReturnDuration, ConstraintLayout mLLReturnedAmount,
      LinearLayout mLLStatus, TextView mTvDate, TextView mTvDetail, TextView mTvDuration,
      TextView mTvPlanName, TextView mTvPlanReturnAmount, TextView mTvReturnedAmount, TextView mTvStatus,
      View mViewDot, Guideline verticalGuideLine1, Guideline verticalGuideLine2,
      Guideline verticalGuideLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divideLine = mDivideLine;
    this.duration = mIdDuration;
    this.planReturnAmountLayout = mLLPlanReturnAmount;
    this.returnDurationLayout = mLLReturnDuration;
    this.returnedAmountLayout = mLLReturnedAmount;
    this.statusLayout = mLLStatus;
    this.date = mTvDate;
    this.detail = mTvDetail;
    this.durationText = mTvDuration;
    this.planName = mTvPlanName;
    this.planReturnAmount = mTvPlanReturnAmount;
    this.returnedAmount = mTvReturnedAmount;
    this.status = mTvStatus;
    this.viewDot = mViewDot;
    this.verticalGuideline1 = verticalGuideLine1;
    this.verticalGuideline2 = verticalGuideLine2;
    this.verticalGuideline3 = verticalGuideLine3;
  }

  public static ReturnPlanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReturnPlanDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been laid out from return_plan_detail for this cast to hold.
    return (ReturnPlanDetailBinding)ViewDataBinding.bind(component, view, R.layout.return_plan_detail);
  }

  @NonNull
  public static ReturnPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReturnPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the new view to root only when attachToRoot is true; otherwise root just supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReturnPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReturnPlanDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.return_plan_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReturnPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attach, so the caller must add the returned root to a container.
    return (ReturnPlanDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.return_plan_detail, null, false, component);
  }
}
