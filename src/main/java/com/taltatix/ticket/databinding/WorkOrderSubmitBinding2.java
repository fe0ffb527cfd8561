/*
 * Exposes eleven views as public final fields, assigned once in the protected constructor from
 * references that a subclass passes in a fixed parameter order. Callers get an instance either
 * from an existing root view through bind or by inflating the layout through inflate. Each short
 * overload fills in DataBindingUtil's default component and forwards to a deprecated overload that
 * does the work. The fields are never reassigned, so a binding always refers to the views it was
 * built with.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.baseui.widget.WorkOrderApplyInputWidget;
import com.taltatix.baseui.widget.WorkOrderPicChooseWidget;
import com.taltatix.ticket.R;

/**
 * Holds the views of ticket_work_order_submit2. All bind and inflate overloads go through
 * ViewDataBinding with that layout.
 */
public abstract class WorkOrderSubmitBinding2 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout clLocation;

  @androidx.annotation.NonNull
  public final TextView idDealType;

  @androidx.annotation.NonNull
  public final View idDivideLine1;

  @androidx.annotation.NonNull
  public final TextView idTvDesc;

  @androidx.annotation.NonNull
  public final ImageView ivClose;

  @androidx.annotation.NonNull
  public final TextView tvAddress;

  @androidx.annotation.NonNull
  public final TextView tvReLocation;

  @androidx.annotation.NonNull
  public final TextView tvSubmit;

  @androidx.annotation.NonNull
  public final WorkOrderApplyInputWidget widgetApplyInput;

  @androidx.annotation.NonNull
  public final WorkOrderPicChooseWidget widgetChoosePic;

  @androidx.annotation.NonNull
  public final SettingRelativeLayout srlArriveTime;

  /**
   * Each parameter is stored in the field of the same name. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields the subclass tracks.
   */
  protected WorkOrderSubmitBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLocation, TextView idDealType, View idDivideLine1, TextView idTvDesc,
      ImageView ivClose, TextView tvAddress, TextView tvReLocation, TextView tvSubmit,
      WorkOrderApplyInputWidget widgetApplyInput, WorkOrderPicChooseWidget widgetChoosePic,
      SettingRelativeLayout srlArriveTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLocation = clLocation;
    this.idDealType = idDealType;
    this.idDivideLine1 = idDivideLine1;
    this.idTvDesc = idTvDesc;
    this.ivClose = ivClose;
    this.tvAddress = tvAddress;
    this.tvReLocation = tvReLocation;
    this.tvSubmit = tvSubmit;
    this.widgetApplyInput = widgetApplyInput;
    this.widgetChoosePic = widgetChoosePic;
    this.srlArriveTime = srlArriveTime;
  }

  /**
   * Forwards with DataBindingUtil's default component, so a view bound this way uses whatever
   * component was set globally.
   */
  public static WorkOrderSubmitBinding2 bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkOrderSubmitBinding2 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The result is cast to this type, so the view must be the root of a ticket_work_order_submit2
    // layout.
    return (WorkOrderSubmitBinding2)ViewDataBinding.bind(component, view, R.layout.ticket_work_order_submit2);
  }

  /**
   * Goes through the component overload, which inflates with no parent and does not attach the
   * view.
   */
  @androidx.annotation.NonNull
  public static WorkOrderSubmitBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null, LayoutInflater uses it to build layout params for the inflated view.
   * The view is added to root only when attachToRoot is true.
   */
  @androidx.annotation.NonNull
  public static WorkOrderSubmitBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static WorkOrderSubmitBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // inflateInternal returns a ViewDataBinding for the inflated layout. The cast holds only while
    // that layout's binding class extends this one.
    return (WorkOrderSubmitBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.ticket_work_order_submit2, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static WorkOrderSubmitBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Because the parent is null, the root's XML layout params are not resolved against any
    // parent. The caller supplies them when adding the view.
    return (WorkOrderSubmitBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.ticket_work_order_submit2, null, false, component);
  }
}
