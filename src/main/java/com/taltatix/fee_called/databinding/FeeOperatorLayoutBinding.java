/*
 * Binds an operator info layout of ten views, with no includes and no binding expressions, to the
 * fields of LayoutOperatorBinding. mapBindings fills a ten-slot array from the id table, and the
 * root in slot 0 becomes llOperatorLayout. Because nothing is bound from data, the dirty flags
 * only mark a pending pass. invalidateAll sets them and requests a rebind, and executeBindings
 * just clears them.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FeeOperatorLayoutBinding extends LayoutOperatorBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because this layout has no includes.
        sIncludes = null;
        // Slots 1 to 9 are found by view id; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.mLLOperatorInfo, 1);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.mTvOperatorLabel, 2);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.mTvOperatorName, 3);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.mLLOperateTime, 4);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.mTvOperateTimeLabel, 5);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.mTvOperateTime, 6);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.mTvOperatorRemarkLabel, 7);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.mTvOperatorRemark, 8);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.mTvOperatorStatus, 9);
    }
    private long mDirtyFlags = -1L;

    public FeeOperatorLayoutBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 10 is the highest slot, 9, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FeeOperatorLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, matching onFieldChange returning false.
        // Arguments follow the superclass parameter order, so the root, slot 0, is passed third.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the root's binding tag, records this binding on the root, then marks the first
        // pass pending.
        this.llOperatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, since flags start at -1, until the first executeBindings
            // clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        // No view takes an expression, so a pass only resets the flags.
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
        // Accepts any id and value and returns true without storing them.
        boolean variableSet = true;
        return variableSet;
    }
}
