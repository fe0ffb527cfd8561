/*
 * Concrete binding whose views go into the WorkOrderApplyDialogBinding2 parent type, with a
 * LinearLayout as its root. It takes six views with ids from the inflated tree, among them a
 * WorkOrderApplyInputWidget and a WorkOrderPicChooseWidget, in one mapBindings walk. The layout
 * defines no variables and no observed fields. Construction therefore ends with invalidateAll,
 * which sets a dirty flag and schedules a rebind, and executeBindings only clears that flag.
 */
package com.taltatix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class WorkOrderPicApplyBindingImpl extends WorkOrderApplyDialogBinding2 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    // View ids mapped to their index in the bindings array
    static {
        // Slots 1 to 6 here must line up with the casts in the private constructor; slot 0 holds
        // the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.tv_apply_title, 1);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.widget_apply_input, 2);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.widget_pic_choose, 3);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.divider_1, 4);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.tv_apply_action, 5);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.iv_apply_icon, 6);
    }

    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    /**
     * -1 sets every bit, so the binding is pending from the moment the field is initialised.
     */
    private long mDirtyFlags = -1L;

    public WorkOrderPicApplyBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // Seven slots: the six ids plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private WorkOrderPicApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not the id order: the divider (slot
        // 4) comes first, and the picture-choose widget (slot 3) comes last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.taltatix.baseui.widget.WorkOrderApplyInputWidget) bindings[2]
            , (com.taltatix.baseui.widget.WorkOrderPicChooseWidget) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
                // Sets the one flag bit under the lock that hasPendingBindings and executeBindings
                // also take.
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
        // With a local field count of 0, no observed object exists that could request a rebind.
        return false;

    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound into the views; the rebind only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
}
