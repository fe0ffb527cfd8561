/*
 * Binds the approval info layout, a root LinearLayout holding a title TextView and five
 * left-and-right text rows, to the SyncEquipmentBinding fields without any data expressions. The
 * constructor finds the views once through mapBindings and hands them to the superclass. After
 * that the only state is mDirtyFlags, which invalidateAll raises and executeBindings clears under
 * the object's lock, so a rebind has nothing to copy.
 */
package com.taltatix.elevator_ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ApprovalInfoBindingImpl extends SyncEquipmentBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the root layout, so
        // the array needs 7 entries.
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.approvalInfoTitle, 1);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.approvalInfoFirstRow, 2);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.approvalInfoSecondRow, 3);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.approvalInfoThirdRow, 4);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.approvalInfoFourthRow, 5);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.approvalInfoFifthRow, 6);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public ApprovalInfoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ApprovalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked. The casts reorder slots to
        // the superclass parameter order: slot 5 (fourth row) is passed first and slot 1 (title)
        // last.
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[5]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[4]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[6]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[3]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark the root, then setRootTag stores this binding on
        // the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The all-ones field initializer has already run by this point, so a new binding ends
            // with flags 0x1 and one pending rebind.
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
        // Accepts every variable id and stores nothing, so the method always reports true.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
