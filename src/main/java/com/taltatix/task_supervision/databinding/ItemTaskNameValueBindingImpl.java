/*
 * Concrete binding for the name-value layout that only locates its views: the root LinearLayout
 * plus tvName and tvValue. It keeps the dirty-flag protocol that ViewDataBinding expects. Because
 * executeBindings has no expression to evaluate, a rebind does nothing beyond clearing the flags.
 */
package com.taltatix.task_supervision.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class ItemTaskNameValueBindingImpl extends ItemTaskNameValueBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so ids start at 1. These numbers must match the indexes the
        // private constructor reads.
        sViewsWithIds.put(com.taltatix.task_supervision.ResourceIds.Id.tvName, 1);
        sViewsWithIds.put(com.taltatix.task_supervision.ResourceIds.Id.tvValue, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;
    /**
     * Set to -1 so everything counts as dirty until invalidateAll sets bit 0 and executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemTaskNameValueBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings returns 3 slots: bindings[0] is the root, [1] is tvName and [2] is tvValue.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTaskNameValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag. setRootTag then associates the root view with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true between invalidateAll and the next executeBindings. It reads the flags
            // under the same lock those methods use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false in every case, because the parent was given a field count of 0 and no
        // observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no data expressions, clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
