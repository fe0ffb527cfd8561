/*
 * Abstract data binding for a department-item layout, exposing a delete TextView and a
 * department-name TextView. Its static bind and inflate overloads feed the layout id to the
 * library's bind or inflateInternal. They use the default component unless one is given, and cast
 * the result to this type. A concrete subclass maps the two views and passes them in through the
 * protected constructor.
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

public abstract class DeptItemBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView deptNameText;

  /**
   * The parameters come as delete text, then name text. A subclass must pass them in that order,
   * or the two fields swap.
   */
  protected DeptItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mTvDel, TextView mTvDeptName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteText = mTvDel;
    this.deptNameText = mTvDeptName;
  }

  public static DeptItemBinding3 bind(@NonNull View view) {
    // Uses the default binding component, which is null when none has been set.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeptItemBinding3 bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (DeptItemBinding3)bind(component, view, AppResources.Layout2.deptItem);
  }

  @NonNull
  public static DeptItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeptItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeptItemBinding3 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a root is given, its layout params are applied to the inflated view; attachToRoot then
    // decides whether the view is also added to it.
    return (DeptItemBinding3)inflateInternal(inflater, AppResources.Layout2.deptItem, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeptItemBinding3 inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DeptItemBinding3)inflateInternal(inflater, AppResources.Layout2.deptItem, null, false, component);
  }
}
