/*
 * Concrete binding for timeline_node whose root is a ConstraintLayout. ViewDataBinding.mapBindings
 * uses the static id-to-slot table to gather thirteen views into a 14-slot array, and the private
 * constructor hands them to TimelineNodeBinding in that class's parameter order, not slot order.
 * The dirty-flag methods only record whether a rebind is pending, since executeBindings writes
 * nothing to the views and no variables or fields are observed.
 */
package com.taltatix.business_opportunity.binding;

import android.util.SparseIntArray;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.business_opportunity.R2;

public class TimelineNodeBindingImpl extends TimelineNodeBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final ConstraintLayout mRootLayout;
    // 变更
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Thirteen ids take slots 1 to 13 and the root takes slot 0, which gives the 14 requested
        // from mapBindings; a new view needs a new slot and a larger count.
        sViewsWithIds = new SparseIntArray();
        // view id -> index in the bindings array
        sViewsWithIds.put(R2.Id.verticalGuideLine, 1);
        sViewsWithIds.put(R2.Id.mTvDate, 2);
        sViewsWithIds.put(R2.Id.mTvTime, 3);
        sViewsWithIds.put(R2.Id.mTopLine, 4);
        sViewsWithIds.put(R2.Id.mBottomLine, 5);
        // Slot 6 is passed as the constructor's first view argument and ends up in the field dot.
        sViewsWithIds.put(R2.Id.dian, 6);
        sViewsWithIds.put(R2.Id.mTvNode, 7);
        sViewsWithIds.put(R2.Id.mTvDealPerson, 8);
        sViewsWithIds.put(R2.Id.mIdFeeName, 9);
        sViewsWithIds.put(R2.Id.mTvDel, 10);
        sViewsWithIds.put(R2.Id.mTvFeeName, 11);
        sViewsWithIds.put(R2.Id.mIdFeeDesc, 12);
        sViewsWithIds.put(R2.Id.mTvFeeDesc, 13);
    }

    // overrides
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Keeps no value and returns true for every id.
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
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, which is what makes hasPendingBindings turn false after a
            // rebind.
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, which matches the field count
        // of 0 passed to the parent.
        return false;
    }

    public TimelineNodeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TimelineNodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // For example, slot 6 (dian) becomes dot, slot 12 (mIdFeeDesc) becomes idFeeDesc, and slot
        // 1, the Guideline, is passed last as verticalGuideLine. A wrong slot here would put the
        // wrong view in a field, or make a cast throw when the types differ.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
                );
        // Slot 0 is the root, so the layout's top element must be a ConstraintLayout. Its tag is
        // cleared, and setRootTag then stores this binding on root so it can be found from the
        // view.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
