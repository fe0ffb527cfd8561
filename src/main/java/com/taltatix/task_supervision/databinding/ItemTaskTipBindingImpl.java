/*
 * Concrete binding for the tip layout. It resolves the root LinearLayout, the two TextViews and
 * the RecyclerView by id, then passes them to the parent in its parameter order. The dirty-flag
 * protocol is kept so ViewDataBinding's scheduling works, but executeBindings has nothing to
 * evaluate beyond clearing the flags.
 */
package com.taltatix.task_supervision.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class ItemTaskTipBindingImpl extends ItemTaskTipBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbers are slots in the bindings array. Slot 0 is reserved for the root LinearLayout.
        sViewsWithIds.put(com.taltatix.task_supervision.ResourceIds.Id.tvLeftText, 1);
        sViewsWithIds.put(com.taltatix.task_supervision.ResourceIds.Id.tvTip, 2);
        sViewsWithIds.put(com.taltatix.task_supervision.ResourceIds.Id.rvItems, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit is dirty at creation. invalidateAll reduces this to bit 0 and executeBindings
     * zeroes it.
     */
    private long mDirtyFlags = -1L;

    public ItemTaskTipBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Makes 4 slots. The parent expects rvItems, tvLeftText, tvTip, so the constructor reads
        // slots 3, 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTaskTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending. The flags are read under the lock
            // that writers also hold.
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
        // No field is observed because the parent was given a count of 0, so this reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression exists, so executeBindings only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
}
