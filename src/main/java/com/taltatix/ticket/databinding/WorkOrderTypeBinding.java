/*
 * Exposes eight views of the layout R2.Layout2.work_order_type as public final fields, set once in
 * the protected constructor from references a subclass passes in. The static bind and inflate
 * overloads follow the same path: short forms add DataBindingUtil's default component and forward
 * to deprecated forms that call ViewDataBinding with that layout id. Every entry point resolves
 * the layout through R2.Layout2, never through R.layout.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.taltatix.ticket.R2;

public abstract class WorkOrderTypeBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView idType;

  @androidx.annotation.NonNull
  public final ImageView ivClose;

  @androidx.annotation.NonNull
  public final LinearLayout llOrderType;

  @androidx.annotation.NonNull
  public final NestedScrollView svDesc;

  @androidx.annotation.NonNull
  public final TextView tvNewWorkTip;

  @androidx.annotation.NonNull
  public final TextView tvTakeOrder;

  @androidx.annotation.NonNull
  public final TextView tvType;

  @androidx.annotation.NonNull
  public final TextView tvWorkOrderDesc;

  /**
   * The parameter order, from idType to tvWorkOrderDesc, is the contract subclasses must follow.
   * Each value lands in the field of the same name, and the first three arguments go straight to
   * ViewDataBinding.
   */
  protected WorkOrderTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView idType, ImageView ivClose, LinearLayout llOrderType, NestedScrollView svDesc,
      TextView tvNewWorkTip, TextView tvTakeOrder, TextView tvType, TextView tvWorkOrderDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idType = idType;
    this.ivClose = ivClose;
    this.llOrderType = llOrderType;
    this.svDesc = svDesc;
    this.tvNewWorkTip = tvNewWorkTip;
    this.tvTakeOrder = tvTakeOrder;
    this.tvType = tvType;
    this.tvWorkOrderDesc = tvWorkOrderDesc;
  }

  public static WorkOrderTypeBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind resolves the binding for the view against R2.Layout2.work_order_type. The
   * cast needs that binding to be a WorkOrderTypeBinding, so the view should be the root of that
   * layout.
   */
  @Deprecated
  public static WorkOrderTypeBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (WorkOrderTypeBinding)ViewDataBinding.bind(component, view, R2.Layout2.work_order_type);
  }

  @androidx.annotation.NonNull
  public static WorkOrderTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Keeps the caller's parent and attach choice and only adds the default component.
   */
  @androidx.annotation.NonNull
  public static WorkOrderTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static WorkOrderTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (WorkOrderTypeBinding)ViewDataBinding.inflateInternal(inflater, R2.Layout2.work_order_type, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static WorkOrderTypeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Behaves like the four-argument overload with no parent and no attaching, so the returned
    // root is not yet in any view hierarchy.
    return (WorkOrderTypeBinding)ViewDataBinding.inflateInternal(inflater, R2.Layout2.work_order_type, null, false, component);
  }
}
