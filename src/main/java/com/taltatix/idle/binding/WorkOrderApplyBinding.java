/*
 * Holds the five views of the work-order-apply layout and static factories that inflate it or bind
 * an existing view. Inflation goes through ViewDataBinding.inflateInternal and binding through
 * ViewDataBinding.bind, both keyed by IdleResIds.Layout2.workOrderApply, so the concrete class
 * registered for that layout builds the instance. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated forms.
 */
package com.taltatix.idle.binding;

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
import com.taltatix.idle.IdleResIds;

public abstract class WorkOrderApplyBinding extends ViewDataBinding {
  @NonNull
  public final View idDivideLine2;

  @NonNull
  public final TextView idDoneDesc;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSubmit;

  /**
   * A custom input widget from the base UI module; the binding exposes it as it is and reads no
   * value from it.
   */
  @NonNull
  public final WorkOrderApplyInputWidget widgetApplyInput;

  /**
   * The views must arrive in the order idDivideLine2, idDoneDesc, ivClose, tvSubmit,
   * widgetApplyInput, matching the assignments below.
   */
  protected WorkOrderApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View idDivideLine2, TextView idDoneDesc, ImageView ivClose, TextView tvSubmit,
      WorkOrderApplyInputWidget widgetApplyInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idDivideLine2 = idDivideLine2;
    this.idDoneDesc = idDoneDesc;
    this.ivClose = ivClose;
    this.tvSubmit = tvSubmit;
    this.widgetApplyInput = widgetApplyInput;
  }

  @NonNull
  public static WorkOrderApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkOrderApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout2.workOrderApply, null, false, bindingComponent);
  }

  @NonNull
  public static WorkOrderApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkOrderApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout2.workOrderApply, root, attachToRoot, bindingComponent);
  }

  public static WorkOrderApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkOrderApplyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (WorkOrderApplyBinding)ViewDataBinding.bind(bindingComponent, view, IdleResIds.Layout2.workOrderApply);
  }
}
