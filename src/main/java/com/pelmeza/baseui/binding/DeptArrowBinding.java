/*
 * Holds the arrow image and the name text view of the dept_arrow layout, and static ways to get
 * this binding by inflating that layout or by binding a view already built from it. Overloads
 * without a component use DataBindingUtil's default component and forward to the overloads that
 * take one. Those call ViewDataBinding with the AppResources.Layout2.dept_arrow id and cast the
 * result to DeptArrowBinding.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.AppResources;

public abstract class DeptArrowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView deptNameTv;

  /**
   * mIvArrow fills arrowIv and mTvDeptName fills deptNameTv. Both are final, so a subclass must
   * locate them before this constructor runs.
   */
  protected DeptArrowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvArrow, TextView mTvDeptName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = mIvArrow;
    this.deptNameTv = mTvDeptName;
  }

  public static DeptArrowBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeptArrowBinding bind(@NonNull final View root,
      @Nullable final Object component) {
    // The cast fails with ClassCastException when the binding found for the layout is of another
    // type.
    return (DeptArrowBinding)ViewDataBinding.bind(component, root, AppResources.Layout2.dept_arrow);
  }

  @NonNull
  public static DeptArrowBinding inflate(@NonNull final LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload, so the view is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeptArrowBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeptArrowBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup viewGroup, final boolean attachToParent,
      @Nullable final Object component) {
    // viewGroup gives layout parameters, and the view is added to it only when attachToParent is
    // true.
    return (DeptArrowBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.dept_arrow, viewGroup, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DeptArrowBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    return (DeptArrowBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.dept_arrow, null, false, component);
  }
}
