/*
 * Concrete binding for the equipment-task item layout. It has no included layouts and no observed
 * fields. mapBindings fills slot 0 with the root and slots 1 to 6 with views found by id, and the
 * constructor casts these into the parent's fields. The only state is mDirtyFlags, which has a
 * single bit, 0x1, meaning "invalidated". executeBindings only clears it, so a rebind writes
 * nothing to the views.
 */
package com.pelmeza.elevator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelmeza.elevator.ElevatorRes;

public class EquipmentTaskItemBindingImpl extends EquipmentTaskItemBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 6 are array indexes for mapBindings. Together with slot 0 for the
        // root, they fill all 7 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ElevatorRes.Id.mTvTaskName, 1);
        sViewsWithIds.put(ElevatorRes.Id.mDivideView1, 2);
        sViewsWithIds.put(ElevatorRes.Id.mIvCheckFlag, 3);
        sViewsWithIds.put(ElevatorRes.Id.mIdEquipmentName, 4);
        sViewsWithIds.put(ElevatorRes.Id.mTvEquipmentName, 5);
        sViewsWithIds.put(ElevatorRes.Id.mTvSaveTime, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EquipmentTaskItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EquipmentTaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root after mapping, leaving it free for other code.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. It replaces the all-ones initial value
                // once the constructor calls this method.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is written here. Clearing the flags is all a rebind does, after which
     * hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
