/*
 * Gives typed access to the two views of the work_order_pic layout, a RecyclerView and a tip
 * TextView. The static bind and inflate overloads fill in DataBindingUtil's default component when
 * the caller gives none, then call ViewDataBinding.bind or inflateInternal with the work_order_pic
 * layout id. A concrete subclass resolves both views and passes them to the protected constructor.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WorkOrderPicBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final RecyclerView picList;

  @androidx.annotation.NonNull
  public final TextView picTipText;

  /**
   * Only a subclass can call this; it must pass the RecyclerView first and the TextView second.
   */
  protected WorkOrderPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView picList, TextView picTipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picList = picList;
    this.picTipText = picTipText;
  }

  public static WorkOrderPicBinding bind(@androidx.annotation.NonNull View view) {
    // Uses DataBindingUtil's default component, which is null when none has been set.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkOrderPicBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view passed in should be the root of a work_order_pic layout, because the lookup is
    // keyed on that id.
    return (WorkOrderPicBinding)bind(component, view, com.taltatix.ticket.R2.Layout2.work_order_pic);
  }

  @androidx.annotation.NonNull
  public static WorkOrderPicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static WorkOrderPicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed, in which case the root comes back detached whatever attachToParent
    // says.
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static WorkOrderPicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    // Narrows the result of inflateInternal, which creates the concrete binding for this layout
    // id.
    return (WorkOrderPicBinding)inflateInternal(inflater, com.taltatix.ticket.R2.Layout2.work_order_pic, parent, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static WorkOrderPicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Always inflates detached, with a null parent and false.
    return (WorkOrderPicBinding)inflateInternal(inflater, com.taltatix.ticket.R2.Layout2.work_order_pic, null, false, component);
  }
}
