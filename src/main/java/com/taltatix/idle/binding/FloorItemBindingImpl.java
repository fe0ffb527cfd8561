/*
 * Builds a floor-row binding from an inflated view: the public constructor collects the root and
 * three id-mapped views into a four-slot array, and the private constructor casts those slots into
 * the base class's fields. No variables are bound, so the dirty flag alone tracks whether a pass
 * is pending; invalidateAll sets it and schedules a pass, and executeBindings clears it.
 */
package com.taltatix.idle.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.idle.IdleResIds;

/**
 * Fills FloorItemBinding from the itemFloor layout (the house list's floor rows). No view values
 * are bound; a pass only clears the dirty flag.
 */
public class FloorItemBindingImpl extends FloorItemBinding  {

        @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
        @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 follow slot 0, the root LinearLayout, which is why mapBindings is asked for
        // 4 slots.
        sViewsWithIds.put(IdleResIds.Id.mTvFloorName, 1);
        sViewsWithIds.put(IdleResIds.Id.mLine, 2);
        sViewsWithIds.put(IdleResIds.Id.mRecyclerView, 3);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public FloorItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        }
    private FloorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Arguments go in the base constructor's order, not slot order: slot 2 (the plain
            // View) first, then slot 3 (the RecyclerView), then slot 1 (the TextView).
            super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            // Clears the root's plain tag and lets setRootTag attach this binding to the root, so
            // the binding can later be found from the view.
            this.mboundView0.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        private long mDirtyFlags = -1L;

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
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
        protected boolean onFieldChange(int localFieldId, Object _internalAllVariable, int fieldId) {
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
            return true;
        }

        @Override
        protected void executeBindings() {
            synchronized (this) {
                mDirtyFlags = 0;
            }
        }
}
