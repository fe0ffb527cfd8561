/*
 * Collects forty views of the task_todo layout into final fields: 23 TextView fields, six
 * LinearLayout fields, two RecyclerView fields, five plain View dividers, a ConstraintLayout and
 * three widgets from the baseui package. Callers obtain an instance through inflate, which passes
 * the task_todo id to ViewDataBinding.inflateInternal, or through bind, which passes an existing
 * view and that id to ViewDataBinding.bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Since the class is abstract, the object returned is
 * whatever subclass the data binding library maps to that layout.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.baseui.widget.KQCountDownTimerWidget;
import com.taltatix.baseui.widget.WorkOrderBottomOperatorLayout;
import com.taltatix.feecollection.R2;

public abstract class TaskTodoBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clTaskTodo;

  @NonNull
  public final CommTitleLayout commTitleLayout;

  /**
   * The five dividers are typed as View, so any view class in the layout can fill these slots, and
   * no divider-specific methods are available through them.
   */
  @NonNull
  public final View divideLine1;

  @NonNull
  public final View divideLine2;

  @NonNull
  public final View divideLine3;

  @NonNull
  public final View divideLine4;

  @NonNull
  public final View divideLine5;

  /**
   * The id-prefixed fields are ordinary TextView references like the tv-prefixed ones; the prefix
   * gives them no different behaviour in this class.
   */
  @NonNull
  public final TextView idCalledRecord;

  @NonNull
  public final TextView idFeeInfo;

  @NonNull
  public final TextView idHouseTicket;

  /**
   * Declared after the three id-prefixed fields and before the LinearLayout fields, matching its
   * place in the constructor's parameter list rather than alphabetical order.
   */
  @NonNull
  public final KQCountDownTimerWidget countDownTimerWidget;

  @NonNull
  public final LinearLayout llAiSuggest;

  @NonNull
  public final LinearLayout llCurrentPeriod;

  @NonNull
  public final LinearLayout llHouseInfo;

  @NonNull
  public final LinearLayout llPreviewPeriod;

  @NonNull
  public final LinearLayout llRepairTicketInfo;

  @NonNull
  public final LinearLayout llReportTicketInfo;

  @NonNull
  public final WorkOrderBottomOperatorLayout operatorLayout;

  /**
   * Two RecyclerView fields are exposed, and this class sets no adapter or layout manager on
   * either, so callers must configure them after inflation.
   */
  @NonNull
  public final RecyclerView rvCalledRecord;

  @NonNull
  public final RecyclerView rvTaskTodo;

  @NonNull
  public final TextView tvAllBill;

  @NonNull
  public final TextView tvCalledRecordMore;

  @NonNull
  public final TextView tvComplaintOrderCount;

  @NonNull
  public final TextView tvComplaintOrderNotCloseCount;

  @NonNull
  public final TextView tvCurrentCalcDatePeriod;

  @NonNull
  public final TextView tvCurrentFee;

  @NonNull
  public final TextView tvEmptyOrderTip;

  @NonNull
  public final TextView tvFeeAmount;

  @NonNull
  public final TextView tvHistoryCalcDatePeriod;

  @NonNull
  public final TextView tvHistoryFee;

  @NonNull
  public final TextView tvHouseBillInfo;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvHouseTicketCount;

  @NonNull
  public final TextView tvLawsuitFlag;

  @NonNull
  public final TextView tvRepairOrderCount;

  @NonNull
  public final TextView tvRepairOrderNotCloseCount;

  @NonNull
  public final TextView tvReserve;

  @NonNull
  public final TextView tvSyncHouseName;

  @NonNull
  public final TextView tvSyncRecord;

  @NonNull
  public final TextView tvTaskLevelName;

  protected TaskTodoBinding(Object component, View root, int localFieldCount,
      ConstraintLayout clTaskTodo, CommTitleLayout commTitleLayout, View divideLine1,
      View divideLine2, View divideLine3, View divideLine4, View divideLine5,
      TextView idCalledRecord, TextView idFeeInfo, TextView idHouseTicket,
      KQCountDownTimerWidget countDownTimerWidget, LinearLayout llAiSuggest,
      LinearLayout llCurrentPeriod, LinearLayout llHouseInfo, LinearLayout llPreviewPeriod,
      LinearLayout llRepairTicketInfo, LinearLayout llReportTicketInfo,
      WorkOrderBottomOperatorLayout operatorLayout, RecyclerView rvCalledRecord,
      RecyclerView rvTaskTodo, TextView tvAllBill, TextView tvCalledRecordMore,
      TextView tvComplaintOrderCount, TextView tvComplaintOrderNotCloseCount,
      TextView tvCurrentCalcDatePeriod, TextView tvCurrentFee, TextView tvEmptyOrderTip,
      TextView tvFeeAmount, TextView tvHistoryCalcDatePeriod, TextView tvHistoryFee,
      TextView tvHouseBillInfo, TextView tvHouseName, TextView tvHouseTicketCount,
      TextView tvLawsuitFlag, TextView tvRepairOrderCount, TextView tvRepairOrderNotCloseCount,
      TextView tvReserve, TextView tvSyncHouseName, TextView tvSyncRecord,
      TextView tvTaskLevelName) {
    // The base constructor records the component, root view and localFieldCount before any view
    // field is set.
    super(component, root, localFieldCount);
    this.clTaskTodo = clTaskTodo;
    this.commTitleLayout = commTitleLayout;
    this.divideLine1 = divideLine1;
    this.divideLine2 = divideLine2;
    this.divideLine3 = divideLine3;
    this.divideLine4 = divideLine4;
    this.divideLine5 = divideLine5;
    this.idCalledRecord = idCalledRecord;
    this.idFeeInfo = idFeeInfo;
    this.idHouseTicket = idHouseTicket;
    this.countDownTimerWidget = countDownTimerWidget;
    this.llAiSuggest = llAiSuggest;
    this.llCurrentPeriod = llCurrentPeriod;
    this.llHouseInfo = llHouseInfo;
    this.llPreviewPeriod = llPreviewPeriod;
    this.llRepairTicketInfo = llRepairTicketInfo;
    this.llReportTicketInfo = llReportTicketInfo;
    this.operatorLayout = operatorLayout;
    this.rvCalledRecord = rvCalledRecord;
    this.rvTaskTodo = rvTaskTodo;
    this.tvAllBill = tvAllBill;
    this.tvCalledRecordMore = tvCalledRecordMore;
    this.tvComplaintOrderCount = tvComplaintOrderCount;
    this.tvComplaintOrderNotCloseCount = tvComplaintOrderNotCloseCount;
    this.tvCurrentCalcDatePeriod = tvCurrentCalcDatePeriod;
    this.tvCurrentFee = tvCurrentFee;
    this.tvEmptyOrderTip = tvEmptyOrderTip;
    this.tvFeeAmount = tvFeeAmount;
    this.tvHistoryCalcDatePeriod = tvHistoryCalcDatePeriod;
    this.tvHistoryFee = tvHistoryFee;
    this.tvHouseBillInfo = tvHouseBillInfo;
    this.tvHouseName = tvHouseName;
    this.tvHouseTicketCount = tvHouseTicketCount;
    this.tvLawsuitFlag = tvLawsuitFlag;
    this.tvRepairOrderCount = tvRepairOrderCount;
    this.tvRepairOrderNotCloseCount = tvRepairOrderNotCloseCount;
    this.tvReserve = tvReserve;
    this.tvSyncHouseName = tvSyncHouseName;
    this.tvSyncRecord = tvSyncRecord;
    this.tvTaskLevelName = tvTaskLevelName;
  }

  @NonNull
  public static TaskTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Defaults root to null and attachToRoot to false, so the inflated tree is returned
    // unattached.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static TaskTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root, which must then be non-null; with false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TaskTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a ViewDataBinding, so the cast depends on the task_todo layout being
    // bound to a subclass of this type.
    return (TaskTodoBinding) ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.task_todo, root, attachToRoot, component);
  }

  public static TaskTodoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskTodoBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind obtains a binding for view using the task_todo id, and the
    // cast narrows it to this type.
    return (TaskTodoBinding)bind(component, view, R2.LayoutIds.task_todo);
  }
}
