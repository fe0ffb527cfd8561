/*
 * Declares the typed holder for the work_time_duration layout and exposes its single TextView. Its
 * inflate and bind factories pass that layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. They fill in DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class WorkTimeDurationBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final android.widget.TextView timeDurationText;

  /**
   * Receives the TextView that WorkTimeDurationBindingImpl cast from bindings[1] and keeps it as
   * timeDurationText.
   */
  protected WorkTimeDurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView mTvTimeDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeDurationText = mTvTimeDuration;
  }

  /**
   * root may be null, and the result is attached only when attachToRoot is true.
   */
  @androidx.annotation.NonNull
  @Deprecated
  public static WorkTimeDurationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (WorkTimeDurationBinding) ViewDataBinding.inflateInternal(inflater, com.taltatix.ticket.R2.Layout2.work_time_duration, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the caller adds getRoot() to a container.
   */
  @androidx.annotation.NonNull
  @Deprecated
  public static WorkTimeDurationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (WorkTimeDurationBinding) ViewDataBinding.inflateInternal(inflater, com.taltatix.ticket.R2.Layout2.work_time_duration, null, false, component);
  }

  /**
   * view must be the root of a work_time_duration layout.
   */
  public static WorkTimeDurationBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkTimeDurationBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (WorkTimeDurationBinding)bind(component, view, com.taltatix.ticket.R2.Layout2.work_time_duration);
  }

  @androidx.annotation.NonNull
  public static WorkTimeDurationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static WorkTimeDurationBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
