/*
 * Concrete RecyclerBinding that looks its two views up by id and hands them to the parent
 * constructor. mapBindings fills a 3-slot array, with slot 0 holding the LinearLayout root, slot 1
 * the RecyclerView and slot 2 the TextView. There are no variables, so the binding cycle only sets
 * and clears one dirty flag.
 */
package com.taltatix.quality_internal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.quality_internal.R;

public class RecyclerPanelBinding extends RecyclerBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The value is the array slot for the id. mRecyclerView maps to 1 and mTvClose to 2,
        // matching the casts in the private constructor.
        sViewsWithIds.put(R.id.mRecyclerView, 1);
        sViewsWithIds.put(R.id.mTvClose, 2);
    }

    /**
     * All bits set at start, so the binding reports pending work before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    @androidx.annotation.NonNull
    private final LinearLayout mRootView;

    public RecyclerPanelBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 slots: the root plus the two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerPanelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent parameters: bindings[1] is the RecyclerView and bindings[2]
        // is the TextView. A wrong cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mRootView = (LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then attaches this binding to the
        // root view.
        this.mRootView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has run after the latest invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so no change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Reports every id as set without storing anything.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; there is nothing to write into the views.
            mDirtyFlags = 0;
        }
    }
}
