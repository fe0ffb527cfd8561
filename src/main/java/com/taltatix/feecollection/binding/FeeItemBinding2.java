/*
 * Binds the views of a fee item layout to FeeItemBindingBase, with no variables or observed
 * fields. The static block maps five view ids to slots 1 to 5, and mapBindings fills a six-slot
 * array whose slot 0 holds the root. The private constructor casts each slot into the base
 * constructor. mDirtyFlags tracks whether a rebind is pending: invalidateAll sets it and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R2;

public class FeeItemBinding2 extends FeeItemBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) { return true; }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        sIncludes = null;
        // View id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id tv_fee_item_name lands in bindings[1], which the
        // constructor passes as the second TextView argument.
        sViewsWithIds.put(R2.ViewIds.tv_fee_item_name, 1);
        sViewsWithIds.put(R2.ViewIds.tv_fee_item_value, 2);
        sViewsWithIds.put(R2.ViewIds.tv_fee_item_label, 3);
        sViewsWithIds.put(R2.ViewIds.iv_fee_item_icon, 4);
        sViewsWithIds.put(R2.ViewIds.tv_fee_item_note, 5);
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public FeeItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private FeeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
