/*
 * Abstract data-binding class for the task_state layout, exposing its root LinearLayout and a
 * state TextView, with no bindable variables. The short factories add DataBindingUtil's default
 * component and forward to the component variants, which either inflate task_state or bind an
 * existing view through ViewDataBinding.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.AppResources;

public abstract class TaskStateBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout llRoot;

  @androidx.annotation.NonNull
  public final TextView tvTaskState;

  protected TaskStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mLlRootView, TextView mTvTaskState) {
    // The local field count passed here sizes ViewDataBinding's observable-field tracking; the two
    // views come from the concrete subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = mLlRootView;
    this.tvTaskState = mTvTaskState;
  }

  @androidx.annotation.NonNull
  public static TaskStateBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TaskStateBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root as part of inflation.
    return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static TaskStateBinding bindView(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TaskStateBinding inflateWithParentAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Inflation and creation of the concrete binding both happen inside
    // ViewDataBinding.inflateInternal.
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.task_state, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TaskStateBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.task_state, null, false, component);
  }

  @Deprecated
  public static TaskStateBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Used for a view that is already inflated; the layout id tells data binding which binding to
    // create for it.
    return (TaskStateBinding) ViewDataBinding.bind(component, view, AppResources.Layout2.task_state);
  }
}
