/*
 * Binds a layout whose root is a LinearLayout and hands its six TextViews to
 * ProjectOperationBinding. ViewDataBinding.mapBindings uses the static id-to-slot table to collect
 * the views into a 7-slot array, and the private constructor passes them up in the parent's
 * parameter order. The dirty-flag methods only say whether a rebind is pending; executeBindings
 * changes no view.
 */
package com.taltatix.business_opportunity.binding;

import android.util.SparseIntArray;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.taltatix.business_opportunity.R2;

public class FeeItemBindingImpl extends ProjectOperationBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;
    // 变更
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Six ids fill slots 1 to 6 and slot 0 is the root, giving the 7 that mapBindings is asked
        // for.
        sViewsWithIds = new SparseIntArray();
        // view id -> index in the bindings array
        sViewsWithIds.put(R2.Id.mTvClose, 1);
        sViewsWithIds.put(R2.Id.mTvTurn, 2);
        sViewsWithIds.put(R2.Id.mTvEdit, 3);
        sViewsWithIds.put(R2.Id.mTvDel, 4);
        sViewsWithIds.put(R2.Id.mTvStop, 5);
        sViewsWithIds.put(R2.Id.mTvCancel, 6);
    }

    // overrides
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Called after the lock is released, so the library can schedule executeBindings without
        // this object still being locked.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FeeItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FeeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are passed in ProjectOperationBinding's parameter order: 6 (mTvCancel), 1
        // (mTvClose), 4 (mTvDel), 3 (mTvEdit), 5 (mTvStop), 2 (mTvTurn). Reordering these silently
        // swaps which field gets which view, because every one is cast to TextView.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                );
        // Slot 0 holds the root, which must be a LinearLayout for this cast.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
