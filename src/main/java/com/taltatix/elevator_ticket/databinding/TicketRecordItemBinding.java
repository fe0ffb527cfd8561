/*
 * Abstract holder for the ticket_record_item layout that exposes fourteen views (plain Views,
 * TextViews, a RecyclerView and a Guideline) and a Bindable record of type ElevatorTicketRecordVo.
 * Subclasses implement setRecord, and getRecord returns the field. Every inflate and bind overload
 * reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.ticket_record_item. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.taltatix.elevator_ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.elevator_ticket.R;
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketRecordVo;

public abstract class TicketRecordItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final View dot;
  @androidx.annotation.NonNull
  public final View bottomLine;
  @androidx.annotation.NonNull
  public final TextView currentState;
  @androidx.annotation.NonNull
  public final RecyclerView picList;
  @androidx.annotation.NonNull
  public final View topLine;
  @androidx.annotation.NonNull
  public final TextView date;
  @androidx.annotation.NonNull
  public final TextView dealPerson;
  @androidx.annotation.NonNull
  public final TextView dealReason;
  @androidx.annotation.NonNull
  public final TextView newOrderInfo;
  @androidx.annotation.NonNull
  public final TextView node;
  @androidx.annotation.NonNull
  public final TextView picLocation;
  @androidx.annotation.NonNull
  public final TextView rejectReason;
  @androidx.annotation.NonNull
  public final TextView time;
  @androidx.annotation.NonNull
  public final Guideline verticalGuideLine1;
  /**
   * Marked Bindable so the data binding framework can track it. It stays null until assigned, and
   * because setRecord is abstract, the subclass defines how the value is stored.
   */
  @androidx.databinding.Bindable
  protected ElevatorTicketRecordVo record;
  /**
   * Arguments are assigned one for one to the final fields in parameter order, for example dian
   * becomes dot, mRvPic becomes picList and mIdCurrentState becomes currentState; _localFieldCount
   * goes unchanged to ViewDataBinding.
   */
  protected TicketRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dian, View mBottomLine, TextView mIdCurrentState, RecyclerView mRvPic, View mTopLine,
      TextView mTvDate, TextView mTvDealPerson, TextView mTvDealReason, TextView mTvNewOrderInfo,
      TextView mTvNode, TextView mTvPicLocation, TextView mTvRejectReason, TextView mTvTime,
      Guideline verticalGuideLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dot = dian;
    this.bottomLine = mBottomLine;
    this.currentState = mIdCurrentState;
    this.picList = mRvPic;
    this.topLine = mTopLine;
    this.date = mTvDate;
    this.dealPerson = mTvDealPerson;
    this.dealReason = mTvDealReason;
    this.newOrderInfo = mTvNewOrderInfo;
    this.node = mTvNode;
    this.picLocation = mTvPicLocation;
    this.rejectReason = mTvRejectReason;
    this.time = mTvTime;
    this.verticalGuideLine1 = verticalGuideLine1;
  }
  public abstract void setRecord(@androidx.annotation.Nullable ElevatorTicketRecordVo record);
  @androidx.annotation.Nullable
  public ElevatorTicketRecordVo getRecord() {
    return record;
  }
  @androidx.annotation.NonNull
  public static TicketRecordItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component registered through DataBindingUtil.setDefaultComponent, which
    // is null if none was registered.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @androidx.annotation.NonNull
  public static TicketRecordItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the row comes back
    // detached; when it is true, the row is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ticket_record_item, root, attachToRoot, component);
  }
  @androidx.annotation.NonNull
  public static TicketRecordItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @androidx.annotation.NonNull
  public static TicketRecordItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent is passed, so the row is inflated detached and without layout params from a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.ticket_record_item, null, false, component);
  }
  public static TicketRecordItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static TicketRecordItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the view was inflated from ticket_record_item, so its binding is a
    // TicketRecordItemBinding; any other type throws ClassCastException.
    return (TicketRecordItemBinding)ViewDataBinding.bind(component, view, R.layout.ticket_record_item);
  }
}
