/*
 * Exposes typed, non-null references to five views of the collect-data screen: a page operator
 * widget, a RecyclerView, two labels and a placeholder view. Callers obtain an instance through
 * the static bind and inflate methods. The overloads without a component look up DataBindingUtil's
 * default component and delegate to the deprecated component-taking overloads. Those pass
 * ResourceIds.Layout.activityTaskCollectData to ViewDataBinding and cast what it returns. The
 * protected constructor fills the final fields once from views that a subclass has already found.
 */
package com.taltatix.task_supervision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.task_supervision.widget.TaskAddCollectDataPageOperatorWidget;

public abstract class ActivityTaskCollectDataBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TaskAddCollectDataPageOperatorWidget pageControlBtn;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final TextView tvOperatorMore;

  @androidx.annotation.NonNull
  public final TextView tvSave;

  @androidx.annotation.NonNull
  public final View viewPlaceholder;

  /**
   * Receives the views already cast by the subclass. The base class gets the root view and the
   * number of observable fields to watch.
   */
  protected ActivityTaskCollectDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TaskAddCollectDataPageOperatorWidget mPageControlBtn, RecyclerView mRecyclerView,
      TextView mTvOperatorMore, TextView mTvSave, View mViewPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageControlBtn = mPageControlBtn;
    this.recyclerView = mRecyclerView;
    this.tvOperatorMore = mTvOperatorMore;
    this.tvSave = mTvSave;
    this.viewPlaceholder = mViewPlaceholder;
  }

  /**
   * Use this when the view tree already exists, for example after setContentView. It does not
   * inflate again.
   */
  public static ActivityTaskCollectDataBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskCollectDataBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, and the cast assumes the result
    // is this class.
    return (ActivityTaskCollectDataBinding)bind(component, view, com.taltatix.task_supervision.ResourceIds.Layout.activityTaskCollectData);
  }

  @androidx.annotation.NonNull
  public static ActivityTaskCollectDataBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityTaskCollectDataBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and adding the view is left
    // to the caller.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityTaskCollectDataBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ActivityTaskCollectDataBinding)inflateInternal(inflater, com.taltatix.task_supervision.ResourceIds.Layout.activityTaskCollectData, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityTaskCollectDataBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Null root and false produce an unattached tree with no parent layout parameters applied.
    return (ActivityTaskCollectDataBinding)inflateInternal(inflater, com.taltatix.task_supervision.ResourceIds.Layout.activityTaskCollectData, null, false, component);
  }
}
