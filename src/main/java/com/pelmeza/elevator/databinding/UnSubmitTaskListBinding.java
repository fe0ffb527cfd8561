/*
 * Gives typed, final references to six parts of the layout
 * ElevatorRes.Layout2.elevator_un_submit_task_list. One is a nested TabViewPagerBinding; the
 * others are views including a DrawerLayout, a FrameLayout and an AppCompatTextView. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent() and delegate to the
 * component-taking overloads. Those pass the layout id to the data binding library and cast its
 * result.
 */
package com.pelmeza.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.pelmeza.baseui.binding.TabViewPagerBinding;
import com.pelmeza.elevator.ElevatorRes;

/**
 * Typed holder for the unsubmitted-task list screen. It includes the shared tab and view pager
 * layout from com.pelmeza.baseui.
 */
public abstract class UnSubmitTaskListBinding extends androidx.databinding.ViewDataBinding {
  /**
   * A child binding object, not a view. The implementing subclass forwards invalidation and
   * lifecycle owner to it and runs its bindings as part of this one's.
   */
  @androidx.annotation.NonNull
  public final TabViewPagerBinding layoutTabAndViewPager;

  @androidx.annotation.NonNull
  public final ConstraintLayout mClUnSubmitTask;

  @androidx.annotation.NonNull
  public final CommTitleLayout mCommTitleLayout;

  @androidx.annotation.NonNull
  public final DrawerLayout mDrawerLayout;

  @androidx.annotation.NonNull
  public final FrameLayout mFilterFragment;

  @androidx.annotation.NonNull
  public final AppCompatTextView mUnSubmitTaskCount;

  /**
   * Fields are assigned in parameter order, so a subclass must pass the included binding first and
   * the views after it.
   */
  protected UnSubmitTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabViewPagerBinding layoutTabAndViewPager, ConstraintLayout mClUnSubmitTask,
      CommTitleLayout mCommTitleLayout, DrawerLayout mDrawerLayout, FrameLayout mFilterFragment,
      AppCompatTextView mUnSubmitTaskCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTabAndViewPager = layoutTabAndViewPager;
    this.mClUnSubmitTask = mClUnSubmitTask;
    this.mCommTitleLayout = mCommTitleLayout;
    this.mDrawerLayout = mDrawerLayout;
    this.mFilterFragment = mFilterFragment;
    this.mUnSubmitTaskCount = mUnSubmitTaskCount;
  }

  /**
   * Binds an existing view tree from this layout using the default binding component.
   */
  public static UnSubmitTaskListBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnSubmitTaskListBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the view was inflated from elevator_un_submit_task_list.
    return (UnSubmitTaskListBinding)ViewDataBinding.bind(component, view, ElevatorRes.Layout2.elevator_un_submit_task_list);
  }

  @androidx.annotation.NonNull
  public static UnSubmitTaskListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static UnSubmitTaskListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot true adds the inflated screen to root, as LayoutInflater
    // does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static UnSubmitTaskListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (UnSubmitTaskListBinding)ViewDataBinding.inflateInternal(inflater, ElevatorRes.Layout2.elevator_un_submit_task_list, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static UnSubmitTaskListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null root with false returns an unattached tree, which the caller then adds to a parent
    // itself.
    return (UnSubmitTaskListBinding)ViewDataBinding.inflateInternal(inflater, ElevatorRes.Layout2.elevator_un_submit_task_list, null, false, component);
  }
}
