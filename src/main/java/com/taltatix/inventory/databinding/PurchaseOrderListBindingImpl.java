/*
 * Concrete binding for the purchase_order_list layout. Five ids map to slots 1 to 5, and
 * mapBindings fills a 6-slot array with the root at 0. The private constructor hands the slots to
 * the base fields in a fixed order. Nothing is data-bound, so invalidateAll and executeBindings
 * only set and clear a dirty flag.
 */
package com.taltatix.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.inventory.R;

public class PurchaseOrderListBindingImpl extends PurchaseOrderListBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot values must stay within 1 to 5 to fit the array of 6 requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.projectNameText, 3);
        sViewsWithIds.put(R.id.purchaseApplyCodeText, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public PurchaseOrderListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count of 6 is the five table entries plus the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PurchaseOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not table order. Each cast
        // must match the view actually found at that slot, or ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.EnableLinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's inflation tag now that the views have been located.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Registers the binding on the root, then marks it dirty so a pass is scheduled.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return (mDirtyFlags != 0) ;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
