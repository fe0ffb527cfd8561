/*
 * Gives typed access to the taskForm layout's seven left-and-right text rows, one divider and two
 * text views. The bind methods wrap an existing view, and the inflate methods build the layout
 * from AppResources.LayoutIds.taskForm. Both let ViewDataBinding return the concrete binding, such
 * as FormDetailBinding, which fills this class's fields by passing its views to the constructor in
 * parameter order. The class keeps no state beyond those references.
 */
package com.taltatix.quality_internal.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.quality_internal.AppResources;

public abstract class TaskFormBinding extends ViewDataBinding {
  @NonNull
  public final CommLeftAndRightTextLayout clApplyTime;

  @NonNull
  public final CommLeftAndRightTextLayout clApplyType;

  @NonNull
  public final CommLeftAndRightTextLayout clCommunityList;

  @NonNull
  public final CommLeftAndRightTextLayout clFormName;

  @NonNull
  public final CommLeftAndRightTextLayout clFormProject;

  @NonNull
  public final CommLeftAndRightTextLayout clFormType;

  @NonNull
  public final CommLeftAndRightTextLayout clLine;

  @NonNull
  public final View divideView1;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTaskCode;

  /**
   * Each argument goes to the field at the same position. Seven arguments share
   * CommLeftAndRightTextLayout and two share TextView, so a subclass that swaps any of them still
   * compiles but fills the wrong fields.
   */
  protected TaskFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommLeftAndRightTextLayout clApplyTime, CommLeftAndRightTextLayout clApplyType,
      CommLeftAndRightTextLayout clCommunityList, CommLeftAndRightTextLayout clFormName,
      CommLeftAndRightTextLayout clFormProject, CommLeftAndRightTextLayout clFormType,
      CommLeftAndRightTextLayout clLine, View divideView1, TextView tvStatus,
      TextView tvTaskCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clApplyTime = clApplyTime;
    this.clApplyType = clApplyType;
    this.clCommunityList = clCommunityList;
    this.clFormName = clFormName;
    this.clFormProject = clFormProject;
    this.clFormType = clFormType;
    this.clLine = clLine;
    this.divideView1 = divideView1;
    this.tvStatus = tvStatus;
    this.tvTaskCode = tvTaskCode;
  }

  /**
   * Uses the DataBindingUtil default component, which is null unless one has been set.
   */
  public static TaskFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskFormBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of the taskForm layout, because the binding is resolved by that layout id.
    return (TaskFormBinding)bind(component, view, AppResources.LayoutIds.taskForm);
  }

  @NonNull
  public static TaskFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout params to the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds at once, so the returned binding has all ten views set.
    return (TaskFormBinding)inflateInternal(inflater, AppResources.LayoutIds.taskForm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TaskFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the parented overload with root null and attachToRoot false.
    return (TaskFormBinding)inflateInternal(inflater, AppResources.LayoutIds.taskForm, null, false, component);
  }
}
