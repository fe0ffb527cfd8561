/*
 * Provides the abstract base for the work-hour adjustment dialog's data binding. It exposes eight
 * views as public final fields, and a generated subclass fills them through the protected
 * constructor. Each static bind and inflate overload passes the dialog_work_hour_adjust layout id
 * and a binding component to ViewDataBinding.bind or inflateInternal. Overloads without a
 * component use DataBindingUtil's default, and the returned binding is cast to this type.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.WorkOrderApplyInputWidget;
import com.taltatix.ticket.R2;
import com.taltatix.ticket.widget.TicketChooseMemberLayout;

public abstract class WorkHourAdjustBinding extends ViewDataBinding {
  @NonNull
  public final TicketChooseMemberLayout adjustWeightLayout;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView manHourResultTv;

  @NonNull
  public final TextView manHourWeightTv;

  @NonNull
  public final TextView projectManHourTv;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final WorkOrderApplyInputWidget applyInputWidget;

  /**
   * A subclass passes the views in this parameter order. _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  protected WorkHourAdjustBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TicketChooseMemberLayout adjustWeightLayout, TextView remarkTv, ImageView closeIcon,
      TextView manHourResultTv, TextView manHourWeightTv, TextView projectManHourTv,
      TextView submitTv, WorkOrderApplyInputWidget applyInputWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adjustWeightLayout = adjustWeightLayout;
    this.remarkTv = remarkTv;
    this.closeIcon = closeIcon;
    this.manHourResultTv = manHourResultTv;
    this.manHourWeightTv = manHourWeightTv;
    this.projectManHourTv = projectManHourTv;
    this.submitTv = submitTv;
    this.applyInputWidget = applyInputWidget;
  }

  public static WorkHourAdjustBinding bind(@NonNull View view) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkHourAdjustBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding mapper which concrete binding to create for the view.
    return (WorkHourAdjustBinding)bind(component, view, R2.Layout2.dialog_work_hour_adjust);
  }

  @NonNull
  public static WorkHourAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WorkHourAdjustBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component to the four-argument overload, so attaching works the same as
    // in that overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkHourAdjustBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog layout and binds it in one step. When attachToRoot is true, root must be
    // the parent that receives the layout.
    return (WorkHourAdjustBinding)inflateInternal(inflater, R2.Layout2.dialog_work_hour_adjust, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WorkHourAdjustBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so layout parameters from a parent are not
    // applied.
    return (WorkHourAdjustBinding)inflateInternal(inflater, R2.Layout2.dialog_work_hour_adjust, null, false, component);
  }
}
