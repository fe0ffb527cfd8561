/*
 * Binds a 17-view fee layout to the fields declared by ActivityFeeUserBinding, including an
 * included operator sub-layout. ViewDataBinding.mapBindings fills an indexed array from the static
 * include and id tables, and the private constructor passes each slot to the superclass. Dirty
 * bits in a synchronized long drive rebinding: invalidateAll sets them and requests a rebind, and
 * executeBindings reads and clears them, applies the press style to addNewFeeItem, then executes
 * the included binding. Lifecycle owner, invalidation and pending checks also reach the included
 * binding.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdapters;

public class FeeCalledPageBinding extends ActivityFeeUserBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Capacity 17 matches mapBindings below. Slot 0, the root, contains one include whose
        // child binding goes to slot 2 and is built from the operator layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(
            0, new String[] {"fee_called_include_property_fee_operator_layout"},
            new int[] {2}, new int[] {com.taltatix.fee_called.ResourceIds.LayoutIds.fee_called_include_property_fee_operator_layout});
        // Slots 3 to 16 are views located by id. Slots 0 and 1 are located by their tags, and slot
        // 2 comes from the include table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.mTitleLayout, 3);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.mLLChargeObject, 4);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.mLLChargeType, 5);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.mTvChargeObject, 6);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.mTvChargeType, 7);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.mSplitLine, 8);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.mLLChargePeriod, 9);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.mTvChargePeriod, 10);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.mLLTotalAmount, 11);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.mTvTotalAmount, 12);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.mTvTotalCount, 13);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.mTvTotalLabel, 14);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.mScrollView, 15);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.mRecyclerView, 16);
    }
    // 0x1: included operator layout changed; 0x2: set by invalidateAll()
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns one entry per slot, either a view or a child binding; 17 is the highest
     * slot, 16, plus one.
     */
    public FeeCalledPageBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 1 lets the included operator binding be observed as field 0 in
     * onFieldChange. Casts are in superclass parameter order, so slot 1 ends up seventh.
     */
    private FeeCalledPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (com.taltatix.fee_called.databinding.LayoutOperatorBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Removes the tags that let mapBindings find the root and addNewFeeItem.
        this.clRoot.setTag(null);
        // Makes the included binding a child of this one. This must follow super, which stores
        // operatorLayout, as must invalidateAll, which calls into it.
        setContainedBinding(operatorLayout);
        this.addNewFeeItem.setTag(null);
        // Stores this binding on the root for later lookup, then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1 also counts as pending until the first executeBindings. The included
            // binding is checked only if nothing is pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (operatorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, the bit executeBindings tests to reapply the
                // press style.
                mDirtyFlags = 2L;
        }
        // Forces the included binding to rebind on the next pass too.
        operatorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags atomically, so bits set during the update survive for the
        // next pass. Example: flags 2 give 2 & 0x2 = 2 and the style is set; flags 1 from an
        // operator change give 0 and it is skipped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setPressStyle(this.addNewFeeItem, true);
        }
        // Runs on every pass whatever bits were set, so the included binding's own pending work is
        // applied.
        ViewDataBinding.executeBindingsOn(operatorLayout);
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included binding on the same lifecycle owner as this one.
        operatorLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included operator binding; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeOperatorLayout((LayoutOperatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeOperatorLayout(LayoutOperatorBinding MIncludeOperatorLayout, int fieldId) {
        // Only the operatorLayout BR id marks bit 0x1 and returns true to request a rebind.
        if (fieldId == com.taltatix.fee_called.BR.operatorLayout) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Stores nothing; returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }
}
