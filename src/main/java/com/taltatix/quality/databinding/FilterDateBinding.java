/*
 * Declares typed handles for the filter date layout's seven views and the static ways to obtain a
 * binding for it. Inflation goes through ViewDataBinding.inflateInternal and wrapping an existing
 * view goes through ViewDataBinding.bind. Both are keyed by Layout2.filterDate, with the result
 * cast back to this type. Methods without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the variants that take one. The view fields
 * are final and set once in the protected constructor.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FilterDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final LinearLayout mLLEndDate;

  /**
   * Filled from the mLLOperatorLayout parameter, the one field here whose name does not match its
   * parameter.
   */
  @NonNull
  public final LinearLayout operatorLayout;

  @NonNull
  public final TextView mTvEndDate;

  @NonNull
  public final TextView mTvLine;

  @NonNull
  public final TextView mTvProject;

  @NonNull
  public final TextView resetTv;

  /**
   * Parameter names differ from field names: mLLEndDate becomes mLLEndDate and mTvProject
   * becomes mTvProject. Subclasses pass views by position, so the parameter order alone decides
   * which view lands in which field.
   */
  protected FilterDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmTv, LinearLayout mLLEndDate, LinearLayout mLLOperatorLayout,
      TextView mTvEndDate, TextView mTvLine, TextView mTvProject, TextView resetTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTv = confirmTv;
    this.mLLEndDate = mLLEndDate;
    this.operatorLayout = mLLOperatorLayout;
    this.mTvEndDate = mTvEndDate;
    this.mTvLine = mTvLine;
    this.mTvProject = mTvProject;
    this.resetTv = resetTv;
  }

  public static FilterDateBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterDateBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the library returns a binding for this layout id that
    // is not a FilterDateBinding.
    return (FilterDateBinding)ViewDataBinding.bind(component, view, com.taltatix.quality.AppResources.Layout2.filterDate);
  }

  @NonNull
  public static FilterDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FilterDateBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. A non-null root also supplies
    // layout params when the view is not attached.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterDateBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FilterDateBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.quality.AppResources.Layout2.filterDate, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FilterDateBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the view detached, so the caller must add it to a
    // hierarchy.
    return (FilterDateBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.quality.AppResources.Layout2.filterDate, null, false, component);
  }
}
