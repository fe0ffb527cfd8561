/*
 * Holds the views of the inspection task layout and a task value that a concrete subclass binds
 * into them. Callers change the task through the abstract setTask. InspectionTaskBindingImpl
 * implements it to store the value in the protected field, mark the binding dirty and request a
 * rebind, while getTask only returns that field. The static inflate and bind overloads create the
 * binding for R2.Layout2.inspectionTask, forwarding calls without a component to the ones that
 * take DataBindingUtil's default component.
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.engineering.R2;
import com.taltatix.engineering.entity.response.InspectionTaskResponse;
import com.taltatix.engineering.widget.EngineeringInspectionCircleProgressView;

public abstract class InspectionTaskBinding extends ViewDataBinding {

  /**
   * Marked Bindable so a change can be announced as BR.task. It is null until setTask is called.
   */
  @androidx.databinding.Bindable
  protected InspectionTaskResponse task;

  @androidx.annotation.NonNull
  public final View divider1;
  @androidx.annotation.NonNull
  public final View divider2;
  @androidx.annotation.NonNull
  public final LinearLayout llTop;
  @androidx.annotation.NonNull
  public final EngineeringInspectionCircleProgressView progress;
  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout textLayout1;
  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout textLayout2;
  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout textLayout3;
  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout textLayout4;
  @androidx.annotation.NonNull
  public final AppCompatTextView tvTaskState;
  @androidx.annotation.NonNull
  public final AppCompatTextView tvText;
  @androidx.annotation.NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the arguments in parameter order. mTvTextView becomes tvText, mDivideView1 and
   * mDivideView2 become divider1 and divider2, and mLLTop becomes llTop.
   */
  protected InspectionTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mDivideView1, View mDivideView2, LinearLayout mLLTop,
      EngineeringInspectionCircleProgressView mProgress,
      CommLeftAndRightTextLayout mTextLayout1, CommLeftAndRightTextLayout mTextLayout2,
      CommLeftAndRightTextLayout mTextLayout3, CommLeftAndRightTextLayout mTextLayout4,
      AppCompatTextView mTvTaskState, AppCompatTextView mTvTextView, AppCompatTextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = mDivideView1;
    this.divider2 = mDivideView2;
    this.llTop = mLLTop;
    this.progress = mProgress;
    this.textLayout1 = mTextLayout1;
    this.textLayout2 = mTextLayout2;
    this.textLayout3 = mTextLayout3;
    this.textLayout4 = mTextLayout4;
    this.tvTaskState = mTvTaskState;
    this.tvText = mTvTextView;
    this.tvTitle = mTvTitle;
  }

  /**
   * Null is accepted. In InspectionTaskBindingImpl a null task leaves the title text null on the
   * next pass.
   */
  public abstract void setTask(@androidx.annotation.Nullable InspectionTaskResponse task);

  @androidx.annotation.Nullable
  public InspectionTaskResponse getTask() {
    // Returns the last value given to setTask, or null if none was set.
    return task;
  }

  @androidx.annotation.NonNull
  public static InspectionTaskBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the default component, then goes through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static InspectionTaskBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates without a parent, so the root comes back detached.
    return (InspectionTaskBinding) ViewDataBinding.inflateInternal(inflater, R2.Layout2.inspectionTask,
      null, false, component);
  }

  @androidx.annotation.NonNull
  public static InspectionTaskBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static InspectionTaskBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    // If attachToParent is true the root is added to parent. With false, a non-null parent only
    // supplies layout parameters.
    return (InspectionTaskBinding) ViewDataBinding.inflateInternal(inflater, R2.Layout2.inspectionTask,
      parent, attachToParent, component);
  }

  public static InspectionTaskBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionTaskBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps a view tree already inflated from this layout and casts the binding to this type.
    return (InspectionTaskBinding) ViewDataBinding.bind(component, view, R2.Layout2.inspectionTask);
  }
}
