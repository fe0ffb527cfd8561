/*
 * Abstract binding for the title_ok_dialog layout that exposes three TextViews and a divider View
 * as final fields. A subclass supplies them through the protected constructor. Callers go through
 * the static bind or inflate methods, which hand R.layout.title_ok_dialog to ViewDataBinding and
 * cast the result. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated twin.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R;

public abstract class TitleOkDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivide;

  /**
   * Arguments are assigned in order, so mTv1, mTvOk and mTvTitle must not be swapped: all three
   * share a type, and a mistake would only show at runtime.
   */
  protected TitleOkDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mTv1, TextView mTvOk, TextView mTvTitle, View mViewDivide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = mTv1;
    this.tvOk = mTvOk;
    this.tvTitle = mTvTitle;
    this.viewDivide = mViewDivide;
  }

  public static TitleOkDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleOkDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting requires that the view came from title_ok_dialog.
    return (TitleOkDialogBinding)ViewDataBinding.bind(component, view, R.layout.title_ok_dialog);
  }

  @NonNull
  public static TitleOkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleOkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view is added to root, so root must not be null in that case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleOkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TitleOkDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.title_ok_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TitleOkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent layout parameters until the caller attaches
    // it.
    return (TitleOkDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.title_ok_dialog, null, false, component);
  }
}
