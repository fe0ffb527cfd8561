/*
 * Holds the approval-description dialog's text input, divider, title and cancel/confirm labels as
 * fields of the parent binding. One mapBindings walk fills a six-slot array, and the private
 * constructor casts each slot to its view type. Construction ends with a pending pass that only
 * resets the dirty flag, since the layout binds no expressions.
 */
package com.taltatix.elevator_ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.taltatix.elevator_ticket.R;

/**
 * Concrete binding for approval_desc_dialog. It has no variables, so a binding pass only clears the dirty flag.
 */
public class ApprovalDescDialogBindingImpl extends ApprovalDescDialogBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The title, cancel and confirm views take slots 3 to 5 and the input takes slot 1. These
        // numbers must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etDesc, 1);
        sViewsWithIds.put(R.id.idDivideLine1, 2);
        sViewsWithIds.put(R.id.tvApprovalTitle, 3);
        sViewsWithIds.put(R.id.tvCancel, 4);
        sViewsWithIds.put(R.id.tvConfirm, 5);
    }
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public ApprovalDescDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // A size of 6 is the root plus the five mapped views. Slot 0 is not passed to the parent;
        // it is kept here as rootLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ApprovalDescDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot holding a view of another type makes this cast throw ClassCastException during
        // construction. The divider is typed only as View, so any view type fits slot 2.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the inflation tag string, already used by mapBindings, before setRootTag stores
        // this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // From here on hasPendingBindings is true until the first pass clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Locking on this binding keeps the write ordered with the reads in hasPendingBindings
            // and executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until a pass runs, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every variable id is reported as set, yet the value is dropped, because the layout has
        // nothing to bind it to.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is no observable to watch, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The whole pass is this reset: no view is written.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all bits set (-1). invalidateAll narrows it to 1 in the constructor, and
     * executeBindings brings it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
