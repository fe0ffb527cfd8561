/*
 * Builds the LossStatusBinding. The id table places nine views in slots 1 to 9, mapBindings builds
 * the 10-slot array, and the private constructor casts each slot into the superclass's parameter
 * order while slot 0, a LinearLayout, stays as the root. The views receive no values from the
 * binding. mDirtyFlags, starting at -1, only tracks whether a rebind is pending, and every read or
 * write of it holds this object's monitor.
 */
package com.pelmeza.elevator.databinding;

import android.view.View;

public class LossStatusBindingImpl extends LossStatusBinding  {

    /**
     * Null, so no included layout is mapped.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    // 视图 ID 对应 bindings 数组中的下标
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // For example, mTvTaskNotStart goes to slot 1, and bindings[1] is the last argument the
        // private constructor passes, tvTaskNotStart.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelmeza.elevator.ElevatorRes.Id.mTvTaskNotStart, 1);
        sViewsWithIds.put(com.pelmeza.elevator.ElevatorRes.Id.mClTopLoss, 2);
        sViewsWithIds.put(com.pelmeza.elevator.ElevatorRes.Id.mIdLossTip, 3);
        sViewsWithIds.put(com.pelmeza.elevator.ElevatorRes.Id.mTvDuration, 4);
        sViewsWithIds.put(com.pelmeza.elevator.ElevatorRes.Id.mClTopStatus, 5);
        sViewsWithIds.put(com.pelmeza.elevator.ElevatorRes.Id.mTvInspectionType, 6);
        sViewsWithIds.put(com.pelmeza.elevator.ElevatorRes.Id.mTvEquipmentName, 7);
        sViewsWithIds.put(com.pelmeza.elevator.ElevatorRes.Id.mTvSwitch, 8);
        sViewsWithIds.put(com.pelmeza.elevator.ElevatorRes.Id.mTvChooseEquipmentTip, 9);
    }
    // 视图域
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    // 保存待定/延迟的绑定更新
    private long mDirtyFlags = -1L;

    public LossStatusBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 10 must equal one root slot plus the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LossStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Construction throws ClassCastException if the root is not a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Narrows the flags to a single bit; requestRebind is called after the lock is
            // released.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, matching the 0 passed to the superclass, so no change is
        // ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all pending bits under the lock shared with hasPendingBindings() and invalidateAll().
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any variable id is accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }
}
