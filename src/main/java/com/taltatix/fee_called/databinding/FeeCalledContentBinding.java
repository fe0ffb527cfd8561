/*
 * Binds a 17-view fee layout to the fields declared by ActivityFeeHouseBinding, including an
 * included operator sub-layout. The public constructor has ViewDataBinding.mapBindings walk the
 * view tree once into an indexed array, using the static include and id tables. The private
 * constructor then hands each slot to the superclass. A long of dirty bits, guarded by
 * synchronizing on this, records what needs rebinding: invalidateAll sets it and requests a
 * rebind, and executeBindings takes and clears it, styles addNewFeeItem, then runs the included
 * binding's pending work. Lifecycle owner, invalidation and pending checks are also forwarded to
 * the included binding.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdapters;

public class FeeCalledContentBinding extends ActivityFeeHouseBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for the 17 slots passed to mapBindings below. The root, slot 0, holds one include
        // whose child binding lands in slot 2 and is built from the operator layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(
            0, new String[] {"fee_called_include_property_fee_operator_layout"},
            new int[] {2}, new int[] {com.taltatix.fee_called.ResourceIds.LayoutIds.fee_called_include_property_fee_operator_layout});
        // Views that are found only by id map to fixed slots 3 to 16. The root and addNewFeeItem,
        // slots 0 and 1, are found by their tags, and slot 2 comes from the include table.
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
     * The returned array has one entry per slot, holding a view or a child binding; its size of 17
     * is the highest slot, 16, plus one.
     */
    public FeeCalledContentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count so the included operator binding can be observed as local
     * field 0, which onFieldChange handles. The casts follow the superclass parameter order, not
     * slot order, so slot 3 comes second and slot 1 seventh.
     */
    private FeeCalledContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags mapBindings used to locate the root and addNewFeeItem.
        this.clRoot.setTag(null);
        // Registers the included binding as a child of this one. This and invalidateAll below both
        // use operatorLayout, so they must run after super has stored it.
        setContainedBinding(operatorLayout);
        this.addNewFeeItem.setTag(null);
        // Records this binding on the root for later lookup; invalidateAll then schedules the
        // first pass, which applies the press style.
        setRootTag(root);
        invalidateAll();
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial -1 before the first executeBindings.
            // The included binding is asked only when nothing is pending here.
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
                // Assigns rather than ORs, so afterwards only 0x2 is set, which is the bit
                // executeBindings checks.
                mDirtyFlags = 2L;
        }
        // Also invalidates the included binding, so its next executeBindingsOn does work even if
        // it had nothing pending.
        operatorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change flagged while views update sets
        // a fresh bit for the next pass instead of being lost. Example: after invalidateAll the
        // copy is 2, 2 & 0x2 is nonzero and the style is applied; if only the operator change
        // fired, the copy is 1, 1 & 0x2 is 0 and the style is skipped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setPressStyle(this.addNewFeeItem, true);
        }
        // Runs on every pass whatever bits were set, letting the included binding apply its own
        // pending changes.
        ViewDataBinding.executeBindingsOn(operatorLayout);
    }
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so lifecycle-aware data in it follows this
        // screen's lifecycle.
        operatorLayout.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included operator binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeOperatorLayout((LayoutOperatorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeOperatorLayout(LayoutOperatorBinding MIncludeOperatorLayout, int fieldId) {
        // Only a change under the operatorLayout BR id sets bit 0x1 and returns true, which asks
        // for a rebind; other property ids are ignored.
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
        // Stores nothing; any id and value are accepted and true is returned.
        boolean variableSet = true;
        return variableSet;
    }
}
