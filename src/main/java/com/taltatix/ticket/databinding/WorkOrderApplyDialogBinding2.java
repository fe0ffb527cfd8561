/*
 * Exposes the views of work_order_apply_dialog2 and static factories for creating the binding. The
 * views are a divider, a description text, a close icon, a submit text, and two custom widgets for
 * input and picture choice. Overloads without a component pass DataBindingUtil's default component
 * to the matching overload that takes one. Those overloads call ViewDataBinding.bind or
 * inflateInternal with R.layout.work_order_apply_dialog2 and cast the result.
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
import com.taltatix.baseui.widget.WorkOrderPicChooseWidget;
import com.taltatix.ticket.R;

public abstract class WorkOrderApplyDialogBinding2 extends ViewDataBinding {
  @NonNull
  public final View divideLine2;

  @NonNull
  public final TextView doneDescText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final WorkOrderApplyInputWidget applyInputWidget;

  @NonNull
  public final WorkOrderPicChooseWidget picChooseWidget;

  /**
   * doneDescText and submitText are both TextView, so a subclass that swaps them still compiles
   * but shows text in the wrong place.
   */
  protected WorkOrderApplyDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View divideLine2, TextView doneDescText, ImageView closeIcon, TextView submitText,
      WorkOrderApplyInputWidget applyInputWidget, WorkOrderPicChooseWidget picChooseWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divideLine2 = divideLine2;
    this.doneDescText = doneDescText;
    this.closeIcon = closeIcon;
    this.submitText = submitText;
    this.applyInputWidget = applyInputWidget;
    this.picChooseWidget = picChooseWidget;
  }

  public static WorkOrderApplyDialogBinding2 bind(@NonNull View view) {
    // The view should be the root of an inflated work_order_apply_dialog2 layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkOrderApplyDialogBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is a WorkOrderApplyDialogBinding2.
    return (WorkOrderApplyDialogBinding2)ViewDataBinding.bind(component, view, R.layout.work_order_apply_dialog2);
  }

  @NonNull
  public static WorkOrderApplyDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload at the end of the class, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WorkOrderApplyDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root, when given, provides the layout params for the
    // inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkOrderApplyDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, optionally attaches it, and builds the
    // binding.
    return (WorkOrderApplyDialogBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.work_order_apply_dialog2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WorkOrderApplyDialogBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root that the caller must place.
    return (WorkOrderApplyDialogBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.work_order_apply_dialog2, null, false, component);
  }
}
