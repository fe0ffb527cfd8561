/*
 * Binds a layout with a ConstraintLayout root, a title text, a close image and two recycler views,
 * one of them a NoTouchRecyclerView. No variables are declared, so a rebind only clears a single
 * dirty flag. Construction maps the four ids into a five-slot array, hands the views to the
 * superclass and calls invalidateAll to schedule the first pass.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.fee_called.ResourceIds;

public class FeeCalledFilterBinding extends FeeCalledSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 follow slot 0, which holds the root, so mapBindings is called with a count
        // of 5.
        sViewsWithIds.put(ResourceIds.ViewIds.mTvTitle, 1);
        sViewsWithIds.put(ResourceIds.ViewIds.mIvClose, 2);
        sViewsWithIds.put(ResourceIds.ViewIds.mRvSelected, 3);
        sViewsWithIds.put(ResourceIds.ViewIds.mRvOptions, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FeeCalledFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeeCalledFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are taken from slots 2, 3, 4 and 1 in that order. The superclass's
        // parameter order, not the slot numbers, decides which view each cast feeds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.pelmeza.basecore.widget.NoTouchRecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The plain tag on the root is cleared, and setRootTag then records this binding on the
        // root so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
