/*
 * Concrete data binding for the work order done form with its four setting rows. mapBindings fills
 * an eleven-slot array from viewIdMap, and the private constructor hands each slot to
 * WorkOrderDoneBinding, which stores it in a public field. It then tags the root and schedules a
 * rebind. No variables are bound, so executeBindings only clears the dirty flag.
 */
package com.taltatix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.baseui.widget.WorkOrderApplyInputWidget;
import com.taltatix.baseui.widget.WorkOrderPicChooseWidget;
import com.taltatix.ticket.R2;

@SuppressWarnings("unchecked")
public class WorkOrderApplyDetailBinding extends WorkOrderDoneBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Values are slot indexes, and slot 0 is the root LinearLayout. For example,
        // srl_done_label maps to 3; bindings[3] is passed as srlDoneLabel, and
        // WorkOrderDoneBinding stores it in doneLabel.
        viewIdMap.put(R2.Id.srl_elevator_trouble_type, 1);
        viewIdMap.put(R2.Id.srl_done_time, 2);
        viewIdMap.put(R2.Id.srl_done_label, 3);
        viewIdMap.put(R2.Id.srl_reason, 4);
        viewIdMap.put(R2.Id.m_id_done_desc, 5);
        viewIdMap.put(R2.Id.m_widget_apply_input, 6);
        viewIdMap.put(R2.Id.m_widget_choose_pic, 7);
        viewIdMap.put(R2.Id.m_id_divide_line2, 8);
        viewIdMap.put(R2.Id.m_tv_submit, 9);
        viewIdMap.put(R2.Id.m_iv_close, 10);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public WorkOrderApplyDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 11 is the largest index, 10 for m_iv_close, plus one for the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIdMap));
    }

    private WorkOrderApplyDetailBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[8]
                , (TextView) bindings[5]
                , (ImageView) bindings[10]
                , (TextView) bindings[9]
                , (WorkOrderApplyInputWidget) bindings[6]
                , (WorkOrderPicChooseWidget) bindings[7]
                , (SettingRelativeLayout) bindings[3]
                , (SettingRelativeLayout) bindings[2]
                , (SettingRelativeLayout) bindings[1]
                , (SettingRelativeLayout) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's own tag is cleared, and setRootTag then attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets dirtyFlags to 1 and calls requestRebind, so executeBindings later
        // resets it to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, since this layout binds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
