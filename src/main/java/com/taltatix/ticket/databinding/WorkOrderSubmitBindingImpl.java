/*
 * Concrete binding for ticket_work_order_submit that finds its six id-tagged views once and binds
 * no data. The constructor maps a 7-slot array, with the root in slot 0 and the ids in slots 1 to
 * 6, and hands the slots to the parent in parameter order. It then tags the root and schedules a
 * first rebind; the dirty flag only records whether that rebind has run.
 */
package com.taltatix.ticket.databinding;

import android.view.View;

public class WorkOrderSubmitBindingImpl extends WorkOrderSubmitBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: m_id_done_desc maps to slot 1, the constructor passes bindings[1] as
        // mIdDoneDesc, and the parent stores it in doneDesc.
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.m_id_done_desc, 1);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.m_widget_apply_input, 2);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.m_widget_choose_pic, 3);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.m_id_divide_line2, 4);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.m_tv_submit, 5);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.m_iv_close, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRootLayout;

    /**
     * -1 sets every bit, so the binding reads as pending from the moment it exists.
     */
    private long mDirtyFlags = -1L;

    public WorkOrderSubmitBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WorkOrderSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.taltatix.baseui.widget.WorkOrderApplyInputWidget) bindings[2]
            , (com.taltatix.baseui.widget.WorkOrderPicChooseWidget) bindings[3]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules executeBindings.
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
        // The local field count passed up is 0, so nothing is observed and no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all this does, so hasPendingBindings turns false after the first
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
