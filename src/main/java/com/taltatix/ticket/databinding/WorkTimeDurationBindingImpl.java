/*
 * Concrete binding for work_time_duration that maps a two-slot array and passes the TextView up to
 * the parent. Slot 0 holds the root LinearLayout and slot 1 holds m_tv_time_duration. There are no
 * variables or observed fields, so the dirty flag only tracks whether the first scheduled
 * executeBindings has run.
 */
package com.taltatix.ticket.databinding;

import android.view.View;

public class WorkTimeDurationBindingImpl extends WorkTimeDurationBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // This is the slot the constructor casts to TextView. With no other ids, the size of 2
        // given to mapBindings covers the root plus this view.
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.m_tv_time_duration, 1);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRootLayout;

    /**
     * All bits set, so the binding reads as pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public WorkTimeDurationBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WorkTimeDurationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first pass.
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
        // Returns true for any variableId and stores nothing.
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
            // Only resets the flag; the TextView's text is not written here.
            mDirtyFlags = 0;
        }
    }
}
