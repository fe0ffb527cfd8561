/*
 * Declares the abstract binding for the department item layout, exposing its arrow image and name
 * text as fields set once in the constructor. Each inflate and bind overload ends in
 * ViewDataBinding, which inflates or maps the itemDept layout and returns the binding instance
 * created for it, cast here to this type. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.AppResources;

public abstract class DeptItemBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final ImageView arrow;

  @androidx.annotation.NonNull
  public final TextView deptName;

  /**
   * Subclasses pass in the child views they located. _localFieldCount goes to ViewDataBinding,
   * which sizes its tracking of observable fields by it.
   */
  protected DeptItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvArrow, TextView mTvDeptName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = mIvArrow;
    this.deptName = mTvDeptName;
  }

  @androidx.annotation.NonNull
  public static DeptItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DeptItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // The cast succeeds only if the binding created for itemDept extends DeptItemBinding.
    return (DeptItemBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.itemDept, root, attachToRoot, bindingComponent);
  }

  @androidx.annotation.NonNull
  public static DeptItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DeptItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // A null root and false leave the inflated item detached, with no layout params from a parent.
    return (DeptItemBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.itemDept, null, false, bindingComponent);
  }

  public static DeptItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeptItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Unlike inflate, this maps a view tree that already exists and was inflated from itemDept.
    return (DeptItemBinding)ViewDataBinding.bind(bindingComponent, view, AppResources.Layout.itemDept);
  }
}
