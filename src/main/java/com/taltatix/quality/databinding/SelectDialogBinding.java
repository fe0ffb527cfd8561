/*
 * Declares the views of the select_dialog layout: a RecyclerView and two TextViews held as
 * tvCancel and tvSubmit. It also offers static methods to inflate that layout or to wrap a view
 * already inflated from it. Every path ends in ViewDataBinding with R.layout.select_dialog and
 * casts the result to this type. A subclass builds the binding by passing the three views to the
 * protected constructor.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.quality.R;

public abstract class SelectDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView tvCancel;
  @NonNull
  public final TextView tvSubmit;

  /**
   * _localFieldCount goes to ViewDataBinding as is. The views are final and assigned once, so they
   * remain valid for as long as the binding lives.
   */
  protected SelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvCancel, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload with the default component, which inflates
    // with a null parent and leaves the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only contributes layout parameters and the caller must add the
    // view. With true, the inflated view is appended to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (SelectDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.select_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (SelectDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.select_dialog, null, false, component);
  }

  /**
   * Expects a view inflated from select_dialog, and uses the default component from
   * DataBindingUtil as the inflate methods do.
   */
  public static SelectDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectDialogBinding)ViewDataBinding.bind(component, view, R.layout.select_dialog);
  }
}
