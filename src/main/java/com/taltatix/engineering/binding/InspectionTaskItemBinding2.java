/*
 * Gives typed access to the views of one inspection task list item: a root ConstraintLayout, a
 * check icon, a top row with title and task-state text, a divider, a circular progress view, a
 * text view and three left-and-right text rows. It also carries a bindable itemBean holding the
 * InspectionTaskResponse. The subclass passes the views to the protected constructor and
 * implements setItemBean. Callers get instances through the static inflate or bind overloads,
 * which all resolve against item_inspection_task; the forms without a component use
 * DataBindingUtil's default component.
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.engineering.R2;
import com.taltatix.engineering.entity.response.InspectionTaskResponse;
import com.taltatix.engineering.widget.EngineeringInspectionCircleProgressView;

public abstract class InspectionTaskItemBinding2 extends ViewDataBinding {

  /**
   * Marked Bindable so the data-binding layer can refer to it as a property; it starts null and
   * changes only through the subclass's setItemBean.
   */
  @androidx.databinding.Bindable
  protected InspectionTaskResponse itemBean;

  @androidx.annotation.NonNull
  public final ConstraintLayout clRoot;

  @androidx.annotation.NonNull
  public final View divideView2;

  @androidx.annotation.NonNull
  public final ImageView ivCheck;

  @androidx.annotation.NonNull
  public final LinearLayout llTop;

  @androidx.annotation.NonNull
  public final EngineeringInspectionCircleProgressView progress;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout textLayout1;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout textLayout3;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout textLayout4;

  @androidx.annotation.NonNull
  public final AppCompatTextView mTvTaskState;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvTextView;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Fields are assigned from parameters in order; mLLTop goes to llTop and mTvTextView to
   * tvTextView. Only text rows 1, 3 and 4 are held.
   */
  protected InspectionTaskItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mClRoot, View mDivideView2, ImageView mIvCheck, LinearLayout mLLTop,
      EngineeringInspectionCircleProgressView mProgress, CommLeftAndRightTextLayout mTextLayout1,
      CommLeftAndRightTextLayout mTextLayout3, CommLeftAndRightTextLayout mTextLayout4,
      AppCompatTextView mTvTaskState, AppCompatTextView mTvTextView, AppCompatTextView mTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = mClRoot;
    this.divideView2 = mDivideView2;
    this.ivCheck = mIvCheck;
    this.llTop = mLLTop;
    this.progress = mProgress;
    this.textLayout1 = mTextLayout1;
    this.textLayout3 = mTextLayout3;
    this.textLayout4 = mTextLayout4;
    this.mTvTaskState = mTvTaskState;
    this.tvTextView = mTvTextView;
    this.tvTitle = mTvTitle;
  }

  /**
   * Returns whatever setItemBean last stored, or null before the first call.
   */
  @androidx.annotation.Nullable
  public InspectionTaskResponse getItemBean() {
    return itemBean;
  }

  public abstract void setItemBean(@androidx.annotation.Nullable InspectionTaskResponse itemBean);

  /**
   * Passing a parent as root lets the item pick up its XML layout parameters; with attachToRoot
   * false the caller adds the view to the parent itself.
   */
  @androidx.annotation.NonNull
  public static InspectionTaskItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static InspectionTaskItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form below, always with
    // item_inspection_task; they differ only in root, attachToRoot and component.
    return (InspectionTaskItemBinding2)ViewDataBinding.inflateInternal(inflater, R2.Layout2.item_inspection_task, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static InspectionTaskItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static InspectionTaskItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (InspectionTaskItemBinding2)ViewDataBinding.inflateInternal(inflater, R2.Layout2.item_inspection_task, null, false, component);
  }

  /**
   * For a view inflated elsewhere, which has to be the root of item_inspection_task.
   */
  public static InspectionTaskItemBinding2 bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionTaskItemBinding2 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (InspectionTaskItemBinding2)ViewDataBinding.bind(component, view, R2.Layout2.item_inspection_task);
  }
}
