/*
 * Creates the equipment_item binding from its inflated root. mapBindings gathers the root and five
 * views into a six-slot array, the constructor casts slots 1 to 5 into the fields of
 * EquipmentTaskBinding and keeps slot 0 as a LinearLayout, and then invalidateAll schedules a
 * first pass.
 */
package com.pelmeza.elevator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.pelmeza.elevator.R;
import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;

/**
 * Concrete binding for equipment_item. It has no variables, so a binding pass only clears the dirty flag.
 */
public class EquipmentTaskBindingImpl extends EquipmentTaskBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvEquipmentName, 1);
        sViewsWithIds.put(R.id.tvTaskState, 2);
        // This id fills the field mTvTransferOther, because slot 3 is the parent's third view
        // argument.
        sViewsWithIds.put(R.id.equipmentTransfer, 3);
        sViewsWithIds.put(R.id.mClrtEndDate, 4);
        sViewsWithIds.put(R.id.mClrtRemainingDays, 5);
    }
    /**
     * The root view; the cast from slot 0 fails unless the layout's root is a LinearLayout.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public EquipmentTaskBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: the root at 0 and the five mapped views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EquipmentTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero is the count of observed fields; a mapped view of another type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (CommLeftAndRightTextLayout) bindings[4]
            , (CommLeftAndRightTextLayout) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after mDirtyFlags has its all-bits-set initial value, and replaces it with 1 while
        // requesting a pass.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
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

    /**
     * Declared last, yet set before the constructor body runs, as every field initializer is.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
