/*
 * Binds an inflated item layout that has no data variables. A static table assigns twelve view ids
 * to slots, mapBindings fills a 13-entry array from the view tree, and the constructor passes
 * those views to the superclass fields. One dirty-flag long, guarded by the instance lock, records
 * whether a rebind is pending: invalidateAll sets it and executeBindings clears it, with no
 * expressions evaluated in between.
 */
package com.taltatix.fee_called.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public  class FeeDetailItemBinding extends FeeMonthItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view resource id to its slot in the bindings array. Slot 0 is kept for
        // the root, so the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.bottomLineId, 1);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.llSelectId, 2);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.llTopId, 3);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.ivChooseFlagId, 4);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.tvMonthId, 5);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.tvFeeAmountId, 6);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.ivArrowId, 7);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.rvListId, 8);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.viewDotId, 9);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.topLineId, 10);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.divideViewId, 11);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.lineId, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootContainer;

    public FeeDetailItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve mapped ids, so adding a view to the table means
        // raising this count.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FeeDetailItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go in the superclass parameter order, not slot order: the first argument is
        // slot 11 and the second is slot 1. Each cast must stay matched to the table above.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            );
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root container; the binding itself is attached to the root
        // by setRootTag.
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Any nonzero value means a rebind is pending. The initial -1 marks every bit dirty until
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // This call sits outside the synchronized block, so scheduling the rebind does not hold
        // this object's monitor.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports it as set without storing the value, since nothing
        // here reads it.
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
