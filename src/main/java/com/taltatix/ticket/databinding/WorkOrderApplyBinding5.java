/*
 * Holds typed references to views of ticket_work_order_apply and offers static factories that
 * either inflate the layout fresh or wrap an already inflated root. The fields are final and are
 * set once, in the protected constructor, by a concrete subclass that has found the views. After
 * that the binding holds no mutable state of its own.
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

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.baseui.widget.WorkOrderApplyInputWidget;
import com.taltatix.ticket.R;

/**
 * Holder for R.layout.ticket_work_order_apply with five views and no bindable variables. Whoever
 * inflates it wires up all the behaviour.
 */
public abstract class WorkOrderApplyBinding5 extends ViewDataBinding {
  @NonNull
  public final TextView workTimeComplainDesc;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final WorkOrderApplyInputWidget applyInput;

  @NonNull
  public final SettingRelativeLayout addAssistantLayout;

  /**
   * The view arguments are positional and must arrive in this order; _localFieldCount goes to
   * ViewDataBinding as the count of observed fields.
   */
  protected WorkOrderApplyBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      TextView workTimeComplainDesc, ImageView closeIcon, TextView submitText,
      WorkOrderApplyInputWidget applyInput, SettingRelativeLayout addAssistantLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.workTimeComplainDesc = workTimeComplainDesc;
    this.closeIcon = closeIcon;
    this.submitText = submitText;
    this.applyInput = applyInput;
    this.addAssistantLayout = addAssistantLayout;
  }

  @NonNull
  public static WorkOrderApplyBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default DataBindingComponent, which is null
    // unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkOrderApplyBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params for the returned root, and the caller attaches it later.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ticket_work_order_apply, root, attachToRoot, component);
  }

  @NonNull
  public static WorkOrderApplyBinding5 inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form without a parent, so no parent layout params are applied to
    // the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkOrderApplyBinding5 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view tree, so the caller must add binding.getRoot() to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ticket_work_order_apply, null, false, component);
  }

  /**
   * Expects the root of ticket_work_order_apply. Any other view gives a failed lookup or cast.
   */
  public static WorkOrderApplyBinding5 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkOrderApplyBinding5 bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind produces the binding registered for this layout id, and the cast
    // narrows it to this class.
    return (WorkOrderApplyBinding5)ViewDataBinding.bind(component, view, R.layout.ticket_work_order_apply);
  }
}
