/*
 * Fills the views of FeeCheckDialogBinding from an inflated layout whose root is a LinearLayout.
 * Five ids map to slots 1 to 5, mapBindings builds a six-entry array, and the constructor casts
 * each slot into the superclass. There are no variables, so the binding's state is a single
 * lock-guarded flag that invalidateAll sets and executeBindings resets to zero.
 */
package com.taltatix.fee_called.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FeeTagItemBinding extends FeeCheckDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 belongs to the root container, so the five mapped views take slots 1 through 5.
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.rvListId, 1);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.linearLayoutId, 2);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.imageViewId, 3);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.textViewId, 4);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.textViewId2, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootContainer;

    public FeeTagItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus the five ids in the table above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FeeTagItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from slot order: the ImageView in slot 3 comes first, and
        // the RecyclerView in slot 1 comes third.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Nonzero means a rebind is pending. It begins as -1 and invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set and the value is discarded.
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
