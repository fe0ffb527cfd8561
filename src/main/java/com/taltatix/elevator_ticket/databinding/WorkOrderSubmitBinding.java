/*
 * Holds typed references to the work_order_submit layout's views: a description text, an input
 * widget, a picture chooser, a divider, a submit text and a close image. The static methods either
 * inflate that layout or wrap an existing view, and each returns a WorkOrderSubmitBinding. The
 * non-deprecated overloads supply the library's default component and forward to the deprecated
 * ones, which call ViewDataBinding. WorkOrderSubmitBindingImpl sets the fields through the
 * protected constructor.
 */
package com.taltatix.elevator_ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.WorkOrderApplyInputWidget;
import com.taltatix.baseui.widget.WorkOrderPicChooseWidget;

public abstract class WorkOrderSubmitBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final View divideLine;

  @androidx.annotation.NonNull
  public final TextView tvDoneDesc;

  @androidx.annotation.NonNull
  public final ImageView ivClose;

  @androidx.annotation.NonNull
  public final TextView tvSubmit;

  @androidx.annotation.NonNull
  public final WorkOrderApplyInputWidget widgetApplyInput;

  @androidx.annotation.NonNull
  public final WorkOrderPicChooseWidget widgetChoosePic;

  /**
   * Parameter names differ from field names (mIdDivideLine2 becomes divideLine, mIdDoneDesc
   * becomes tvDoneDesc); WorkOrderSubmitBindingImpl passes its slots in this parameter order.
   */
  protected WorkOrderSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mIdDivideLine2, TextView mIdDoneDesc, ImageView mIvClose, TextView mTvSubmit,
      WorkOrderApplyInputWidget mWidgetApplyInput, WorkOrderPicChooseWidget mWidgetChoosePic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divideLine = mIdDivideLine2;
    this.tvDoneDesc = mIdDoneDesc;
    this.ivClose = mIvClose;
    this.tvSubmit = mTvSubmit;
    this.widgetApplyInput = mWidgetApplyInput;
    this.widgetChoosePic = mWidgetChoosePic;
  }

  @androidx.annotation.NonNull
  public static WorkOrderSubmitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent using the default component, so the caller attaches getRoot()
    // itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static WorkOrderSubmitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static WorkOrderSubmitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The library chooses the binding registered for work_order_submit, a
    // WorkOrderSubmitBindingImpl, which is why the cast holds; when attachToRoot is true, the root
    // is added to root.
    return (WorkOrderSubmitBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.elevator_ticket.R2.LayoutIds.work_order_submit, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static WorkOrderSubmitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Null parent and no attachment, so the root's layout params from the layout file are not
    // applied.
    return (WorkOrderSubmitBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.elevator_ticket.R2.LayoutIds.work_order_submit, null, false, component);
  }

  public static WorkOrderSubmitBinding bind(@androidx.annotation.NonNull View view) {
    // Forwards with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkOrderSubmitBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must come from work_order_submit; the layout id selects which binding the library
    // builds around it.
    return (WorkOrderSubmitBinding)ViewDataBinding.bind(component, view, com.taltatix.elevator_ticket.R2.LayoutIds.work_order_submit);
  }
}
