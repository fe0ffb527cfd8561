/*
 * Abstract holder for the work_order_apply layout that exposes seven views: a divider View, two
 * TextViews, a close ImageView, a WorkOrderApplyInputWidget, a WorkOrderPicChooseWidget and a
 * SettingRelativeLayout. Instances come from the static inflate and bind overloads, which pass
 * R.layout.work_order_apply to ViewDataBinding and use DataBindingUtil.getDefaultComponent() when
 * no component is given. The class keeps no state besides its final view fields.
 */
package com.taltatix.elevator_ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.baseui.widget.WorkOrderApplyInputWidget;
import com.taltatix.baseui.widget.WorkOrderPicChooseWidget;
import com.taltatix.elevator_ticket.R;

public abstract class WorkOrderApplyBinding4 extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final View divideLine;
  @androidx.annotation.NonNull
  public final TextView workTimeDesc;
  @androidx.annotation.NonNull
  public final ImageView closeIcon;
  @androidx.annotation.NonNull
  public final TextView submitText;
  @androidx.annotation.NonNull
  public final WorkOrderApplyInputWidget applyInput;
  @androidx.annotation.NonNull
  public final WorkOrderPicChooseWidget picChoose;
  @androidx.annotation.NonNull
  public final SettingRelativeLayout addAssistant;
  /**
   * Arguments are assigned one for one to the public fields, for example mIdWorkTimeComplainDesc
   * to workTimeDesc and srlApplyAddAssistant to addAssistant. Because the fields are final, each
   * view stays fixed for the life of the binding.
   */
  protected WorkOrderApplyBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      View mIdDivideLine2, TextView mIdWorkTimeComplainDesc, ImageView mIvClose, TextView mTvSubmit,
      WorkOrderApplyInputWidget mWidgetApplyInput, WorkOrderPicChooseWidget mWidgetChoosePic,
      SettingRelativeLayout srlApplyAddAssistant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divideLine = mIdDivideLine2;
    this.workTimeDesc = mIdWorkTimeComplainDesc;
    this.closeIcon = mIvClose;
    this.submitText = mTvSubmit;
    this.applyInput = mWidgetApplyInput;
    this.picChoose = mWidgetChoosePic;
    this.addAssistant = srlApplyAddAssistant;
  }
  @androidx.annotation.NonNull
  public static WorkOrderApplyBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload, passing the registered default component,
    // which may be null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @androidx.annotation.NonNull
  public static WorkOrderApplyBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is returned detached;
    // with true, the view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.work_order_apply, root, attachToRoot, component);
  }
  @androidx.annotation.NonNull
  public static WorkOrderApplyBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @androidx.annotation.NonNull
  public static WorkOrderApplyBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent is given, so the binding's root is detached until the caller adds it to a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.work_order_apply, null, false, component);
  }
  public static WorkOrderApplyBinding4 bind(@androidx.annotation.NonNull View view) {
    // Uses the registered default component so callers don't need to pass one; the result comes
    // from the deprecated two-argument overload.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static WorkOrderApplyBinding4 bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the view was inflated from work_order_apply, so its binding is a
    // WorkOrderApplyBinding4; any other binding type throws ClassCastException.
    return (WorkOrderApplyBinding4)ViewDataBinding.bind(component, view, R.layout.work_order_apply);
  }
}
