/*
 * Base type for a task track row. It holds final references to a content layout, top and bottom
 * lines, three text views and a dot view, plus one bindable record field. setTaskTrack is left to
 * subclasses, and getTaskTrack reads the field back. The static factories inflate or bind the task
 * track layout with either the default component or one the caller supplies.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.TaskTrackResponse;

public abstract class TaskTrackItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View dotView;

  /**
   * Protected so the implementing subclass can write it; it starts null, and getTaskTrack returns
   * whatever was last stored.
   */
  @Bindable
  protected TaskTrackResponse taskTrack;

  protected TaskTrackItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mClContent, View mLineBottom, View mLineTop, TextView mTvName,
      TextView mTvRemark, TextView mTvTime, View mViewDot) {
    // The superclass is built before the view fields are assigned; those fields are final and set
    // only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = mClContent;
    this.lineBottom = mLineBottom;
    this.lineTop = mLineTop;
    this.nameText = mTvName;
    this.remarkText = mTvRemark;
    this.timeText = mTvTime;
    this.dotView = mViewDot;
  }

  /**
   * Abstract: the concrete binding for the layout decides how the record is stored and how the
   * views are refreshed.
   */
  public abstract void setTaskTrack(@Nullable TaskTrackResponse taskTrack);

  @Nullable
  public TaskTrackResponse getTaskTrack() {
    return taskTrack;
  }

  @NonNull
  public static TaskTrackItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the row detached, with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskTrackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskTrackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_task_track, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TaskTrackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_task_track, null, false, component);
  }

  public static TaskTrackItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskTrackItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout and narrows the library's result to this type.
    return (TaskTrackItemBinding)ViewDataBinding.bind(component, view, R.layout.item_task_track);
  }
}
