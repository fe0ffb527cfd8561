/*
 * Gives typed access to the seven views of the task_record_item layout and offers static factories
 * that inflate that layout or bind a view already built from it. The views are three plain views,
 * a picture RecyclerView and three text views. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * ResourceIds.Layout2.task_record_item, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Unlike TaskProgressItemBinding, it has no progressText.
 */
package com.taltatix.task_supervision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.task_supervision.ResourceIds;

public abstract class TaskRecordItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final View dotView;

  @androidx.annotation.NonNull
  public final View bottomLine;

  @androidx.annotation.NonNull
  public final RecyclerView picRecycler;

  @androidx.annotation.NonNull
  public final View topLine;

  @androidx.annotation.NonNull
  public final TextView contentText;

  @androidx.annotation.NonNull
  public final TextView dateTimeText;

  @androidx.annotation.NonNull
  public final TextView staffNameText;

  /**
   * Each view parameter is stored under a new public name, for example dian becomes dotView and
   * mTvStaffName becomes staffNameText. TaskRecordItemBindingImpl passes its mapped slots in this
   * parameter order.
   */
  protected TaskRecordItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final View dian, final View mBottomLine,
      final RecyclerView mRvPic, final View mTopLine, final TextView mTvContent,
      final TextView mTvDateTime, final TextView mTvStaffName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotView = dian;
    this.bottomLine = mBottomLine;
    this.picRecycler = mRvPic;
    this.topLine = mTopLine;
    this.contentText = mTvContent;
    this.dateTimeText = mTvDateTime;
    this.staffNameText = mTvStaffName;
  }

  @androidx.annotation.NonNull
  public static TaskRecordItemBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot) {
    // Fills in the component from DataBindingUtil.getDefaultComponent(), so callers need not pass one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TaskRecordItemBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final Object component) {
    // With no parent and attachToRoot false, the layout comes back unattached, and LayoutInflater
    // builds no layout params for its root.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.Layout2.task_record_item, null, false, component);
  }

  @androidx.annotation.NonNull
  public static TaskRecordItemBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater) {
    // Forwards to the deprecated two-argument overload, so the result is also parentless.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TaskRecordItemBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot,
      @androidx.annotation.Nullable final Object component) {
    // attachToRoot only matters when root is not null, as with LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.Layout2.task_record_item, root, attachToRoot, component);
  }

  public static TaskRecordItemBinding bind(@androidx.annotation.NonNull final View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskRecordItemBinding bind(@androidx.annotation.NonNull final View view,
      @androidx.annotation.Nullable final Object component) {
    // The cast assumes the view was built from task_record_item, the layout id passed to
    // ViewDataBinding.bind.
    return (TaskRecordItemBinding)ViewDataBinding.bind(component, view, ResourceIds.Layout2.task_record_item);
  }
}
