/*
 * Binds the work order apply layout to the WorkOrderCheckBinding fields without data expressions.
 * The layout is a root LinearLayout holding three setting rows, two text views, an input widget, a
 * picture chooser, a divider and an image. The constructor finds the views once through
 * mapBindings. After that the only state is mDirtyFlags, set by invalidateAll and cleared by
 * executeBindings under the object's lock.
 */
package com.taltatix.elevator_ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class WorkOrderApplyBindingImpl extends WorkOrderCheckBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 follow this order. Slot 0 is the root, so mapBindings needs 10 entries.
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.workOrderApplyFirstSetting, 1);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.workOrderApplySecondSetting, 2);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.workOrderApplyThirdSetting, 3);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.workOrderApplyFirstText, 4);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.workOrderApplyInput, 5);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.workOrderApplyPicChoose, 6);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.workOrderApplyDivider, 7);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.workOrderApplySecondText, 8);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.workOrderApplyImage, 9);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public WorkOrderApplyBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WorkOrderApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder slots to the superclass parameter order. Slot 7, the divider, is
        // passed first, then slot 4, the first text, and the first and second settings (slots 1
        // and 2) come last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.taltatix.baseui.widget.WorkOrderApplyInputWidget) bindings[5]
            , (com.taltatix.baseui.widget.WorkOrderPicChooseWidget) bindings[6]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[1]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark the root before setRootTag stores this binding on
        // it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The all-ones field initializer has already run, so a new binding ends with flags
            // 0x1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock because invalidateAll and executeBindings write the flags under
            // the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every variable id is reported as set, though nothing is stored.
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
