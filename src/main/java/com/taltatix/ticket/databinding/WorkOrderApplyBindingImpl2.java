/*
 * Finds views under root by id and passes them to WorkOrderApplyBinding8, keeping the LinearLayout
 * in slot 0 as its own root reference. The static table assigns slots 1 to 8 and mapBindings fills
 * a nine-slot array. The private constructor casts each slot to the type the superclass expects,
 * following the superclass's parameter order rather than slot order. Binding state is a single
 * dirty flag, set by invalidateAll and cleared by executeBindings, which applies nothing else.
 */
package com.taltatix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.taltatix.ticket.R;

public class WorkOrderApplyBindingImpl2 extends WorkOrderApplyBinding8 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_launch_work_order_title, 1);
        sViewsWithIds.put(R.id.work_order_apply_top_container, 2);
        sViewsWithIds.put(R.id.work_order_apply_input_widget_title_desc, 3);
        sViewsWithIds.put(R.id.work_order_apply_input_widget, 4);
        sViewsWithIds.put(R.id.work_order_apply_pic_widget, 5);
        sViewsWithIds.put(R.id.work_order_apply_divide_line, 6);
        sViewsWithIds.put(R.id.work_order_apply_desc, 7);
        sViewsWithIds.put(R.id.work_order_apply_finish_info, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    // variables
    private long dirtyFlags = -1L;

    public WorkOrderApplyBindingImpl2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Nine slots: one for the root plus the eight ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WorkOrderApplyBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, so slot 6 comes first and slots 1 and
        // 2 come last as the two SettingRelativeLayout views.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.taltatix.baseui.widget.WorkOrderApplyInputWidget) bindings[4]
            , (com.taltatix.baseui.widget.WorkOrderPicChooseWidget) bindings[5]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[1]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending even though no variable has been set.
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // True from construction until executeBindings has run once, and again after each
                // invalidateAll.
                return dirtyFlags != 0;
            }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable field ever reports here.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so the pass ends once the flag is zeroed.
            dirtyFlags = 0;
        }
    }
}
