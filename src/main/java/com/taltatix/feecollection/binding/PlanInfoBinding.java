/*
 * Holds typed references to the views of the plan info activity layout and offers static methods
 * to inflate activity_plan_info or bind a view already inflated from it. The references are a
 * CommTitleLayout title bar, a LinearLayout, two RecyclerViews and the binding of an included
 * layout.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.feecollection.R2;

public abstract class PlanInfoBinding extends ViewDataBinding {
  @NonNull
  public final CommTitleLayout titleLayout;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvPlanInfo;

  /**
   * This is a binding object rather than a view, and any view inside it is reached through this
   * reference.
   */
  @NonNull
  public final TaskStatusBinding2 taskLevelInfo;

  protected PlanInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout titleLayout, LinearLayout llTitle, RecyclerView recyclerView,
      RecyclerView rvPlanInfo, TaskStatusBinding2 taskLevelInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.rvPlanInfo = rvPlanInfo;
    this.taskLevelInfo = taskLevelInfo;
  }

  @NonNull
  public static PlanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and the four-argument overload performs the inflation against
    // R2.LayoutIds.activity_plan_info.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlanInfoBinding>inflateInternal(inflater, R2.LayoutIds.activity_plan_info, root, attachToRoot, component);
  }

  @NonNull
  public static PlanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is not yet attached anywhere.
    return ViewDataBinding.<PlanInfoBinding>inflateInternal(inflater, R2.LayoutIds.activity_plan_info, null, false, component);
  }

  public static PlanInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlanInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlanInfoBinding)bind(component, view, R2.LayoutIds.activity_plan_info);
  }
}
