/*
 * Holds final references to the three views of the task_status_item layout: a dot view and two
 * text views for status and description. Its static factories create the binding by inflating that
 * layout or by wrapping a view already built from it. Each short overload supplies
 * DataBindingUtil's default component and delegates, so all paths meet in ViewDataBinding with the
 * task_status_item layout id and a cast to this type.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R2;

public abstract class TaskStatusItemBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only generic View operations are available on it without a cast.
   */
  @androidx.annotation.NonNull
  public final View dotView;

  @androidx.annotation.NonNull
  public final TextView descText;

  @androidx.annotation.NonNull
  public final TextView statusText;

  protected TaskStatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dotView, TextView descText, TextView statusText) {
    // The parent is set up before the three view fields are assigned; each is assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.dotView = dotView;
    this.descText = descText;
    this.statusText = statusText;
  }

  @androidx.annotation.NonNull
  public static TaskStatusItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null root and attachToRoot false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TaskStatusItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static TaskStatusItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot true and a non-null root, the new view is added to root as part of
    // inflation.
    return (TaskStatusItemBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.task_status_item, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static TaskStatusItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (TaskStatusItemBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.task_status_item, null, false, component);
  }

  public static TaskStatusItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskStatusItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must be the root of a task_status_item layout for the lookup by layout id to match.
    return (TaskStatusItemBinding)ViewDataBinding.bind(component, view, R2.LayoutIds.task_status_item);
  }
}
