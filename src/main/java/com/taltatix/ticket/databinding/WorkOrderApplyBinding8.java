/*
 * Typed holder for the views of ticket_layout_work_order_apply: a close icon, a description text,
 * a submit button, two SettingRelativeLayout rows, an input widget, a picture chooser widget and a
 * divider. It declares no bound variables, so it only stores view references. The static inflate
 * and bind overloads route through ViewDataBinding, which builds the concrete subclass. Overloads
 * without a component take DataBindingUtil's default component and pass it on to the deprecated
 * ones.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.baseui.widget.WorkOrderApplyInputWidget;
import com.taltatix.baseui.widget.WorkOrderPicChooseWidget;

public abstract class WorkOrderApplyBinding8 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final View dividerLine;

  @androidx.annotation.NonNull
  public final TextView doneDesc;

  @androidx.annotation.NonNull
  public final ImageView closeIcon;

  @androidx.annotation.NonNull
  public final TextView submitButton;

  @androidx.annotation.NonNull
  public final WorkOrderApplyInputWidget applyInputWidget;

  @androidx.annotation.NonNull
  public final WorkOrderPicChooseWidget picChooseWidget;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout doneLabelLayout;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout reasonLayout;

  /**
   * Invoked by the concrete subclass after the views are mapped; _localFieldCount is passed to
   * ViewDataBinding as is, and each view is kept in its final field for the life of the binding.
   */
  protected WorkOrderApplyBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerLine, TextView doneDesc, ImageView closeIcon, TextView submitButton,
      WorkOrderApplyInputWidget applyInputWidget, WorkOrderPicChooseWidget picChooseWidget,
      SettingRelativeLayout doneLabelLayout, SettingRelativeLayout reasonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.doneDesc = doneDesc;
    this.closeIcon = closeIcon;
    this.submitButton = submitButton;
    this.applyInputWidget = applyInputWidget;
    this.picChooseWidget = picChooseWidget;
    this.doneLabelLayout = doneLabelLayout;
    this.reasonLayout = reasonLayout;
  }

  @androidx.annotation.NonNull
  public static WorkOrderApplyBinding8 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is returned detached from any view group.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static WorkOrderApplyBinding8 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil.setDefaultComponent, and
    // null if nothing was set.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static WorkOrderApplyBinding8 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding created for the new
    // view tree.
    return ViewDataBinding.inflateInternal(inflater, com.taltatix.ticket.R2.Layout2.ticket_layout_work_order_apply, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static WorkOrderApplyBinding8 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.taltatix.ticket.R2.Layout2.ticket_layout_work_order_apply, null, false, component);
  }

  public static WorkOrderApplyBinding8 bind(@androidx.annotation.NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkOrderApplyBinding8 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Returns the binding for a view inflated from ticket_layout_work_order_apply; a view from
    // another layout makes the cast fail.
    return (WorkOrderApplyBinding8)ViewDataBinding.bind(component, view, com.taltatix.ticket.R2.Layout2.ticket_layout_work_order_apply);
  }
}
