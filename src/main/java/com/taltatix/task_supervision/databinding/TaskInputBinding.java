/*
 * Exposes typed references to the four views of the task_input layout: an editable content field,
 * a SettingRelativeLayout and two TextViews. Instances come from inflating task_input or from
 * binding a view already inflated from it. Overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the ones that take it. ViewDataBinding builds
 * the concrete subclass, which finds the views and calls BindingAdapters.setPressStyle on two of
 * them.
 */
package com.taltatix.task_supervision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.task_supervision.R;

public abstract class TaskInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final SettingRelativeLayout srlTaskLimit;

  @NonNull
  public final TextView tvInputCount;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The subclass passes the views in this order. tvInputCount and tvSubmit are both TextViews, so
   * swapping their positions would compile and still cast without error.
   */
  protected TaskInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText mEtContent, SettingRelativeLayout mSrlTaskLimit, TextView mTvInputCount,
      TextView mTvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = mEtContent;
    this.srlTaskLimit = mSrlTaskLimit;
    this.tvInputCount = mTvInputCount;
    this.tvSubmit = mTvSubmit;
  }

  @NonNull
  public static TaskInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back detached, so the caller is responsible for adding getRoot() to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.task_input, null, false, component);
  }

  @NonNull
  public static TaskInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.task_input, root, attachToRoot, component);
  }

  public static TaskInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from task_input yields this type; the result is cast without a check of
    // its own.
    return (TaskInputBinding)ViewDataBinding.bind(component, view, R.layout.task_input);
  }
}
