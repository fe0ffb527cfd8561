/*
 * Holds typed references to the views of the elevator_order layout and provides static factories
 * that either inflate that layout or bind a view that is already inflated. Each factory without a
 * component argument passes DataBindingUtil's default component to the overload that takes one.
 * That overload calls ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * R.layout.elevator_order and casts the result. The final view fields are set once, by the
 * protected constructor, so a concrete subclass must locate every view before it calls that
 * constructor.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.ticket.R;
import com.suke.widget.SwitchButton;

/**
 * Abstract, so a layout-specific subclass supplies the located views; callers obtain instances
 * through the static bind and inflate methods.
 */
public abstract class ElevatorOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout editOrderLayout;

  @NonNull
  public final TextView elevatorOrderId;

  @NonNull
  public final LinearLayout elevatorDepInfoLayout;

  @NonNull
  public final SwitchButton evaluatorSwitch;

  @NonNull
  public final TextView elevatorTypeText;

  @NonNull
  public final SettingRelativeLayout elevatorMaintenanceDepartmentRow;

  @NonNull
  public final SettingRelativeLayout elevatorNameRow;

  @NonNull
  public final SettingRelativeLayout elevatorNoticeStateRow;

  @NonNull
  public final SettingRelativeLayout maintenanceStaffNameRow;

  @NonNull
  public final SettingRelativeLayout maintenanceStaffPhoneRow;

  @NonNull
  public final Guideline verticalGuideline;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the binding tracks, and
   * ElevatorOrderBindingImpl passes 0. The three SettingRelativeLayout-heavy parameter runs share
   * types, so swapped arguments still compile but wire the wrong row to a field.
   */
  protected ElevatorOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout editOrderLayout, TextView elevatorOrderId, LinearLayout elevatorDepInfoLayout,
      SwitchButton evaluatorSwitch, TextView elevatorTypeText,
      SettingRelativeLayout elevatorMaintenanceDepartmentRow, SettingRelativeLayout elevatorNameRow,
      SettingRelativeLayout elevatorNoticeStateRow, SettingRelativeLayout maintenanceStaffNameRow,
      SettingRelativeLayout maintenanceStaffPhoneRow, Guideline verticalGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editOrderLayout = editOrderLayout;
    this.elevatorOrderId = elevatorOrderId;
    this.elevatorDepInfoLayout = elevatorDepInfoLayout;
    this.evaluatorSwitch = evaluatorSwitch;
    this.elevatorTypeText = elevatorTypeText;
    this.elevatorMaintenanceDepartmentRow = elevatorMaintenanceDepartmentRow;
    this.elevatorNameRow = elevatorNameRow;
    this.elevatorNoticeStateRow = elevatorNoticeStateRow;
    this.maintenanceStaffNameRow = maintenanceStaffNameRow;
    this.maintenanceStaffPhoneRow = maintenanceStaffPhoneRow;
    this.verticalGuideline = verticalGuideline;
  }

  public static ElevatorOrderBinding bind(@NonNull View view) {
    // The view passed in should be the root of an inflated elevator_order layout, because the
    // lookup below is keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ElevatorOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for R.layout.elevator_order is an ElevatorOrderBinding;
    // any other type would fail here with a ClassCastException.
    return (ElevatorOrderBinding)ViewDataBinding.bind(component, view, R.layout.elevator_order);
  }

  @NonNull
  public static ElevatorOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload at the end of the class, which inflates with no parent, so the
    // root receives no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ElevatorOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a root with attachToRoot false gives the root layout params from that container
    // without adding it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ElevatorOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.elevator_order under the given root and builds the binding
    // for the resulting view.
    return (ElevatorOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.elevator_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ElevatorOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the returned root is detached, and the caller must add it to a
    // view hierarchy.
    return (ElevatorOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.elevator_order, null, false, component);
  }
}
