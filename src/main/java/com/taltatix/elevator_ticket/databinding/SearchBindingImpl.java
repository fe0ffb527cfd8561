/*
 * Binds the search layout to SearchBinding. The public constructor scans the inflated tree once
 * and collects the root and nine id-tagged views into a ten-slot array, and the private
 * constructor hands them to SearchBinding in its parameter order. The layout has no variables or
 * observed fields, so the dirty flag only records whether a rebind is pending. invalidateAll sets
 * it and schedules a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.taltatix.elevator_ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SearchBindingImpl extends SearchBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings fills slots only from the id table below.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so these run
        // from 1 to 9 and mapBindings is asked for 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.mLLTop, 1);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.searchView, 2);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.cancel, 3);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.mRvType1, 4);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.mRvType2, 5);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.mRvType3, 6);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.mLLSearchLayout, 7);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.mRvSearchResult, 8);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.mTvEmptyTip, 9);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;

    /**
     * Starts at -1 (every bit set) so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public SearchBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root once, placing each view whose id appears in sViewsWithIds into
        // its slot and the root into slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the id table, not the parameter order: tvCancel comes from slot 3,
        // llTop from slot 1 and searchView from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the library used to recognise the layout, and setRootTag then links root
        // to this binding so it can be found from the view later.
        this.mRootView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is written under this lock by invalidateAll and executeBindings, so it is read
        // under the same lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is no variable or field whose change needs its
                // own bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables are declared; the value is not stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to copy into the views, so executing only resets the flag, and
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
