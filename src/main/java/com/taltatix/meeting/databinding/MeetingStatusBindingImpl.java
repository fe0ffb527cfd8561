/*
 * Binds the audit node layout. The constructor maps ten slots, hands nine views to the
 * AuditNodeBinding constructor and keeps the ConstraintLayout root. The class keeps only a pending
 * flag: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without updating any view.
 */
package com.taltatix.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltatix.meeting.AppResources;

public class MeetingStatusBindingImpl extends AuditNodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 1 to 9 and slot 0 is the root, which gives the 10 passed to mapBindings.
        sViewsWithIds.put(AppResources.Id.guideline, 1);
        sViewsWithIds.put(AppResources.Id.tvContent, 2);
        sViewsWithIds.put(AppResources.Id.tvRemark, 3);
        sViewsWithIds.put(AppResources.Id.topLine, 4);
        sViewsWithIds.put(AppResources.Id.centerDot, 5);
        sViewsWithIds.put(AppResources.Id.bottomLine, 6);
        sViewsWithIds.put(AppResources.Id.tvName, 7);
        sViewsWithIds.put(AppResources.Id.tvAuditTime, 8);
        sViewsWithIds.put(AppResources.Id.tvStatus, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MeetingStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * mDirtyFlags is declared at the end of the class, but its initializer runs right after super
     * returns and before mboundView0 is set. The flags are all ones until invalidateAll sets them
     * to 0x1.
     */
    private MeetingStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the parent in its parameter order, not in slot order. The first is slot 6
        // (bottomLine), then 5 (centerDot) and 4 (topLine), and the last is slot 1, the Guideline.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        // The root is kept here and not passed up. Its mapping tag is cleared before setRootTag
        // stores this binding on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a pending pass; requestRebind then schedules executeBindings,
                // which clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here, so a pass only resets the flag that hasPendingBindings
            // reads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
