/*
 * Declares the three views of the input_item layout as public final fields, set once through the
 * protected constructor. It also offers inflate and bind factories that all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.input_item. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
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

import com.taltatix.task_supervision.R;

public abstract class InputItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final TextView tvLeftText;

  @NonNull
  public final TextView tvTip;

  protected InputItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etInput, TextView tvLeftText, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.tvLeftText = tvLeftText;
    this.tvTip = tvTip;
  }

  @NonNull
  public static InputItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new view is not attached and has no container layout params
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InputItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the new tree is also
    // added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.input_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InputItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.input_item, null, false, component);
  }

  /**
   * The view should be the root of an inflated input_item layout, since the result is cast to
   * InputItemBinding.
   */
  public static InputItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (InputItemBinding)ViewDataBinding.bind(component, view, R.layout.input_item);
  }
}
