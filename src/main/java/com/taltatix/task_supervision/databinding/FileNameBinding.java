/*
 * Gives typed access to the single TextView in the file_name layout. It builds the binding either
 * by inflating that layout or by wrapping a view already inflated from it. Each inflate and bind
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the overload that takes one. That overload hands R.layout.file_name to ViewDataBinding, which
 * produces the concrete subclass that finds the view.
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
import com.taltatix.task_supervision.R;

public abstract class FileNameBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass located, and never reassigned
   * afterwards.
   */
  @NonNull
  public final TextView tvFileName;

  protected FileNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mTvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFileName = mTvFileName;
  }

  @NonNull
  public static FileNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.file_name, null, false, component);
  }

  @NonNull
  public static FileNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FileNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.file_name, root, attachToRoot, component);
  }

  public static FileNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from file_name and so maps to FileNameBinding.
    return (FileNameBinding)ViewDataBinding.bind(component, view, R.layout.file_name);
  }
}
