/*
 * Binds the task root layout ResourceIds.Layout2.taskRoot, which exposes no child views, so the
 * binding offers only what ViewDataBinding itself provides, such as getRoot. The static bind and
 * inflate methods delegate to ViewDataBinding with that layout id and cast to this type.
 */
package com.taltatix.task_supervision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.task_supervision.ResourceIds;

public abstract class TaskRootBinding extends ViewDataBinding {

  /**
   * There are no view parameters. The subclass passes only the component, the root and the field
   * count.
   */
  protected TaskRootBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static TaskRootBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskRootBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaskRootBinding) ViewDataBinding.bind(component, view, ResourceIds.Layout2.taskRoot);
  }

  @NonNull
  public static TaskRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the view is added to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (TaskRootBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.Layout2.taskRoot, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TaskRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the view.
    return (TaskRootBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.Layout2.taskRoot, null, false, component);
  }
}
