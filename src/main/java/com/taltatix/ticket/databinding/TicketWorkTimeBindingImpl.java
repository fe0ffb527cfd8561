/*
 * Concrete binding whose views go into the ReportDialogBinding parent type. It takes thirteen
 * views with ids from one walk of the inflated tree: a Guideline, a title, dividers, two label
 * TextViews, two AppCompatEditText inputs and two action TextViews. The root ConstraintLayout is
 * taken from the same walk and kept privately. Because there are no variables or observed fields,
 * the rebind cycle only sets and clears mDirtyFlags. The constructor triggers one such cycle
 * through invalidateAll.
 */
package com.taltatix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class TicketWorkTimeBindingImpl extends ReportDialogBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    // View ids mapped to their index in the bindings array
    static {
        // Each index is the slot where mapBindings stores that view. The private constructor reads
        // slots 1 to 13 back by the same numbers, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.guideline, 1);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.tv_title, 2);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.divider_0, 3);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.tv_label_1, 4);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.et_input_1, 5);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.divider_1, 6);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.tv_label_2, 7);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.et_input_2, 8);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.divider_2, 9);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.divider_3, 10);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.divider_4, 11);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.tv_action_1, 12);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.tv_action_2, 13);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Every bit is set until the constructor's invalidateAll call narrows the value to 0x1, so the
     * binding never starts out looking settled.
     */
    private long mDirtyFlags = -1L;

    public TicketWorkTimeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // Asks for 14 slots: one for the root plus the thirteen ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private TicketWorkTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from the id order. The dividers come first (slots
        // 3, 6, 9, 10, 11), then the labels 4 and 7, the actions 12 and 13, the inputs 5 and 8,
        // the title 2, and last the guideline 1. Reordering any cast would put a view into the
        // wrong field, or fail the cast.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag links this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, both the initial -1 and the 0x1 that
            // invalidateAll sets.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock guards only the flag write; requestRebind below runs without holding
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (the count passed up is 0), so no field change can mark
        // this binding dirty.
        return false;

    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here; no view is written.
            mDirtyFlags = 0;
        }
    }
}
