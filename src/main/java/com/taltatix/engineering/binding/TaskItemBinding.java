/*
 * Binding for the task_item layout that holds a bindable InspectionTaskResponse alongside typed
 * references to an arrow image and two text views, the task name and its state. setTask is left to
 * a subclass, while getTask reads the protected field. The static factories inflate task_item or
 * attach to an existing view, filling in the default component when none is given.
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.engineering.R;
import com.taltatix.engineering.entity.response.InspectionTaskResponse;

public abstract class TaskItemBinding extends ViewDataBinding {

  @Bindable
  protected InspectionTaskResponse task;

  @androidx.annotation.NonNull
  public final ImageView arrow;

  @androidx.annotation.NonNull
  public final AppCompatTextView taskName;

  @androidx.annotation.NonNull
  public final AppCompatTextView mTvTaskState;

  /**
   * The third view argument is stored in mTvTaskState, so a subclass passes the state view last.
   */
  protected TaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, AppCompatTextView taskName, AppCompatTextView taskState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.taskName = taskName;
    this.mTvTaskState = taskState;
  }

  /**
   * Implementations must accept null, as the parameter is marked nullable.
   */
  public abstract void setTask(@androidx.annotation.Nullable InspectionTaskResponse task);

  /**
   * Returns the field reference as held, which may be null.
   */
  @androidx.annotation.Nullable
  public InspectionTaskResponse getTask() {
    return task;
  }

  /**
   * Detached inflation with the default component, through the component overload.
   */
  @androidx.annotation.NonNull
  public static TaskItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TaskItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TaskItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (TaskItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.task_item, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TaskItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (TaskItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.task_item, null, false, component);
  }

  /**
   * Attaches to a view already inflated from task_item, using the default component.
   */
  public static TaskItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (TaskItemBinding)bind(component, view, R.layout.task_item);
  }
}
