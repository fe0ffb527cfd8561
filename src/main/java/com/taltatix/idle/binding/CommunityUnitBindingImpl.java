/*
 * Concrete binding for the community-unit layout. The public constructor locates the layout's
 * views once through ViewDataBinding.mapBindings and hands them to the parent constructor by slot.
 * A dirty-flag cycle follows, with no expressions to evaluate: invalidateAll sets the flag and
 * requests a rebind, executeBindings only clears it, and hasPendingBindings reports whether it is
 * still set. The flag is read and written only inside synchronized(this), so it stays consistent
 * across threads.
 */
package com.taltatix.idle.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.idle.IdleResIds;

public class CommunityUnitBindingImpl extends CommunityUnitBinding  {

        // Included layouts
        @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
        /**
         * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
         * filling slots 1 to 4 need an array of five, which is the 5 passed to mapBindings.
         */
        @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
        static {
            sIncludes = null;
            sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdleResIds.Id.llTop, 1);
        sViewsWithIds.put(IdleResIds.Id.tvCommunityUnitName, 2);
        sViewsWithIds.put(IdleResIds.Id.ivArrow, 3);
        sViewsWithIds.put(IdleResIds.Id.recyclerView, 4);
    }
        // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommunityUnitBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        }
    private CommunityUnitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Slot numbers must match sViewsWithIds: ivArrow is slot 3, llTop 1, recyclerView 4
            // and tvCommunityUnitName 2.
            super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
            // Slot 0 is the root LinearLayout. Its layout marker tag is cleared, and setRootTag
            // then records this binding on the root so a later lookup of that view returns this
            // object.
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            this.mboundView0.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        /**
         * Starts with all bits set, so hasPendingBindings is already true before the constructor's
         * invalidateAll narrows the value to 1.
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
            // No observable field is registered, so no property change can trigger a rebind.
            return false;
        }

        @Override
        public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
            // No variable is stored; any id is accepted, the views stay unchanged and true is
            // returned.
            return true;
        }

        @Override
        protected void executeBindings() {
            synchronized (this) {
                mDirtyFlags = 0;
            }
        }
}
