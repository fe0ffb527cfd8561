/*
 * Binds forty views, all found by id in a single walk of the tree: a title layout, a timer widget,
 * a bottom operator layout, two recycler views, divider views, linear layouts and many text views.
 * The views go to the base binding as typed fields in slot order. From then on, the binding only
 * tracks a dirty flag, because no expressions are bound. A new instance is dirty at once and a
 * pass is queued; that pass resets the flag and touches no view.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout task_todo: finds the views with the ids below and hands them to TaskTodoBinding in its
 * constructor order. It has no variables, so a rebind only clears the pending flag.
 */
public class TaskTodoBindingImpl extends TaskTodoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots start at 1 because mapBindings always reserves slot 0 for the root.
    sViewsWithIds.put(com.taltatix.guanjia.R.id.clTaskTodo, 1);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.commTitleLayout, 2);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.divideLine1, 3);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.divideLine2, 4);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.divideLine3, 5);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.divideLine4, 6);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.divideLine5, 7);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.idCalledRecord, 8);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.idFeeInfo, 9);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.idHouseTicket, 10);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.countDownTimerWidget, 11);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.llAiSuggest, 12);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.llCurrentPeriod, 13);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.llHouseInfo, 14);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.llPreviewPeriod, 15);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.llRepairTicketInfo, 16);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.llReportTicketInfo, 17);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.operatorLayout, 18);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.rvCalledRecord, 19);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.rvTaskTodo, 20);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tvAllBill, 21);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tvCalledRecordMore, 22);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tvComplaintOrderCount, 23);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tvComplaintOrderNotCloseCount, 24);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tvCurrentCalcDatePeriod, 25);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tvCurrentFee, 26);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tvEmptyOrderTip, 27);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tvFeeAmount, 28);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tvHistoryCalcDatePeriod, 29);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tvHistoryFee, 30);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tvHouseBillInfo, 31);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tvHouseName, 32);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tvHouseTicketCount, 33);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tvLawsuitFlag, 34);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tvRepairOrderCount, 35);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tvRepairOrderNotCloseCount, 36);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tvReserve, 37);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tvSyncHouseName, 38);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tvSyncRecord, 39);
    // The highest slot is 40, which is why the array size passed to mapBindings is 41; a new view
    // needs a slot after 40, a size of 42 and one more constructor argument in the matching
    // position.
    sViewsWithIds.put(com.taltatix.guanjia.R.id.tvTaskLevelName, 40);
  }

  /**
   * Holds the pending state: -1 before construction finishes, 1 after invalidateAll, and 0 once
   * executeBindings has run.
   */
  private long mDirtyFlags = -1L;

  public TaskTodoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The public constructor delegates so that the lookup runs once and its array goes to the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
  }

  private TaskTodoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base receives 0 observed fields and then the forty views in slot order; each cast must
    // match the view class in the layout or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.taltatix.baseui.widget.CommTitleLayout) bindings[2]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (com.taltatix.baseui.widget.KQCountDownTimerWidget) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (com.taltatix.baseui.widget.WorkOrderBottomOperatorLayout) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[36]
        , (android.widget.TextView) bindings[37]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[40]
    );
    ((View) bindings[0]).setTag(null);
    // Lets the binding be found again from the root view once the fields are assigned.
    setRootTag(root);
    // Sets the flag to 1 and schedules the first pass; until that pass runs, hasPendingBindings
    // stays true.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Synchronized because invalidateAll may be called off the main thread while this check
      // runs.
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // The request is made after leaving the lock; repeated calls before the pass runs still leave
    // the same flag value, 1.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Nothing is bound or kept here, since the class has no field for a variable.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed fields, no local field id ever arrives here to be handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // This is the whole pass: reset the flag under the same lock that invalidateAll and
      // hasPendingBindings use.
      mDirtyFlags = 0L;
    }
  }
}
