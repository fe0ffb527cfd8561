/*
 * Concrete binding for the house-item layout. It maps two ids plus the root into a three-slot
 * array through ViewDataBinding.mapBindings, passes those views up by slot, and keeps a dirty flag
 * whose rebind pass has nothing to evaluate. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, each under synchronized(this).
 */
package com.taltatix.idle.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.idle.IdleResIds;

public class HouseItemBindingImpl extends HouseItemBinding  {

        @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
        /**
         * ivCheck takes slot 1 and tvHouseName slot 2. With slot 0 for the root, that gives the
         * count of 3 passed to mapBindings.
         */
        @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdleResIds.Id.ivCheck, 1);
        sViewsWithIds.put(IdleResIds.Id.tvHouseName, 2);
    }

    public HouseItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        }
    private HouseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
            // llRoot is slot 0, the root itself, so no separate root field exists. Its marker tag
            // is cleared before setRootTag stores this binding on the root.
            this.llRoot.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        /**
         * Begins as -1 (all bits set), so a binding counts as pending from construction until the
         * first executeBindings sets it to 0.
         */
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
            // No observables are tracked, so this never asks for a rebind.
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
            // No variable is kept; every id is accepted and true is returned without touching the
            // views.
            return true;
        }

        @Override
        protected void executeBindings() {
            synchronized (this) {
                mDirtyFlags = 0;
            }
        }
}
