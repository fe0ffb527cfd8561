/*
 * Concrete binding that finds the six id-bearing views of the apply work order layout under a
 * LinearLayout root and passes them into WorkOrderApplyBinding2's fields. It has no includes,
 * variables or observed fields; invalidateAll only sets the dirty flag and schedules a pass, and
 * executeBindings just clears it, so no view is ever written.
 */
package com.taltatix.elevator_ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.WorkOrderApplyInputWidget;
import com.taltatix.baseui.widget.WorkOrderPicChooseWidget;
import com.taltatix.elevator_ticket.R;

public class WorkOrderApplyImplBinding extends WorkOrderApplyBinding2 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to a slot in the bindings array; slot 0, the root, is filled without
        // an id entry.
        sViewsWithIds.put(R.id.id_done_desc, 1);
        sViewsWithIds.put(R.id.widget_apply_input, 2);
        sViewsWithIds.put(R.id.widget_choose_pic, 3);
        sViewsWithIds.put(R.id.id_divide_line2, 4);
        sViewsWithIds.put(R.id.tv_submit, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
    }

    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1;

    public WorkOrderApplyImplBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }

    private WorkOrderApplyImplBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's order, not slot order (4, 1, 6, 5, 2, 3),
        // so the divide line comes first and the close button third.
        super(bindingComponent, root, 0
              , (View) bindings[4]
              , (TextView) bindings[1]
              , (ImageView) bindings[6]
              , (TextView) bindings[5]
              , (WorkOrderApplyInputWidget) bindings[2]
              , (WorkOrderPicChooseWidget) bindings[3]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Tags the root with this binding so DataBindingUtil.getBinding on it returns this
        // instance.
        setRootTag(root);

        invalidateAll();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
