/*
 * Gives typed access to the six views of the task_staff_list layout and offers static factories
 * that inflate that layout or bind a view already built from it. The views are a divider, a
 * NoTouchRecyclerView for data and four text views. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * ResourceIds.Layout2.task_staff_list. The overloads that take no component fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.taltatix.task_supervision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.task_supervision.ResourceIds;
import com.pelmeza.basecore.widget.NoTouchRecyclerView;

public abstract class TaskStaffListBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final View divideLine;

  @androidx.annotation.NonNull
  public final NoTouchRecyclerView dataRecycler;

  @androidx.annotation.NonNull
  public final TextView editText;

  @androidx.annotation.NonNull
  public final TextView numText;

  @androidx.annotation.NonNull
  public final TextView staffNameText;

  @androidx.annotation.NonNull
  public final TextView tipText;

  /**
   * Only subclasses call this. It passes the component, root and local field count to
   * ViewDataBinding and stores each view under a new public name, for example mDivideLine1 becomes
   * divideLine and mRvData becomes dataRecycler.
   */
  protected TaskStaffListBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final View mDivideLine1, final NoTouchRecyclerView mRvData,
      final TextView mTvEdit, final TextView mTvNum, final TextView mTvStaffName,
      final TextView mTvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divideLine = mDivideLine1;
    this.dataRecycler = mRvData;
    this.editText = mTvEdit;
    this.numText = mTvNum;
    this.staffNameText = mTvStaffName;
    this.tipText = mTvTip;
  }

  @androidx.annotation.NonNull
  public static TaskStaffListBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot) {
    // Fills in the component from DataBindingUtil.getDefaultComponent(), so callers need not pass one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TaskStaffListBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final Object component) {
    // A null parent with attachToRoot false returns the layout unattached, and LayoutInflater
    // makes no layout params for its root.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.Layout2.task_staff_list, null, false, component);
  }

  @androidx.annotation.NonNull
  public static TaskStaffListBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater) {
    // Forwards to the deprecated two-argument overload, so it also inflates without a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TaskStaffListBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot,
      @androidx.annotation.Nullable final Object component) {
    // attachToRoot only has effect when root is not null, following LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.Layout2.task_staff_list, root, attachToRoot, component);
  }

  public static TaskStaffListBinding bind(@androidx.annotation.NonNull final View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskStaffListBinding bind(@androidx.annotation.NonNull final View view,
      @androidx.annotation.Nullable final Object component) {
    // The cast assumes the view was inflated from task_staff_list, the layout id handed to
    // ViewDataBinding.bind.
    return (TaskStaffListBinding)ViewDataBinding.bind(component, view, ResourceIds.Layout2.task_staff_list);
  }
}
