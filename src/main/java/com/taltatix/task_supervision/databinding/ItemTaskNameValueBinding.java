/*
 * Gives typed access to the name and value TextViews of a small two-label layout, with no other
 * views and no variables. The static bind and inflate methods route through overloads that take a
 * binding component. Those without one substitute DataBindingUtil's default component. The final
 * calls pass ResourceIds.Layout.itemTaskNameValue to ViewDataBinding and cast the result to this
 * type.
 */
package com.taltatix.task_supervision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTaskNameValueBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView tvName;

  @androidx.annotation.NonNull
  public final TextView tvValue;

  /**
   * Stores the two TextViews that a subclass found in the inflated tree. _localFieldCount goes to
   * ViewDataBinding for observable-field tracking.
   */
  protected ItemTaskNameValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mTvName, TextView mTvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = mTvName;
    this.tvValue = mTvValue;
  }

  /**
   * Wraps an existing view tree of this layout rather than inflating a new one.
   */
  public static ItemTaskNameValueBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskNameValueBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ItemTaskNameValueBinding)bind(component, view, com.taltatix.task_supervision.ResourceIds.Layout.itemTaskNameValue);
  }

  @androidx.annotation.NonNull
  public static ItemTaskNameValueBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemTaskNameValueBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false gives correct layout parameters while leaving it
    // to the caller to add the view.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemTaskNameValueBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ItemTaskNameValueBinding)inflateInternal(inflater, com.taltatix.task_supervision.ResourceIds.Layout.itemTaskNameValue, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemTaskNameValueBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null root and false give a detached tree with no parent layout parameters applied.
    return (ItemTaskNameValueBinding)inflateInternal(inflater, com.taltatix.task_supervision.ResourceIds.Layout.itemTaskNameValue, null, false, component);
  }
}
