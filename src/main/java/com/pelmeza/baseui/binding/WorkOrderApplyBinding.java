/*
 * Abstract data binding for the work_order_apply layout: a divider, a description text, a close
 * icon, a submit text and an input widget. The inflate overloads all end in inflateInternal with
 * that layout, using the library's default component when the caller gives none. bind wraps an
 * already inflated view under the same layout id. The constructor only records the five views,
 * which the caller has already located.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.WorkOrderApplyInputWidget;
import com.pelmeza.baseui.R;

public abstract class WorkOrderApplyBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final View idDivideLine2;

  @androidx.annotation.NonNull
  public final TextView idDoneDesc;

  @androidx.annotation.NonNull
  public final ImageView ivClose;

  @androidx.annotation.NonNull
  public final TextView tvSubmit;

  @androidx.annotation.NonNull
  public final WorkOrderApplyInputWidget widgetApplyInput;

  protected WorkOrderApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View idDivideLine2, TextView idDoneDesc, ImageView ivClose, TextView tvSubmit,
      WorkOrderApplyInputWidget widgetApplyInput) {
    // _localFieldCount is passed through so the base knows how many observable fields it watches.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned in parameter order; a subclass must pass views in that same order, or
    // each view lands in the wrong field.
    this.idDivideLine2 = idDivideLine2;
    this.idDoneDesc = idDoneDesc;
    this.ivClose = ivClose;
    this.tvSubmit = tvSubmit;
    this.widgetApplyInput = widgetApplyInput;
  }

  @androidx.annotation.NonNull
  public static WorkOrderApplyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Goes through the component-only overload, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static WorkOrderApplyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // root may be null, in which case nothing is attached and no layout params are taken from a
    // parent.
    return ((WorkOrderApplyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.work_order_apply, root, attachToRoot, component));
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static WorkOrderApplyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ((WorkOrderApplyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.work_order_apply, null, false, component));
  }

  @androidx.annotation.NonNull
  public static WorkOrderApplyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated form of the call it makes, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WorkOrderApplyBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkOrderApplyBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Casts the binding found or created for view; the view must come from work_order_apply for
    // the cast to succeed.
    return (WorkOrderApplyBinding)bind(component, view, R.layout.work_order_apply);
  }
}
