/*
 * Fills the base binding with ten views looked up by id, including a timer widget, four setting
 * rows and two text views. Nothing is observed, so the rebind cycle only toggles a dirty flag:
 * invalidateAll sets it to 1, executeBindings clears it to 0, and hasPendingBindings reads it.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds layout task_status: finds the views with the ids below and hands them to TaskStatusBinding in its
 * constructor order. It has no variables, so a rebind only clears the pending flag.
 */
public class TaskStatusBindingImpl extends TaskStatusBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mDivideLine, 1);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mKQCountDownTimerWidget, 2);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mLLCountDownLayout, 3);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mLLStatus, 4);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mSrlPartAUserName, 5);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mSrlPartAUserPhone, 6);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mSrlReceiveTime, 7);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mSrlTaskName, 8);
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvStatus, 9);
    // Slot 10 is the last one, so the array passed to mapBindings needs 11 entries, including the
    // root.
    sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvTitle, 10);
  }

  private long mDirtyFlags = -1L;

  public TaskStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's tree once and places each matching view in its slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private TaskStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments must follow the base constructor's order exactly; each cast assumes that its id
    // belongs to a view of that class.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (com.taltatix.baseui.widget.KQCountDownTimerWidget) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[5]
        , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[6]
        , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[7]
        , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
    );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Runs last so that the fields and the root tag exist before the first pass is scheduled.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // The pass is requested outside the lock, so scheduling it does not hold the binding's
    // monitor.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // After this, hasPendingBindings returns false until invalidateAll sets the flag to 1 again.
      mDirtyFlags = 0L;
    }
  }
}
