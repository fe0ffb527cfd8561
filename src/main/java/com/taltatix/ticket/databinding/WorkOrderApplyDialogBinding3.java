/*
 * Gives typed access to the views of the work_order_maintenance_apply layout: a description, a
 * divider, two organisation texts, a close icon, a submit text and a WorkOrderApplyInputWidget.
 * The static bind and inflate overloads supply DataBindingUtil's default component when the caller
 * gives none, and end in ViewDataBinding.bind or inflateInternal keyed on that layout id. The
 * concrete class those helpers create resolves the views and passes them to the protected
 * constructor. The constructor stores each one in a final field.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.WorkOrderApplyInputWidget;

public abstract class WorkOrderApplyDialogBinding3 extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final TextView descText;

  @androidx.annotation.NonNull
  public final View dividerLine;

  @androidx.annotation.NonNull
  public final TextView elevatorMaintenanceOrgText;

  @androidx.annotation.NonNull
  public final ImageView closeIcon;

  @androidx.annotation.NonNull
  public final TextView elevatorMaintenanceOrgNameText;

  @androidx.annotation.NonNull
  public final TextView submitText;

  /**
   * Its type comes from the baseui widget package rather than the platform, so a subclass must
   * supply an instance of that widget here.
   */
  @androidx.annotation.NonNull
  public final WorkOrderApplyInputWidget applyInputWidget;

  /**
   * A subclass must pass the views in exactly this order, matching its own resolution of the
   * layout's ids; the first three arguments go to the superclass unchanged.
   */
  protected WorkOrderApplyDialogBinding3(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descText, View dividerLine,
      TextView elevatorMaintenanceOrgText, ImageView closeIcon,
      TextView elevatorMaintenanceOrgNameText, TextView submitText,
      WorkOrderApplyInputWidget applyInputWidget) {
    // The superclass constructor runs before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.descText = descText;
    this.dividerLine = dividerLine;
    this.elevatorMaintenanceOrgText = elevatorMaintenanceOrgText;
    this.closeIcon = closeIcon;
    this.elevatorMaintenanceOrgNameText = elevatorMaintenanceOrgNameText;
    this.submitText = submitText;
    this.applyInputWidget = applyInputWidget;
  }

  public static WorkOrderApplyDialogBinding3 bind(@androidx.annotation.NonNull View view) {
    // Delegates with the default component, which is null unless one has been set on
    // DataBindingUtil.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkOrderApplyDialogBinding3 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Keyed on work_order_maintenance_apply, so the view should be the root of that layout.
    return (WorkOrderApplyDialogBinding3)bind(component, view, com.taltatix.ticket.R2.Layout2.work_order_maintenance_apply);
  }

  @androidx.annotation.NonNull
  public static WorkOrderApplyDialogBinding3 inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Chains to the component overload that inflates with no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static WorkOrderApplyDialogBinding3 inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent false, the parent only provides layout parameters; with true, the
    // inflated root is also added to it.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static WorkOrderApplyDialogBinding3 inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent, @androidx.annotation.Nullable Object component) {
    // Fixes the layout id and casts; creating the concrete instance is left to inflateInternal.
    return (WorkOrderApplyDialogBinding3)inflateInternal(inflater, com.taltatix.ticket.R2.Layout2.work_order_maintenance_apply, parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static WorkOrderApplyDialogBinding3 inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // A null parent and false mean the root is inflated detached and without parent layout
    // parameters.
    return (WorkOrderApplyDialogBinding3)inflateInternal(inflater, com.taltatix.ticket.R2.Layout2.work_order_maintenance_apply, null, false, component);
  }
}
