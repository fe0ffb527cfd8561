/*
 * Binds a layout with a ConstraintLayout root and six child views found by id, and it declares no
 * variables, so its update cycle only tracks whether a pass is pending. The public constructor
 * gathers the views into a seven-slot array. The private constructor passes them to the superclass
 * and marks the binding dirty, and executeBindings then only clears the flags.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.fee_called.ResourceIds;

public class FeeCalledDetailBinding3 extends FeeCalledUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is kept for the
        // root, so these six ids fill slots 1 to 6, and mapBindings must be given a count of 7.
        sViewsWithIds.put(ResourceIds.ViewIds.mTvLabel, 1);
        sViewsWithIds.put(ResourceIds.ViewIds.mTvTitle, 2);
        sViewsWithIds.put(ResourceIds.ViewIds.mDivider, 3);
        sViewsWithIds.put(ResourceIds.ViewIds.mTvName, 4);
        sViewsWithIds.put(ResourceIds.ViewIds.mTvPhone, 5);
        sViewsWithIds.put(ResourceIds.ViewIds.mTvRoom, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FeeCalledDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FeeCalledDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take slots in the order 3, 1, 4, 2, 5, 6, so changing a number in
        // sViewsWithIds moves a view into a different constructor argument. The 0 means there are
        // no observable local fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, because 0x1 is the only flag this
                // binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
