/*
 * Connects a ConstraintLayout row to the fields of ItemHouseEditLogBinding. The row holds a
 * Guideline, date and time texts, top and bottom line views, the dian view, a node text and a
 * log-info text. No data is bound: mapBindings fills a nine-slot array by id, the constructor
 * passes it to the superclass, and the dirty flags only move between 0x1 and 0.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public class TimelineNodeBinding extends ItemHouseEditLogBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        // Slots 1 to 8 cover every child by id, so no binding tags are involved. Slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verticalGuideLine1, 1);
        sViewsWithIds.put(R.id.mTvDate, 2);
        sViewsWithIds.put(R.id.mTvTime, 3);
        sViewsWithIds.put(R.id.mTopLine, 4);
        sViewsWithIds.put(R.id.mBottomLine, 5);
        sViewsWithIds.put(R.id.dian, 6);
        sViewsWithIds.put(R.id.mTvNode, 7);
        sViewsWithIds.put(R.id.mTvLogInfo, 8);
    }

    public TimelineNodeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TimelineNodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor rather than slot order: the plain View slots
        // 6, 5 and 4 come first and the Guideline in slot 1 comes last. Swapping two View or two
        // TextView slots would compile and run but bind the wrong views.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (View) bindings[5]
            , (View) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (Guideline) bindings[1]
            );

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks bit 0x1 and requests a rebind right away.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Always returns true. The value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
