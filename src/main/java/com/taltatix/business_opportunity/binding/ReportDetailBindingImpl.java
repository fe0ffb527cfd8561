/*
 * Binds a guideline, six label TextViews and three divider Views under a root ConstraintLayout,
 * passing them to the TimelineItemBinding2 constructor. mapBindings fills an eleven-slot array
 * using the ids below, and the constructor casts each slot to the type that constructor expects.
 * No variables are bound: the constructor marks the binding dirty and requests a rebind, and
 * executeBindings only clears the flag.
 */
package com.taltatix.business_opportunity.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.business_opportunity.R;

public class ReportDetailBindingImpl extends TimelineItemBinding2 {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.mGuideline, 1);
        viewsWithIds.put(R.id.mTvLabel1, 2);
        viewsWithIds.put(R.id.mTvLabel2, 3);
        viewsWithIds.put(R.id.mDivider1, 4);
        viewsWithIds.put(R.id.mDivider2, 5);
        viewsWithIds.put(R.id.mDivider3, 6);
        viewsWithIds.put(R.id.mTvLabel3, 7);
        viewsWithIds.put(R.id.mTvLabel4, 8);
        viewsWithIds.put(R.id.mTvLabel5, 9);
        viewsWithIds.put(R.id.mTvLabel6, 10);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout contentLayout;
    // non-zero while a rebind is pending; -1 marks everything dirty
    private long dirtyFlags = -1;

    public ReportDetailBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private ReportDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's parameter order: the dividers first, from 6 down to 4, then
        // labels 2, 9, 8, 10, 7 and 3, and the guideline at 1. A wrong index gives the wrong view
        // or a ClassCastException.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (View) bindings[5]
            , (View) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (Guideline) bindings[1]
            );
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Called last, so the first rebind is requested only after every field and the root tag
        // are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
