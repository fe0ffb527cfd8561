/*
 * Provides the abstract base for the assistant application dialog's data binding. It holds seven
 * views as public final fields, which a subclass such as WorkOrderApplyAssistBinding fills through
 * the protected constructor. Each static bind and inflate overload passes the
 * dialog_apply_assistant layout id to ViewDataBinding.bind or inflateInternal and casts the
 * result. Overloads without a component use DataBindingUtil's default one.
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
import com.taltatix.baseui.widget.WorkOrderPicChooseWidget;
import com.taltatix.ticket.R2;

public abstract class WorkOrderApplyBinding4 extends ViewDataBinding {
  @NonNull
  public final WorkOrderApplyInputWidget applyInputWidget;

  @NonNull
  public final SettingRelativeLayout addAssistantLayout;

  @NonNull
  public final TextView complainDescTv;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final WorkOrderPicChooseWidget picChooseWidget;

  /**
   * The parameter order differs from the field order. WorkOrderApplyAssistBinding passes its
   * bindings slots in this parameter order, so both must change together.
   */
  protected WorkOrderApplyBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      View divideLine, TextView complainDescTv, ImageView closeIcon, TextView submitTv,
      WorkOrderApplyInputWidget applyInputWidget, WorkOrderPicChooseWidget picChooseWidget,
      SettingRelativeLayout addAssistantLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divideLine = divideLine;
    this.complainDescTv = complainDescTv;
    this.closeIcon = closeIcon;
    this.submitTv = submitTv;
    this.applyInputWidget = applyInputWidget;
    this.picChooseWidget = picChooseWidget;
    this.addAssistantLayout = addAssistantLayout;
  }

  public static WorkOrderApplyBinding4 bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil, which is null unless one has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkOrderApplyBinding4 bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The layout id decides which concrete binding the
    // mapper builds.
    return (WorkOrderApplyBinding4)bind(component, view, R2.Layout2.dialog_apply_assistant);
  }

  @NonNull
  public static WorkOrderApplyBinding4 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WorkOrderApplyBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component so that every inflate path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkOrderApplyBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot set to true, the inflated layout is added to root. With false, root only
    // supplies layout parameters.
    return (WorkOrderApplyBinding4)inflateInternal(inflater, R2.Layout2.dialog_apply_assistant, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WorkOrderApplyBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot() itself.
    return (WorkOrderApplyBinding4)inflateInternal(inflater, R2.Layout2.dialog_apply_assistant, null, false, component);
  }
}
