/*
 * Concrete binding for a layout whose root is a LinearLayout. It maps nine child views by id into
 * slots 1 to 9 and passes them, cast to their widget types, to FeeCalledFeeItemBinding. No
 * variables or observable fields exist, so a binding pass only clears the dirty flags.
 * invalidateAll sets those flags and schedules the pass, and hasPendingBindings reports whether
 * that pass is still due. All flag reads and writes are synchronized on the instance.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.fee_called.ResourceIds.ViewIds;

public class FeeDetailBinding4 extends FeeCalledFeeItemBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slot numbers double as indices into the array that mapBindings returns; slot 0 is
        // reserved for the root.
        sViewsWithIds.put(ViewIds.mClTopItem, 1);
        sViewsWithIds.put(ViewIds.mLLChoose, 2);
        sViewsWithIds.put(ViewIds.mIvChooseFlag, 3);
        sViewsWithIds.put(ViewIds.mTvMonth, 4);
        sViewsWithIds.put(ViewIds.mTvFeeAmount, 5);
        sViewsWithIds.put(ViewIds.mIvCloseFlag, 6);
        sViewsWithIds.put(ViewIds.mRecyclerView, 7);
        sViewsWithIds.put(ViewIds.mLLContent, 8);
        sViewsWithIds.put(ViewIds.mTvStatus, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    
    public FeeDetailBinding4(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 10 slots hold the root plus the nine ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FeeDetailBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the parent constructor in its own parameter order, which differs from slot
        // order. The ConstraintLayout from slot 1 (mClTopItem) comes first, then the image views
        // from slots 3 and 6, the LinearLayouts from 2 and 8, the RecyclerView from 7, and the
        // text views from 5, 4 and 9. An index that points at a view of another type fails the
        // cast when the binding is constructed.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            );
        // The root LinearLayout is kept only in this private field.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flags at 1 and schedules the first pass.
        invalidateAll();
    }
    
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags start at -1, so a new binding reports pending work until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // requestRebind coalesces repeated requests into one scheduled pass.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and ignores the value.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
