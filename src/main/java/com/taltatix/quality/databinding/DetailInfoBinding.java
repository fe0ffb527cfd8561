/*
 * Connects an inflated staff-task-count view tree to the view fields declared in
 * StaffTaskCountBinding. The public constructor has mapBindings walk the tree into a twelve-slot
 * array, using sViewsWithIds to place each id-bearing view and slot 0 for the root. The private
 * constructor then hands the slots to the superclass and keeps the root itself. With no variables
 * or observable fields, the only state is a dirty flag: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.taltatix.quality.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.quality.AppResources;

public class DetailInfoBinding extends StaffTaskCountBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view id to array slot; the highest slot is 11, which is why mapBindings is asked for 12
   * entries, with slot 0 reserved for the root.
   */
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(AppResources.Id.mTvStaffName, 1);
    sViewsWithIds.put(AppResources.Id.mClRTLine, 2);
    sViewsWithIds.put(AppResources.Id.mClRTRemainTime, 3);
    sViewsWithIds.put(AppResources.Id.mIvTimeWarningFlag, 4);
    sViewsWithIds.put(AppResources.Id.mLLTaskCountInfo, 5);
    sViewsWithIds.put(AppResources.Id.mTvTaskTotalCount, 6);
    sViewsWithIds.put(AppResources.Id.mTvTaskDoneCount, 7);
    sViewsWithIds.put(AppResources.Id.mLLTaskTodoCount, 8);
    sViewsWithIds.put(AppResources.Id.mTvTaskTodoCount, 9);
    sViewsWithIds.put(AppResources.Id.mLLTaskMissCount, 10);
    sViewsWithIds.put(AppResources.Id.mTvTaskMissCount, 11);
  }
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Any nonzero value means a rebind is pending; the initial -1 is replaced by 0x1 when the
   * constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public DetailInfoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private DetailInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are listed in StaffTaskCountBinding's parameter order, not in id order. For example,
    // mLLTaskMissCount is the fifth parameter and receives slot 10, which sViewsWithIds gives to
    // mLLTaskMissCount. Renumbering an id means changing its slot here too.
    super(bindingComponent, root, 0
        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[2]
        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag, which mapBindings used to locate it, before setRootTag records this
    // binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Starts with a pending rebind, so hasPendingBindings reports true until the first
    // executeBindings has run.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    // Reports every id as set without storing the value; this binding keeps no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
