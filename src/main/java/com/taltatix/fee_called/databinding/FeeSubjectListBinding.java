/*
 * Binds a list layout, a root LinearLayout holding a title text and a RecyclerView, to
 * ActivityTargetUserBinding. It has no includes, observed fields or binding expressions. The
 * superclass takes only the title and list, so the root is kept in a private field here.
 * invalidateAll and executeBindings only set and clear the pending flag.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FeeSubjectListBinding extends ActivityTargetUserBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
        /**
         * Root view from slot 0, held here because the superclass constructor has no parameter for
         * it.
         */
        @androidx.annotation.NonNull
        private final android.widget.LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Title in slot 1 and list in slot 2; with the root in slot 0, mapBindings below gets 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.mTvListTitle, 1);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.mRecyclerView, 2);
    }
    private long mDirtyFlags = -1L;

    public FeeSubjectListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FeeSubjectListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Set after super because Java allows no field assignment before the superclass
        // constructor; the root's binding tag is cleared next.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single pending bit; hasPendingBindings stays true until executeBindings resets
                // it.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id and value without storing anything.
        boolean variableSet = true;
        return variableSet;
    }
}
