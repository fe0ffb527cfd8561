/*
 * Binds a ConstraintLayout-rooted layout to QuestionTypeBinding by finding seven id'd views and
 * passing them to the superclass constructor. There are no variables or observed fields, so a
 * rebind only resets a dirty flag. The public constructor maps the view tree once into an array of
 * eight slots, with slot 0 as the root, and the private constructor casts each slot to its widget
 * type. mDirtyFlags is read and written under synchronized(this); it starts at -1, becomes 1 in
 * invalidateAll and 0 in executeBindings.
 */
package com.taltatix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.ticket.R2;

public class WorkOrderApplyBinding9 extends QuestionTypeBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry gives a view id the slot it takes in the array that mapBindings returns.
        // Slots must stay below the 8 passed to mapBindings and must match the casts in the
        // private constructor; for example, apply_input takes slot 3, which is cast to
        // WorkOrderApplyInputWidget.
        sViewsWithIds.put(R2.Id.layout_container, 1);
        sViewsWithIds.put(R2.Id.text_heading, 2);
        sViewsWithIds.put(R2.Id.apply_input, 3);
        sViewsWithIds.put(R2.Id.text_label, 4);
        sViewsWithIds.put(R2.Id.tag_flow, 5);
        sViewsWithIds.put(R2.Id.text_subtitle, 6);
        sViewsWithIds.put(R2.Id.text_summary, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public WorkOrderApplyBinding9(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WorkOrderApplyBinding9(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which fits onFieldChange always returning
        // false. The casts follow the superclass's parameter order, not slot order, so slot 3
        // comes first and slot 2 comes last.
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.WorkOrderApplyInputWidget) bindings[3]
            , (com.taltatix.baseui.widget.flowlayout.ClickControlTagFlowLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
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
        // Stores nothing and ignores both the id and the value, because this class keeps no
        // variable fields.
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
            // Only clears the flag, so hasPendingBindings turns false and no view changes.
            mDirtyFlags = 0;
        }
    }
}
