/*
 * Binds the work_order_submit layout, whose root is a LinearLayout, to WorkOrderSubmitBinding. It
 * finds the root and six id-tagged views in one tree walk and passes them to the superclass in its
 * parameter order. The layout has no variables or observed fields, so invalidateAll sets a single
 * dirty bit and schedules a rebind. executeBindings clears that bit, and hasPendingBindings
 * reports whether it is set.
 */
package com.taltatix.elevator_ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class WorkOrderSubmitBindingImpl extends WorkOrderSubmitBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; only the ids below are captured.
        sIncludes = null;
        // Ids take slots 1 to 6, and slot 0 holds the root, so mapBindings is asked for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.mIdDoneDesc, 1);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.mWidgetApplyInput, 2);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.mWidgetChoosePic, 3);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.mIdDivideLine2, 4);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.mTvSubmit, 5);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.mIvClose, 6);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRootView;

    /**
     * -1 keeps the binding pending until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public WorkOrderSubmitBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WorkOrderSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants the divider first, so slot 4 leads, followed by the description
        // text in slot 1 and the close image in slot 6.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.taltatix.baseui.widget.WorkOrderApplyInputWidget) bindings[2]
            , (com.taltatix.baseui.widget.WorkOrderPicChooseWidget) bindings[3]
            );
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        // Clears the layout-recognition tag after mapping, and setRootTag then ties root to this
        // binding.
        this.mRootView.setTag(null);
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
                // One bit covers every case because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variable is declared; the value is ignored and the method answers true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only resets the flag, so hasPendingBindings returns
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
}
