/*
 * Binds a layout whose root is a LinearLayout and exposes its views through FeeRecordBinding. A
 * static id-to-slot table lets ViewDataBinding.mapBindings collect the ten named views into an
 * 11-slot array, and the private constructor passes them up in FeeRecordBinding's parameter order.
 * The dirty-flag methods only record whether a rebind is pending, because executeBindings updates
 * no views and no variables or fields are observed.
 */
package com.taltatix.business_opportunity.binding;

import android.util.SparseIntArray;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.business_opportunity.R2;

public class FeeInfoBindingImpl extends FeeRecordBinding {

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
        // Ten ids take slots 1 to 10 and slot 0 is the root, which gives the 11 passed to
        // mapBindings. Adding a view means adding a slot and raising that count.
        sViewsWithIds = new SparseIntArray();
        // view id -> index in the bindings array
        sViewsWithIds.put(R2.Id.mTvDate, 1);
        sViewsWithIds.put(R2.Id.mTvTotal, 2);
        sViewsWithIds.put(R2.Id.mTvRemark, 3);
        sViewsWithIds.put(R2.Id.mLayoutFee, 4);
        sViewsWithIds.put(R2.Id.mTvFeeStatus, 5);
        sViewsWithIds.put(R2.Id.mTvFeeAmount, 6);
        sViewsWithIds.put(R2.Id.mClFeeType, 7);
        sViewsWithIds.put(R2.Id.mClFeePayer, 8);
        sViewsWithIds.put(R2.Id.mClFeeAmount, 9);
        sViewsWithIds.put(R2.Id.mTvNoFee, 10);
    }

    // overrides
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Keeps no value and returns true for any id.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock, so a concurrent invalidateAll or executeBindings cannot be half
            // seen.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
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

    public FeeInfoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FeeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Order follows FeeRecordBinding's parameters, not slot order. bindings[9] (mClFeeAmount)
        // goes first, then slots 8 and 7 as the other two CommLeftAndRightTextLayout views, slot 4
        // (mLayoutFee) as a ConstraintLayout, then six TextViews. If the layout's view at an id
        // has a different type, the matching cast throws.
        super(bindingComponent, root, 0
                , (CommLeftAndRightTextLayout) bindings[9]
                , (CommLeftAndRightTextLayout) bindings[8]
                , (CommLeftAndRightTextLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                );
        // Slot 0 is the root, so the layout's top element must be a LinearLayout for this cast to
        // hold.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
