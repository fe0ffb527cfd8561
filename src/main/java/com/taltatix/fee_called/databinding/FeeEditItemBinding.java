/*
 * Connects an editable item row's views to the fields of its superclass. Eight view ids map to
 * slots 1 to 8, mapBindings fills a nine-entry array from the inflated tree, and the constructor
 * casts each slot to the type the superclass expects. No variables or expressions are bound, so
 * mDirtyFlags only records that a rebind was requested, and executeBindings resets it to zero.
 */
package com.taltatix.fee_called.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public  class FeeEditItemBinding extends FeeItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.subjectLayoutId, 1);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.subjectNameId, 2);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.standardLayoutId, 3);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.standardNameId, 4);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.amountEditId, 5);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.remarkEditId, 6);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.line1Id, 7);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.delId, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootContainer;

    public FeeEditItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: index 0 for the LinearLayout root and one for each of the eight
        // table entries.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FeeEditItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. Slot 5
        // (amountEditId) comes first, and slot 3 (standardLayoutId) comes before slot 1
        // (subjectLayoutId).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }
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
        // Stays true until executeBindings clears either the 0x1 set by invalidateAll or the
        // initial -1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so there are no observed fields whose
        // change could call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
