/*
 * Each inflate overload narrows to ViewDataBinding.inflateInternal with
 * R.layout.ticket_work_order_submit, and each bind overload narrows to ViewDataBinding.bind with
 * the same id. Overloads that lack a component supply DataBindingUtil.getDefaultComponent(). The
 * protected constructor receives already-located views from WorkOrderSubmitBindingImpl in
 * positional order and stores them in the final fields. That parameter list and the subclass's
 * casts must therefore change together.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the ticket_work_order_submit layout. It exposes six views as final fields,
 * and instances come only from inflate or bind.
 */
public abstract class WorkOrderSubmitBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final android.view.View divideLine;
  @androidx.annotation.NonNull
  public final android.widget.TextView doneDesc;
  @androidx.annotation.NonNull
  public final android.widget.ImageView closeButton;
  @androidx.annotation.NonNull
  public final android.widget.TextView submitButton;
  @androidx.annotation.NonNull
  public final com.taltatix.baseui.widget.WorkOrderApplyInputWidget applyInputWidget;
  @androidx.annotation.NonNull
  public final com.taltatix.baseui.widget.WorkOrderPicChooseWidget picChooseWidget;

  /**
   * Positional: WorkOrderSubmitBindingImpl passes bindings[4] as mIdDivideLine2 and bindings[3] as
   * mWidgetChoosePic. Names differ from the fields they fill, e.g. mIvClose becomes closeButton
   * and mWidgetApplyInput becomes applyInputWidget.
   */
  protected WorkOrderSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View mIdDivideLine2, android.widget.TextView mIdDoneDesc,
      android.widget.ImageView mIvClose, android.widget.TextView mTvSubmit,
      com.taltatix.baseui.widget.WorkOrderApplyInputWidget mWidgetApplyInput,
      com.taltatix.baseui.widget.WorkOrderPicChooseWidget mWidgetChoosePic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divideLine = mIdDivideLine2;
    this.doneDesc = mIdDoneDesc;
    this.closeButton = mIvClose;
    this.submitButton = mTvSubmit;
    this.applyInputWidget = mWidgetApplyInput;
    this.picChooseWidget = mWidgetChoosePic;
  }

  /**
   * root may be null, and the tree is added to root only when attachToRoot is true. The cast holds
   * only if the binding built for this layout id is a WorkOrderSubmitBinding.
   */
  @androidx.annotation.NonNull
  @Deprecated
  public static WorkOrderSubmitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (WorkOrderSubmitBinding) ViewDataBinding.inflateInternal(inflater, com.taltatix.ticket.R.layout.ticket_work_order_submit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and the
   * caller must place it.
   */
  @androidx.annotation.NonNull
  @Deprecated
  public static WorkOrderSubmitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (WorkOrderSubmitBinding) ViewDataBinding.inflateInternal(inflater, com.taltatix.ticket.R.layout.ticket_work_order_submit, null, false, component);
  }

  /**
   * Goes through the deprecated two-argument form with the default component.
   */
  public static WorkOrderSubmitBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkOrderSubmitBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view passed in must be the root of a ticket_work_order_submit layout.
    return (WorkOrderSubmitBinding)bind(component, view, com.taltatix.ticket.R.layout.ticket_work_order_submit);
  }

  /**
   * Chains to the two-argument inflate, so the result has no parent.
   */
  @androidx.annotation.NonNull
  public static WorkOrderSubmitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with the default component filled in.
   */
  @androidx.annotation.NonNull
  public static WorkOrderSubmitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
