/*
 * Builds the concrete binding for check_items. The public constructor lets mapBindings collect the
 * root LinearLayout and the two id-mapped views into a three-slot array, then passes slots 1 and 2
 * to the base class. A long of dirty bits, guarded by the instance lock, tracks pending work:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it. The layout has
 * no bound expressions, so a binding pass only resets the flag.
 */
package com.taltatix.quality_internal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.quality_internal.AppResources;

public class CheckItemsBindingImpl extends CheckItemsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    private final LinearLayout llRoot;
    /**
     * Starts at -1, with every bit set, so the binding reports pending work until the first
     * executeBindings.
     */
    private long pendingFlags = -1;

    // View id -> index in the bindings array
    static {
        viewIdMap.put(AppResources.Ids.mTvTitleName, 1);
        // These indexes must match the casts in the private constructor: slot 1 becomes
        // tvTitleName, slot 2 rvCheckItems, and slot 0 is the root.
        viewIdMap.put(AppResources.Ids.mRvCheckItems, 2);
    }

    public CheckItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing, so a value set here never reaches the views.
        return true;
    }

    private CheckItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[2], (TextView) bindings[1]);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        // Stores this binding on the root view, which lets a later bind call on the same view find
        // it.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first pass runs without any caller
        // asking for it.
        invalidateAll();
    }
}
