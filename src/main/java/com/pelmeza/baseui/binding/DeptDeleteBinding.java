/*
 * Exposes the delete text view and the name text view of the dept_delete layout, plus static entry
 * points that inflate or bind that layout. Each overload without a component argument passes
 * DataBindingUtil's default component on to its component-taking twin. The component-taking
 * overloads call ViewDataBinding.bind or inflateInternal with AppResources.Layout2.dept_delete and
 * cast the result.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.AppResources;

public abstract class DeptDeleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView deptNameTv;

  /**
   * Maps mTvDel to deleteTv and mTvDeptName to deptNameTv. The fields are final, so the views must
   * be found before this constructor runs.
   */
  protected DeptDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mTvDel, TextView mTvDeptName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteTv = mTvDel;
    this.deptNameTv = mTvDeptName;
  }

  public static DeptDeleteBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeptDeleteBinding bind(@NonNull final View root,
      @Nullable final Object component) {
    // Throws ClassCastException if the layout's binding is not a DeptDeleteBinding.
    return (DeptDeleteBinding)ViewDataBinding.bind(component, root, AppResources.Layout2.dept_delete);
  }

  @NonNull
  public static DeptDeleteBinding inflate(@NonNull final LayoutInflater inflater) {
    // Reaches inflateInternal with a null parent and attach false, through the deprecated
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeptDeleteBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeptDeleteBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup viewGroup, final boolean attachToParent,
      @Nullable final Object component) {
    // When attachToParent is false, viewGroup still supplies layout parameters but does not get
    // the view as a child.
    return (DeptDeleteBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.dept_delete, viewGroup, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DeptDeleteBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return (DeptDeleteBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.dept_delete, null, false, component);
  }
}
