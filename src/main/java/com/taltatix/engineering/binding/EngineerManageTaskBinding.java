/*
 * Gives typed access to the views of the engineering_activity_engineer_manage_task layout,
 * including two nested bindings for included sections. A subclass passes every view into the
 * protected constructor, which stores each one once in a public final field, so callers read views
 * from the binding instead of looking them up. The static inflateLayout and bindLayout overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads. Those overloads inflate or bind the layout through ViewDataBinding and
 * cast the result to this type.
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.baseui.widget.WorkOrderApplyInputWidget;
import com.taltatix.baseui.widget.WorkOrderPicChooseWidget;

public abstract class EngineerManageTaskBinding extends ViewDataBinding {
  // views
  @androidx.annotation.NonNull
  public final CommTitleLayout commTitleLayout;

  @androidx.annotation.NonNull
  public final TextView maintenanceStandard;

  @androidx.annotation.NonNull
  public final LinearLayout docLayout;

  @androidx.annotation.NonNull
  public final LinearLayout operatorLayout;

  /**
   * Nested binding for the switch-equipment section, so its own views are reached through it
   * rather than through this class.
   */
  @androidx.annotation.NonNull
  public final LossStatusBinding switchEquipment;

  /**
   * Binding of the included base-info layout; the implementing class registers it as a contained
   * binding so its state follows this one.
   */
  @androidx.annotation.NonNull
  public final InspectionTaskDetailBinding2 taskBaseInfo;

  @androidx.annotation.NonNull
  public final RecyclerView docList;

  @androidx.annotation.NonNull
  public final RecyclerView maintenanceStandardList;

  @androidx.annotation.NonNull
  public final WorkOrderPicChooseWidget afterMaintenancePic;

  @androidx.annotation.NonNull
  public final WorkOrderPicChooseWidget beforeMaintenancePic;

  @androidx.annotation.NonNull
  public final WorkOrderApplyInputWidget maintenanceResult;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding watches; the
   * view arguments are stored as given, in field order, with no null checks.
   */
  protected EngineerManageTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout commTitleLayout, TextView maintenanceStandard, LinearLayout docLayout,
      LinearLayout operatorLayout, LossStatusBinding switchEquipment,
      InspectionTaskDetailBinding2 taskBaseInfo, RecyclerView docList,
      RecyclerView maintenanceStandardList, WorkOrderPicChooseWidget afterMaintenancePic,
      WorkOrderPicChooseWidget beforeMaintenancePic,
      WorkOrderApplyInputWidget maintenanceResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commTitleLayout = commTitleLayout;
    this.maintenanceStandard = maintenanceStandard;
    this.docLayout = docLayout;
    this.operatorLayout = operatorLayout;
    this.switchEquipment = switchEquipment;
    this.taskBaseInfo = taskBaseInfo;
    this.docList = docList;
    this.maintenanceStandardList = maintenanceStandardList;
    this.afterMaintenancePic = afterMaintenancePic;
    this.beforeMaintenancePic = beforeMaintenancePic;
    this.maintenanceResult = maintenanceResult;
  }

  @androidx.annotation.NonNull
  public static EngineerManageTaskBinding inflateLayout(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the default binding component, so the result is the same as calling the deprecated
    // two-argument overload with that component.
    return inflateLayout(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static EngineerManageTaskBinding inflateLayout(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component; root supplies layout params and
    // attachToRoot decides whether the new view is added to root.
    return inflateLayout(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static EngineerManageTaskBinding inflateLayout(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding mapped to that layout; the
    // cast expects that mapping to yield this class or a subclass.
    return (EngineerManageTaskBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.engineering.R2.Layout2.engineering_activity_engineer_manage_task, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static EngineerManageTaskBinding inflateLayout(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Passes a null root and false, so the view is inflated without a parent and left unattached;
    // the caller must add getRoot() to a view tree.
    return (EngineerManageTaskBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.engineering.R2.Layout2.engineering_activity_engineer_manage_task, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it binds that view with the default component
   * instead of inflating again.
   */
  public static EngineerManageTaskBinding bindLayout(@androidx.annotation.NonNull View view) {
    return bindLayout(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EngineerManageTaskBinding bindLayout(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // ViewDataBinding.bind attaches the binding for the given layout id to the existing view.
    return (EngineerManageTaskBinding)ViewDataBinding.bind(component, view, com.taltatix.engineering.R2.Layout2.engineering_activity_engineer_manage_task);
  }
}
