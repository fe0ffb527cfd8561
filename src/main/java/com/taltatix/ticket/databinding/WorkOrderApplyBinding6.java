/*
 * Maps nine views of a work order apply layout by id and passes eight of them to
 * WorkTimeComplainBinding, keeping the root LinearLayout for itself. Pending state lives in one
 * dirty flag: -1 at start, 1 after invalidateAll and 0 after executeBindings. There are no
 * variables and no observed fields, so a rebind only clears the flag.
 */
package com.taltatix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class WorkOrderApplyBinding6 extends WorkTimeComplainBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // The ids take slots 1 through 8 and slot 0 is the root, which is why mapBindings is asked
        // for 9 slots.
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.srl_first_item, 1);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.srl_second_item, 2);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.tv_first_text, 3);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.widget_apply_input, 4);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.widget_choose_pic, 5);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.divide_line, 6);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.tv_second_text, 7);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.iv_close, 8);
    }
    
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    
    /**
     * Any non-zero value means bindings are pending; -1 covers the time before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    
    public WorkOrderApplyBinding6(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // requestRebind asks the base class to schedule executeBindings instead of running it in
        // this call.
        requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    
    private WorkOrderApplyBinding6(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The casts take slots in the order divide_line, tv_first_text, iv_close, tv_second_text,
        // apply input, picture chooser, then srl_first_item and srl_second_item. Changing the id
        // table means updating these indices.
        super(bindingComponent, root,
                0
                , (android.view.View) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (com.taltatix.baseui.widget.WorkOrderApplyInputWidget) bindings[4]
                , (com.taltatix.baseui.widget.WorkOrderPicChooseWidget) bindings[5]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[1]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[2]
        );
        // Slot 0 is the root LinearLayout. Its layout tag is cleared and the root is tagged with
        // this binding before invalidateAll marks the first pass pending.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every variable id is reported as set, and nothing is kept.
        return true;
    }
}
