/*
 * Connects the views of its layout to WorkOrderMarkProblemBinding without binding any data. It
 * maps 42 slots from the root, passes the 41 id slots to the superclass and keeps slot 0, the
 * root, itself. Its dirty mask has a single bit, 0x1, which invalidateAll sets and executeBindings
 * clears, with no view updates in between. So hasPendingBindings reports true only until a binding
 * pass runs. setVariable stores nothing, so the views keep whatever the layout or other code gives
 * them.
 */
package com.taltatix.ticket.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.ticket.R2;

public class WorkOrderDetailBindingImpl2 extends com.taltatix.ticket.databinding.WorkOrderMarkProblemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // views that carry an id but no binding expression, mapped to their binding slot
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes. Slots 1 to 41 are filled by matching view ids against this table, and slot
        // 0 is the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R2.Id.guideline_start, 1);
        sViewsWithIds.put(R2.Id.tv_order_title, 2);
        sViewsWithIds.put(R2.Id.tv_order_status, 3);
        sViewsWithIds.put(R2.Id.tv_order_no, 4);
        sViewsWithIds.put(R2.Id.divide_line_top, 5);
        sViewsWithIds.put(R2.Id.srl_order_area, 6);
        sViewsWithIds.put(R2.Id.srl_order_device, 7);
        sViewsWithIds.put(R2.Id.srl_order_type, 8);
        sViewsWithIds.put(R2.Id.tv_status_label, 9);
        sViewsWithIds.put(R2.Id.tv_status_value, 10);
        sViewsWithIds.put(R2.Id.divide_line_info, 11);
        sViewsWithIds.put(R2.Id.srl_order_level, 12);
        sViewsWithIds.put(R2.Id.tv_remark_label, 13);
        sViewsWithIds.put(R2.Id.tv_remark_hint, 14);
        sViewsWithIds.put(R2.Id.tv_remark_tip, 15);
        sViewsWithIds.put(R2.Id.tv_remark_count, 16);
        sViewsWithIds.put(R2.Id.tv_remark_value, 17);
        sViewsWithIds.put(R2.Id.divide_line_desc, 18);
        sViewsWithIds.put(R2.Id.tv_info_title, 19);
        sViewsWithIds.put(R2.Id.tv_info_value, 20);
        sViewsWithIds.put(R2.Id.divide_line_edit, 21);
        sViewsWithIds.put(R2.Id.widget_edit_title, 22);
        sViewsWithIds.put(R2.Id.tv_edit_title, 23);
        sViewsWithIds.put(R2.Id.tv_edit_value, 24);
        sViewsWithIds.put(R2.Id.divide_line_history, 25);
        sViewsWithIds.put(R2.Id.tv_history_title, 26);
        sViewsWithIds.put(R2.Id.rv_history, 27);
        sViewsWithIds.put(R2.Id.group_record, 28);
        sViewsWithIds.put(R2.Id.divide_line_footer, 29);
        sViewsWithIds.put(R2.Id.widget_edit_content, 30);
        sViewsWithIds.put(R2.Id.widget_edit_remark, 31);
        sViewsWithIds.put(R2.Id.cl_edit_container, 32);
        sViewsWithIds.put(R2.Id.guideline_end, 33);
        sViewsWithIds.put(R2.Id.tv_problem_label, 34);
        sViewsWithIds.put(R2.Id.tv_problem_value, 35);
        sViewsWithIds.put(R2.Id.divide_line_header, 36);
        sViewsWithIds.put(R2.Id.tv_problem_desc, 37);
        sViewsWithIds.put(R2.Id.iv_problem_arrow, 38);
        sViewsWithIds.put(R2.Id.tv_problem_type_value, 39);
        sViewsWithIds.put(R2.Id.group_problem, 40);
        sViewsWithIds.put(R2.Id.srl_problem_type, 41);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WorkOrderDetailBindingImpl2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 42 slots cover index 0 for the root plus the 41 id slots. A count below 42 would
        // leave the highest ids unmapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private WorkOrderDetailBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order: slot 40,
        // a Group, comes first, and slot 1, a Guideline, is second to last. A cast that does not
        // match the real view throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[40]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[41]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (com.taltatix.baseui.widget.WorkOrderEditItemWidget) bindings[22]
            , (com.taltatix.baseui.widget.WorkOrderEditItemWidget) bindings[30]
            , (com.taltatix.baseui.widget.WorkOrderEditItemWidget) bindings[31]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[8]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[6]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[7]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            );
        // Slot 0 is the root layout. Its tag is cleared, then setRootTag links the root view to
        // this binding and invalidateAll schedules a first pass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true from construction, because the mask begins with every bit set. It becomes false
     * once executeBindings has run and no invalidateAll has followed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    /**
     * Sets the single flag and asks for a rebind, even though the pass it triggers writes to no
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true for every id and ignores the value, so no variable is ever stored or changes a
     * view.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Only clears the mask under the lock. With no variables there is nothing to read or write to
     * the views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Always false: no observable fields are registered, since the super call passes 0 for them.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
