/*
 * Holds final references to nine views of the inspection_task_info layout: five
 * CommLeftAndRightTextLayout rows, a divider View, two LinearLayouts and a TextView. It also
 * offers static ways to get such a binding. Binding paths go through ViewDataBinding.bind and
 * inflation paths through inflateInternal, each given ElevatorRes.Layout.inspection_task_info, and
 * both cast the result to this type. The overloads without a component fill in DataBindingUtil's
 * default component and delegate.
 */
package com.pelmeza.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.pelmeza.elevator.ElevatorRes;

public abstract class InspectionTaskInfoBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout clrtItem3;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout clrtItem4;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout clrtItem41;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout clrtItem5;

  @androidx.annotation.NonNull
  public final CommLeftAndRightTextLayout clrtItem7;

  @androidx.annotation.NonNull
  public final View divideView1;

  @androidx.annotation.NonNull
  public final LinearLayout llInspectionTaskInfo;

  @androidx.annotation.NonNull
  public final LinearLayout llRecordInfo;

  @androidx.annotation.NonNull
  public final TextView tvTaskStandard;

  /**
   * Every view field is assigned once here. A subclass must pass all nine views in this parameter
   * order, and the count argument goes unchanged to ViewDataBinding.
   */
  protected InspectionTaskInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommLeftAndRightTextLayout clrtItem3, CommLeftAndRightTextLayout clrtItem4,
      CommLeftAndRightTextLayout clrtItem41, CommLeftAndRightTextLayout clrtItem5,
      CommLeftAndRightTextLayout clrtItem7, View divideView1, LinearLayout llInspectionTaskInfo,
      LinearLayout llRecordInfo, TextView tvTaskStandard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clrtItem3 = clrtItem3;
    this.clrtItem4 = clrtItem4;
    this.clrtItem41 = clrtItem41;
    this.clrtItem5 = clrtItem5;
    this.clrtItem7 = clrtItem7;
    this.divideView1 = divideView1;
    this.llInspectionTaskInfo = llInspectionTaskInfo;
    this.llRecordInfo = llRecordInfo;
    this.tvTaskStandard = tvTaskStandard;
  }

  public static InspectionTaskInfoBinding bind(@androidx.annotation.NonNull View view) {
    // Uses DataBindingUtil's current default component and is otherwise the same as
    // bindWithComponent.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionTaskInfoBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Attaches a binding to an existing view; the cast fails if the binding returned is of another
    // class.
    return (InspectionTaskInfoBinding)bind(component, view, ElevatorRes.Layout.inspection_task_info);
  }

  @androidx.annotation.NonNull
  public static InspectionTaskInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Equivalent to inflateWithComponent with the default component, so the view comes back
    // without a parent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static InspectionTaskInfoBinding inflateWithRoot(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, attachToRoot has nothing to attach to and the view comes back detached.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static InspectionTaskInfoBinding inflateWithRootAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // This layout id decides what is inflated, so the layout's views must keep matching this
    // class.
    return (InspectionTaskInfoBinding)inflateInternal(inflater, ElevatorRes.Layout.inspection_task_info, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static InspectionTaskInfoBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // A null parent and a false attach flag return the view detached, and the caller adds
    // getRoot() to a parent.
    return (InspectionTaskInfoBinding)inflateInternal(inflater, ElevatorRes.Layout.inspection_task_info, null, false, component);
  }
}
