/*
 * Wraps the car port detail layout for a data-binding base class. The public constructor has
 * mapBindings collect the fourteen id-mapped views and the root into a fifteen-slot array, and the
 * private constructor hands those slots to the parent in its parameter order. No variables or
 * observable fields are bound, so invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear a single dirty bit.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.guanjia.R;

public class CarPortDetailBinding extends ItemCarPortInfoListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRootView;
    /**
     * Starts at -1 so every bit is set, and hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns; slots run from 1 to
        // 14, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTvCarPort, 1);
        sViewsWithIds.put(R.id.mClrtEndTime, 2);
        sViewsWithIds.put(R.id.mDivide1, 3);
        sViewsWithIds.put(R.id.mClrtCarArea, 4);
        sViewsWithIds.put(R.id.mClrtCarPortType, 5);
        sViewsWithIds.put(R.id.mClrtPermissionSet, 6);
        sViewsWithIds.put(R.id.mDivide2, 7);
        sViewsWithIds.put(R.id.mClrtCarOwnerName, 8);
        sViewsWithIds.put(R.id.mClrtCarOwnerPhone, 9);
        sViewsWithIds.put(R.id.mClrtCarOwnerAddress, 10);
        sViewsWithIds.put(R.id.mDivide3, 11);
        sViewsWithIds.put(R.id.mRvCarList, 12);
        sViewsWithIds.put(R.id.mDivide4, 13);
        sViewsWithIds.put(R.id.mTvPayRecords, 14);
    }

    public CarPortDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is the slot count: the root at index 0 plus the fourteen ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private CarPortDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched. Each slot is cast and
        // passed by position, so a changed index here hands the parent the wrong view or fails the
        // cast.
        super(bindingComponent, root, 0
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[4]
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[10]
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[8]
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[9]
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[5]
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[2]
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[6]
                , (View) bindings[3]
                , (View) bindings[7]
                , (View) bindings[11]
                , (View) bindings[13]
                , (RecyclerView) bindings[12]
                , (TextView) bindings[1]
                , (TextView) bindings[14]
        );
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this class uses, so setting it is enough to make
            // hasPendingBindings true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the pending state, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing the value.
        return true;
    }


}
