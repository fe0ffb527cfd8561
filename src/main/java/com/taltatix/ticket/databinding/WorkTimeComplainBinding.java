/*
 * Declares the typed view holder for the work_time_complain layout: eight non-null views set in
 * the constructor, plus static factories that inflate or bind that layout id. Every inflate
 * overload ends in ViewDataBinding.inflateInternal, and both bind overloads end in
 * ViewDataBinding.bind. The shorter overloads supply DataBindingUtil.getDefaultComponent() as the
 * component. A concrete subclass must pass the views in the constructor's parameter order; the
 * class keeps no state beyond those references.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class WorkTimeComplainBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final android.view.View divideLine;
  @androidx.annotation.NonNull
  public final android.widget.TextView workTimeComplainDesc;
  @androidx.annotation.NonNull
  public final android.widget.ImageView closeButton;
  @androidx.annotation.NonNull
  public final android.widget.TextView submitButton;
  @androidx.annotation.NonNull
  public final com.taltatix.baseui.widget.WorkOrderApplyInputWidget applyInputWidget;
  @androidx.annotation.NonNull
  public final com.taltatix.baseui.widget.WorkOrderPicChooseWidget picChooseWidget;
  @androidx.annotation.NonNull
  public final com.taltatix.baseui.widget.SettingRelativeLayout originalWorkTimeLayout;
  @androidx.annotation.NonNull
  public final com.taltatix.baseui.widget.SettingRelativeLayout workTimeWeightLayout;

  /**
   * Each parameter fills one field in order, with names changing on the way, e.g.
   * srlOriginalWorkTime becomes originalWorkTimeLayout and mIdWorkTimeComplainDesc becomes
   * workTimeComplainDesc. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected WorkTimeComplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View mIdDivideLine2, android.widget.TextView mIdWorkTimeComplainDesc,
      android.widget.ImageView mIvClose, android.widget.TextView mTvSubmit,
      com.taltatix.baseui.widget.WorkOrderApplyInputWidget mWidgetApplyInput,
      com.taltatix.baseui.widget.WorkOrderPicChooseWidget mWidgetChoosePic,
      com.taltatix.baseui.widget.SettingRelativeLayout srlOriginalWorkTime,
      com.taltatix.baseui.widget.SettingRelativeLayout srlWorkTimeWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divideLine = mIdDivideLine2;
    this.workTimeComplainDesc = mIdWorkTimeComplainDesc;
    this.closeButton = mIvClose;
    this.submitButton = mTvSubmit;
    this.applyInputWidget = mWidgetApplyInput;
    this.picChooseWidget = mWidgetChoosePic;
    this.originalWorkTimeLayout = srlOriginalWorkTime;
    this.workTimeWeightLayout = srlWorkTimeWeight;
  }

  /**
   * root may be null, and the result is added to it only when attachToRoot is true. The cast holds
   * only if the binding built for this layout id is a WorkTimeComplainBinding.
   */
  @androidx.annotation.NonNull
  @Deprecated
  public static WorkTimeComplainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (WorkTimeComplainBinding) ViewDataBinding.inflateInternal(inflater, com.taltatix.ticket.R2.Layout2.work_time_complain, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place getRoot() itself.
   */
  @androidx.annotation.NonNull
  @Deprecated
  public static WorkTimeComplainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (WorkTimeComplainBinding) ViewDataBinding.inflateInternal(inflater, com.taltatix.ticket.R2.Layout2.work_time_complain, null, false, component);
  }

  /**
   * view must be the root of a work_time_complain layout; the default component is filled in.
   */
  public static WorkTimeComplainBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkTimeComplainBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (WorkTimeComplainBinding)bind(component, view, com.taltatix.ticket.R2.Layout2.work_time_complain);
  }

  /**
   * Chains to the two-argument inflate, so the result is detached.
   */
  @androidx.annotation.NonNull
  public static WorkTimeComplainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with the default component filled in.
   */
  @androidx.annotation.NonNull
  public static WorkTimeComplainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
