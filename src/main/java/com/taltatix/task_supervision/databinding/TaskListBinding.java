/*
 * Gives typed access to the single RecyclerView of the task list layout
 * ResourceIds.Layout2.taskList. The static bind and inflate methods pass the view or inflater to
 * ViewDataBinding with that layout id and cast the returned binding. The subclass selected for the
 * id supplies the view through the protected constructor.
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

public abstract class TaskListBinding extends ViewDataBinding {

  /**
   * Nothing here sets an adapter or a layout manager. Items cannot appear until the caller, or the
   * layout XML for the manager, provides them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected TaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static TaskListBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component, which is null
    // unless DataBindingUtil.setDefaultComponent was called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskListBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaskListBinding) ViewDataBinding.bind(component, view, ResourceIds.Layout2.taskList);
  }

  @NonNull
  public static TaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the view is added to root. With false, root is used only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (TaskListBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.Layout2.taskList, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller must add the returned root view
    // itself.
    return (TaskListBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.Layout2.taskList, null, false, component);
  }
}
