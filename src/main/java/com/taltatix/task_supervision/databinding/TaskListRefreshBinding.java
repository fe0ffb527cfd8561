/*
 * Exposes the two views of the refreshable task list layout ResourceIds.Layout2.taskListRefresh: a
 * RecyclerView and a SmartRefreshLayout. The static bind and inflate methods delegate to
 * ViewDataBinding with that layout id and cast the result to this type. The concrete subclass
 * chosen for the id fills both fields through the protected constructor.
 */
package com.taltatix.task_supervision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.task_supervision.ResourceIds;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TaskListRefreshBinding extends ViewDataBinding {

  /**
   * The name is lower-case recyclerview, unlike recyclerView in TaskListBinding, so code that
   * moves between the two bindings must use each name as it stands.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * No refresh or load-more listeners are set here. The caller must register them on this view
   * before pulls do anything.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The RecyclerView comes first and the refresh layout second. The subclass must pass them in
   * that order.
   */
  protected TaskListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
  }

  public static TaskListRefreshBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component, which is null unless one was
    // set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskListRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaskListRefreshBinding) ViewDataBinding.bind(component, view, ResourceIds.Layout2.taskListRefresh);
  }

  @NonNull
  public static TaskListRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskListRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the view is added to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskListRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (TaskListRefreshBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.Layout2.taskListRefresh, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TaskListRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the result.
    return (TaskListRefreshBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.Layout2.taskListRefresh, null, false, component);
  }
}
