/*
 * Holds the seven views of the item_my_todo_check_task layout: four CommLeftAndRightTextLayout
 * rows, one ImageView and two TextViews. It also provides static factories that inflate or bind
 * that layout. It declares no bindable variables of its own. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.guanjia.R;

public abstract class MyTodoCheckTaskBinding extends ViewDataBinding {
  /**
   * All seven view fields are final, assigned once in the constructor and never replaced.
   */
  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout clCheckPlan;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout clCheckProject;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout clScore;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout clTaskDuration;

  @androidx.annotation.NonNull
  public final ImageView ivTaskImage;

  @androidx.annotation.NonNull
  public final TextView tvCheckTaskCount;

  @androidx.annotation.NonNull
  public final TextView tvTaskType;

  /**
   * _localFieldCount passes unchanged to ViewDataBinding; the view arguments are already resolved
   * from the layout by the subclass.
   */
  protected MyTodoCheckTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommLeftAndRightTextLayout clCheckPlan, CommLeftAndRightTextLayout clCheckProject,
      CommLeftAndRightTextLayout clScore, CommLeftAndRightTextLayout clTaskDuration,
      ImageView ivTaskImage, TextView tvCheckTaskCount, TextView tvTaskType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCheckPlan = clCheckPlan;
    this.clCheckProject = clCheckProject;
    this.clScore = clScore;
    this.clTaskDuration = clTaskDuration;
    this.ivTaskImage = ivTaskImage;
    this.tvCheckTaskCount = tvCheckTaskCount;
    this.tvTaskType = tvTaskType;
  }

  @androidx.annotation.NonNull
  public static MyTodoCheckTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MyTodoCheckTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // Inflates item_my_todo_check_task under root, attaching it only when attachToRoot is true,
    // and returns the binding made for it.
    return (MyTodoCheckTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_todo_check_task, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  public static MyTodoCheckTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No-parent form: the view is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MyTodoCheckTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes null as parent and false for attaching.
    return (MyTodoCheckTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_my_todo_check_task, null, false, component);
  }

  public static MyTodoCheckTaskBinding bind(@androidx.annotation.NonNull View view) {
    // For a view already inflated from item_my_todo_check_task, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyTodoCheckTaskBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id tells the library which binding class to produce for the view.
    return (MyTodoCheckTaskBinding)bind(component, view, R.layout.item_my_todo_check_task);
  }
}
