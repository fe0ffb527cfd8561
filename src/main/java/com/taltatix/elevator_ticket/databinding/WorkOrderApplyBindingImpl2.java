/*
 * Binds a layout with a ConstraintLayout root to WorkOrderQuestionBinding. In one tree walk it
 * collects the root and seven id-tagged views and hands them to the superclass constructor. Among
 * those views are a WorkOrderApplyInputWidget, a ClickControlTagFlowLayout, a LinearLayout
 * container and several AppCompatTextViews. There are no variables or observed fields, so the
 * dirty flag only records whether a rebind was requested.
 */
package com.taltatix.elevator_ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class WorkOrderApplyBindingImpl2 extends WorkOrderQuestionBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only the ids listed below are captured.
        sIncludes = null;
        // Ids fill slots 1 to 7, and slot 0 is reserved for the root, giving the 8-slot array
        // asked of mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.questionContainer, 1);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.questionTitle, 2);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.questionApplyInput, 3);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.questionLabel, 4);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.questionTagLayout, 5);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.questionHint, 6);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.questionAction, 7);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;

    /**
     * Begins as -1 so the binding is pending before construction ends; invalidateAll in the
     * constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public WorkOrderApplyBindingImpl2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // One pass of mapBindings over root fills the array that the private constructor casts and
        // unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WorkOrderApplyBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: the input widget in
        // slot 3 comes first, then the tag layout in slot 5 and the hint in slot 6.
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.WorkOrderApplyInputWidget) bindings[3]
            , (com.taltatix.baseui.widget.flowlayout.ClickControlTagFlowLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag the library used to identify the layout, and setRootTag then links root
        // back to this binding.
        this.mRootView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings.
        invalidateAll();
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
    public void invalidateAll() {
        // The flag is shared between the caller's thread and the pass that clears it, hence the
        // lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, a field change never requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables exist, so the value is ignored and every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so this only resets the flag, and hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
