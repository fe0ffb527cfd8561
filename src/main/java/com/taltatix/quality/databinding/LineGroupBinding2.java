/*
 * Declares typed access to four views of the line_group layout: a linear group layout, a
 * RecyclerView and two text views for the line name and the user choice. Every inflate and bind
 * overload routes to ViewDataBinding with the line_group resource, defaulting the component
 * through DataBindingUtil.getDefaultComponent() when none is given. Fields are final and set once
 * from the views the subclass passes to the constructor.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LineGroupBinding2 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout lineGroupLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final TextView chooseUserTv;

  @androidx.annotation.NonNull
  public final TextView lineNameTv;

  /**
   * Stores each view under a shorter field name, for example mTvChooseLineUser as chooseUserTv and
   * mTvLineName as lineNameTv.
   */
  protected LineGroupBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mLLLineGroup, RecyclerView mRecyclerView, TextView mTvChooseLineUser,
      TextView mTvLineName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineGroupLayout = mLLLineGroup;
    this.recyclerView = mRecyclerView;
    this.chooseUserTv = mTvChooseLineUser;
    this.lineNameTv = mTvLineName;
  }

  @androidx.annotation.NonNull
  public static LineGroupBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Only the (LayoutInflater, Object) overload takes two arguments, so this inflates detached
    // and without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static LineGroupBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards parent and attach flag and fills in only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static LineGroupBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The layout resource is fixed, so any binding from these factories wraps a line_group
    // hierarchy.
    return ViewDataBinding.inflateInternal(inflater, com.taltatix.quality.AppResources.Layout2.line_group, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static LineGroupBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // With no parent, the root's layout params from the layout are not applied.
    return ViewDataBinding.inflateInternal(inflater, com.taltatix.quality.AppResources.Layout2.line_group, null, false, component);
  }

  public static LineGroupBinding2 bind(@androidx.annotation.NonNull View view) {
    // Convenience path for callers holding an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LineGroupBinding2 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must be the root of a line_group hierarchy, since the result is cast to
    // LineGroupBinding2 without a check.
    return (LineGroupBinding2)ViewDataBinding.bind(component, view, com.taltatix.quality.AppResources.Layout2.line_group);
  }
}
