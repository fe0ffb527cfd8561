/*
 * Declares the view references for the staff_task_count layout and the static ways to obtain them.
 * A subclass constructor, such as DetailInfoBinding's, supplies eleven views by position, and this
 * constructor stores them in public final fields, several under names that differ from their
 * parameters. The inflate overloads build the view tree from the layout, and the bind overloads
 * attach to a tree already inflated. Each delegates to ViewDataBinding with the same layout id and
 * casts the result to this type, and the variants without a component pass DataBindingUtil's
 * default component.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.quality.AppResources;

public abstract class StaffTaskCountBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout lineItem;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout mClRTRemainTime;

  @androidx.annotation.NonNull
  public final ImageView mIvTimeWarningFlag;

  @androidx.annotation.NonNull
  public final LinearLayout taskCountInfo;

  @androidx.annotation.NonNull
  public final LinearLayout mLLTaskMissCount;

  @androidx.annotation.NonNull
  public final LinearLayout mLLTaskTodoCount;

  @androidx.annotation.NonNull
  public final TextView staffName;

  @androidx.annotation.NonNull
  public final TextView taskDoneCount;

  @androidx.annotation.NonNull
  public final TextView taskMissCount;

  @androidx.annotation.NonNull
  public final TextView taskTodoCount;

  @androidx.annotation.NonNull
  public final TextView taskTotalCount;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks;
   * DetailInfoBinding passes 0. Parameters are positional: mClRTLine, the first view, is stored as
   * lineItem, and mTvStaffName, the seventh, as staffName. A subclass that swaps two TextView
   * arguments still compiles and casts, but binds the wrong views.
   */
  protected StaffTaskCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommLeftAndRightTextLayout mClRTLine, CommLeftAndRightTextLayout mClRTRemainTime,
      ImageView mIvTimeWarningFlag, LinearLayout mLLTaskCountInfo, LinearLayout mLLTaskMissCount,
      LinearLayout mLLTaskTodoCount, TextView mTvStaffName, TextView mTvTaskDoneCount,
      TextView mTvTaskMissCount, TextView mTvTaskTodoCount, TextView mTvTaskTotalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineItem = mClRTLine;
    this.mClRTRemainTime = mClRTRemainTime;
    this.mIvTimeWarningFlag = mIvTimeWarningFlag;
    this.taskCountInfo = mLLTaskCountInfo;
    this.mLLTaskMissCount = mLLTaskMissCount;
    this.mLLTaskTodoCount = mLLTaskTodoCount;
    this.staffName = mTvStaffName;
    this.taskDoneCount = mTvTaskDoneCount;
    this.taskMissCount = mTvTaskMissCount;
    this.taskTodoCount = mTvTaskTodoCount;
    this.taskTotalCount = mTvTaskTotalCount;
  }

  /**
   * With a null parent the root is not attached, and its layout attributes are not resolved
   * against any container; the caller adds the view itself.
   */
  @androidx.annotation.NonNull
  public static StaffTaskCountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer to use {@link #inflate(LayoutInflater)}. This method is deprecated.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static StaffTaskCountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ((StaffTaskCountBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.staff_task_count, null, false, component));
  }

  /**
   * Passing a parent lets the root's layout attributes resolve against it; attachToRoot decides
   * whether the new tree is also added to that parent.
   */
  @androidx.annotation.NonNull
  public static StaffTaskCountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer to use {@link #inflate(LayoutInflater, ViewGroup, boolean)}. This method is deprecated.
   */
  @Deprecated
  @androidx.annotation.NonNull
  public static StaffTaskCountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ((StaffTaskCountBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.staff_task_count, root, attachToRoot, component));
  }

  /**
   * The view must be the root of a tree inflated from staff_task_count, since the call names that
   * layout id and casts the result to this type.
   */
  public static StaffTaskCountBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer to use {@link #bind(View)}. This method is deprecated.
   */
  @Deprecated
  public static StaffTaskCountBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return ((StaffTaskCountBinding) ViewDataBinding.bind(component, view, AppResources.Layout2.staff_task_count));
  }
}
