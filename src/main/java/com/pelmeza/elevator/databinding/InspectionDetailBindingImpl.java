/*
 * Builds the ApplyDetailBinding for a layout whose root is a LinearLayout and which has seventeen
 * views with ids. The static table sViewsWithIds gives each id a slot, mapBindings fills an
 * 18-slot array from it, and the private constructor passes slots 1 to 17 to the superclass and
 * keeps slot 0 as the root. No value is ever written into the views. The only state is
 * mDirtyFlags, which invalidateAll sets, executeBindings clears and hasPendingBindings reads, each
 * under this object's monitor.
 */
package com.pelmeza.elevator.databinding;

import android.view.View;

public class InspectionDetailBindingImpl extends ApplyDetailBinding  {

    /**
     * Null, so mapBindings sets up no included layouts.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    // 视图 ID 对应 bindings 数组中的下标
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must stay in 1 to 17, below the 18 given to mapBindings, because slot 0
        // holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelmeza.elevator.ElevatorRes.Id.mLLApplyInfo, 1);
        sViewsWithIds.put(com.pelmeza.elevator.ElevatorRes.Id.mTvEquipmentName, 2);
        sViewsWithIds.put(com.pelmeza.elevator.ElevatorRes.Id.mTvApplyStatus, 3);
        sViewsWithIds.put(com.pelmeza.elevator.ElevatorRes.Id.mDivideView1, 4);
        sViewsWithIds.put(com.pelmeza.elevator.ElevatorRes.Id.mClrtApplyItem1, 5);
        sViewsWithIds.put(com.pelmeza.elevator.ElevatorRes.Id.mClrtApplyItem2, 6);
        sViewsWithIds.put(com.pelmeza.elevator.ElevatorRes.Id.mClrtApplyItem3, 7);
        sViewsWithIds.put(com.pelmeza.elevator.ElevatorRes.Id.mClrtApplyItem4, 8);
        sViewsWithIds.put(com.pelmeza.elevator.ElevatorRes.Id.mClrtApplyItem5, 9);
        sViewsWithIds.put(com.pelmeza.elevator.ElevatorRes.Id.mClrtApplyItem6, 10);
        sViewsWithIds.put(com.pelmeza.elevator.ElevatorRes.Id.mClrtApplyItem7, 11);
        sViewsWithIds.put(com.pelmeza.elevator.ElevatorRes.Id.mLLApplyRecord, 12);
        sViewsWithIds.put(com.pelmeza.elevator.ElevatorRes.Id.mRvApplyRecord, 13);
        sViewsWithIds.put(com.pelmeza.elevator.ElevatorRes.Id.mClrtApplyItem8, 14);
        sViewsWithIds.put(com.pelmeza.elevator.ElevatorRes.Id.mClrtApplyItem9, 15);
        sViewsWithIds.put(com.pelmeza.elevator.ElevatorRes.Id.mLLApplyFooter, 16);
        sViewsWithIds.put(com.pelmeza.elevator.ElevatorRes.Id.mTvApplyFooter, 17);
    }
    // 视图域
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    // 保存待定/延迟的绑定更新
    private long mDirtyFlags = -1L;

    public InspectionDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 18 is one slot for the root plus one for each of the seventeen ids in sViewsWithIds, so
        // the two must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private InspectionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, matching onFieldChange, which observes nothing. Each cast must
        // fit the view at that slot. For example, slot 13, mapped from mRvApplyRecord, must hold a
        // RecyclerView, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[11]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[15]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[14]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[10]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[6]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[5]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[8]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[7]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The cast requires the layout root to be a LinearLayout, or construction throws
        // ClassCastException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Leaves the flags at 1 before requestRebind runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading the long under the lock means a call racing with invalidateAll or
        // executeBindings never sees a torn value.
        synchronized(this) {
            // Any nonzero value counts as pending, including the -1 the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Called after the lock is released, once the flags already hold the single dirty bit.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, every change notice is answered with false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll() and hasPendingBindings() keeps the flags consistent across threads.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any variable id and keeps nothing, since no field exists to store the value.
        boolean variableSet = true;
        return variableSet;
    }
}
