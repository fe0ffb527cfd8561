/*
 * Wires the root ConstraintLayout and seven id-bearing views into the fields of
 * BusinessOpportunityItemBinding, and accepts a BusinessOpportunityListBean through the
 * BR.ItemBean variable. The constructor gathers an eight-slot array with mapBindings, passes slots
 * 1 to 7 to the superclass, clears the root's tag, records the binding on root and calls
 * invalidateAll. setVariable routes the ItemBean id to setBusinessOpportunity, which only stores
 * the bean. executeBindings clears mDirtyFlags without writing to any view.
 */
package com.taltatix.business_opportunity.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.business_opportunity.BR;
import com.taltatix.business_opportunity.R2;
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityListBean;

public class BusinessOpportunityItemBindingImpl extends BusinessOpportunityItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps each view id to its index in the bindings array
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 7 are listed here. Slot 0 is the root, which gives mapBindings an array
        // length of 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.Id.mTvTitle, 1);
        sViewsWithIds.put(R2.Id.mTvSubTitle, 2);
        sViewsWithIds.put(R2.Id.mLayoutTopRow, 3);
        sViewsWithIds.put(R2.Id.mLayoutRow1, 4);
        sViewsWithIds.put(R2.Id.mLayoutRow2, 5);
        sViewsWithIds.put(R2.Id.mLayoutRow3, 6);
        sViewsWithIds.put(R2.Id.mLayoutRow4, 7);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1;

    public BusinessOpportunityItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BusinessOpportunityItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order. Slots 4 to 7 come first, then slot 3, then
        // slot 2, with slot 1 last.
        super(bindingComponent, root, 0
            , (CommLeftAndRightTextLayout) bindings[4]
            , (CommLeftAndRightTextLayout) bindings[5]
            , (CommLeftAndRightTextLayout) bindings[6]
            , (CommLeftAndRightTextLayout) bindings[7]
            , (CommLeftAndRightTextLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 0x2L rather than 0x1L. executeBindings clears every bit either way, and
                // hasPendingBindings only checks for a nonzero value.
                mDirtyFlags = 0x2L;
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
        // Any other id makes the method return false, which tells the caller this binding did not
        // take that variable.
        if (BR.ItemBean == variableId) {
            // The cast throws ClassCastException when variable is some other type. null passes
            // through and is stored.
            setBusinessOpportunity((BusinessOpportunityListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBusinessOpportunity(@androidx.annotation.Nullable BusinessOpportunityListBean ItemBean) {
        this.businessOpportunity = ItemBean;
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
}
