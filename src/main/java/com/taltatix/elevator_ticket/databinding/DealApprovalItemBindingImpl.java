/*
 * Binds the approval list item layout, a LinearLayout root with a portrait widget, two text views
 * and an image, to the ContactItemBinding fields with no data expressions. mapBindings finds the
 * views once, into a five-slot array, in the constructor. After that mDirtyFlags only records
 * whether invalidateAll has asked for a rebind, which executeBindings then clears.
 */
package com.taltatix.elevator_ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DealApprovalItemBindingImpl extends ContactItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.dealApprovalPortrait, 1);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.dealApprovalFirstText, 2);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.dealApprovalSecondText, 3);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.dealApprovalImage, 4);
    }

    public DealApprovalItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: index 0 is the root and indices 1 to 4 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DealApprovalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root LinearLayout, is passed to the superclass rather than kept here, so the
        // next line reaches it through the inherited mLlRootView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.taltatix.baseui.widget.KQUserPortraitWidget) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mLlRootView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules one rebind, which
        // executeBindings answers by clearing the flags.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever marks this binding dirty.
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
}
