/*
 * Exposes typed references to the four views of the task_detail layout: two
 * CommLeftAndRightTextLayout rows and two TextViews. Instances come from inflating that layout or
 * from binding a view already inflated from it. Each overload without a component argument looks
 * up DataBindingUtil's default component and forwards to the one that takes it. ViewDataBinding
 * then creates the concrete subclass that locates the views. Nothing here fills the views with
 * data, so callers set their content through these fields.
 */
package com.taltatix.task_supervision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.task_supervision.R;

public abstract class TaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommLeftAndRightTextLayout staffDeptName;

  @NonNull
  public final CommLeftAndRightTextLayout staffName;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView taskStatus;

  /**
   * The subclass passes the views in this exact order. Both rows share one type and both TextViews
   * share another, so swapping two same-typed arguments would compile and cast without error while
   * exchanging the references.
   */
  protected TaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommLeftAndRightTextLayout mClrtStaffDeptName, CommLeftAndRightTextLayout mClrtStaffName,
      TextView mTvTaskName, TextView mTvTaskStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.staffDeptName = mClrtStaffDeptName;
    this.staffName = mClrtStaffName;
    this.taskName = mTvTaskName;
    this.taskStatus = mTvTaskStatus;
  }

  @NonNull
  public static TaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached, and the caller
    // adds it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.task_detail, null, false, component);
  }

  @NonNull
  public static TaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root during
    // inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.task_detail, root, attachToRoot, component);
  }

  public static TaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaskDetailBinding)ViewDataBinding.bind(component, view, R.layout.task_detail);
  }
}
