/*
 * Binds the house card item layout, whose views are all found by ID, and has no variables or
 * expressions to apply. The constructor maps fourteen slots and passes slots 1 to 13 to the
 * superclass in that class's parameter order. It then clears the root's tag, marks the root with
 * this binding and requests a first rebind. executeBindings only clears the dirty flags, so that
 * rebind changes no view.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public class HouseCardItemBinding extends ItemHouseManagerBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each ID gets a fixed slot from 1 to 13, and slot 0 is the root. The private constructor
        // reads these slots by index, so changing an index here means changing the matching cast
        // there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.framelayout, 1);
        sViewsWithIds.put(R.id.avatar, 2);
        sViewsWithIds.put(R.id.memberIv, 3);
        sViewsWithIds.put(R.id.mTvHouseName, 4);
        sViewsWithIds.put(R.id.mHsvStatus, 5);
        sViewsWithIds.put(R.id.mLLStatus, 6);
        sViewsWithIds.put(R.id.mTvSaleStatus, 7);
        sViewsWithIds.put(R.id.mTvDeliveryStatus, 8);
        sViewsWithIds.put(R.id.mTvMortgageStatus, 9);
        sViewsWithIds.put(R.id.mTvForeclosureStatus, 10);
        sViewsWithIds.put(R.id.mTvHouseType, 11);
        sViewsWithIds.put(R.id.mTvHouseOwner, 12);
        sViewsWithIds.put(R.id.mTvCompleteRate, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1;
    public HouseCardItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 14 gives one slot to the root plus one to each of the thirteen IDs above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HouseCardItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Slot 2 (avatar) comes
        // before slot 1 (framelayout), and slot 13 (mTvCompleteRate) is passed fifth.
        super(bindingComponent, root, 0
            , (com.pelmeza.basecore.NiceImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding marker that mapping left on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules executeBindings.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id, stores nothing and always returns true.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because there is nothing to write to the views.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can request a rebind.
        return false;
    }

    
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
