/*
 * Concrete binding, over PatrolSearchBinding, for a layout whose root is a ConstraintLayout.
 * ViewDataBinding.mapBindings fills a 12-slot array from the root and eleven ids, and the eleven
 * views go to the PatrolSearchBinding constructor in its parameter order. The binding keeps only a
 * dirty flag with no expressions behind it: invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it, all under synchronized(this).
 */
package com.taltatix.idle.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.idle.IdleResIds;

public class TitledFormBindingImpl extends com.taltatix.idle.binding.PatrolSearchBinding  {

        @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
        /**
         * Ids take slots 1 to 11 in layout order. Slot 0 is the root, so mapBindings is asked for
         * 12 slots.
         */
        @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdleResIds.Id.viewTopBar, 1);
        sViewsWithIds.put(IdleResIds.Id.llTop, 2);
        sViewsWithIds.put(IdleResIds.Id.commTitleLayout, 3);
        sViewsWithIds.put(IdleResIds.Id.tvSwitchProject, 4);
        sViewsWithIds.put(IdleResIds.Id.tvProjectName, 5);
        sViewsWithIds.put(IdleResIds.Id.etSearch, 6);
        sViewsWithIds.put(IdleResIds.Id.llStateLayout, 7);
        sViewsWithIds.put(IdleResIds.Id.tvAll, 8);
        sViewsWithIds.put(IdleResIds.Id.tvUnPatrol, 9);
        sViewsWithIds.put(IdleResIds.Id.tvPatrolEd, 10);
        sViewsWithIds.put(IdleResIds.Id.frameLayout, 11);
    }
        // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TitledFormBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        }
    private TitledFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The argument order differs from slot order. For example, etSearch is slot 6 but
            // passed second, cast to AppCompatEditText, while viewTopBar, slot 1, is passed last
            // as a plain View. Each cast must match the widget at its slot, or construction throws
            // ClassCastException.
            super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[1]
            );
            // The ConstraintLayout root is not passed to the parent, so it is kept in this private
            // field. Its tag is cleared before setRootTag stores this binding on it.
            this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        /**
         * All bits set at start, so the binding reports pending work until its first
         * executeBindings.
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
            // No observables are registered, so nothing here triggers a rebind.
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
            // No variable is stored; any id is accepted and true is returned.
            return true;
        }

        @Override
        protected void executeBindings() {
            // Clearing the flag is the whole rebind pass, because this layout has no expressions
            // to apply.
            synchronized (this) {
                mDirtyFlags = 0;
            }
        }
}
