/*
 * Concrete binding for the inspection task layout: it maps the inflated tree into
 * InspectionTaskBinding's fields, wires the included question layout as a child binding, and
 * styles the submit view on full rebinds. Changes reported by the child set bit 0x1, invalidateAll
 * sets bit 0x2, and executeBindings reads and clears both under the object lock before running the
 * child's bindings.
 */
package com.taltatix.elevator_ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BindingAdapters;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.elevator_ticket.BR;
import com.taltatix.elevator_ticket.R;

public class InspectionTaskDetailBinding extends InspectionTaskBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    static {
        // Nine slots match the count passed to mapBindings; the view in slot 1 contains the
        // include, whose binding is placed in slot 3.
        includes = new ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes( 1
                  , new String[]{"elevator_ticket_item_inspection_task_check_item_other"}
                  , new int[]{3}
                  , new int[]{R.layout.elevator_ticket_item_inspection_task_check_item_other});
    }

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by id go into slots 4 to 8; slots 0 to 2 (root, mark-problem layout, submit
        // view) are located through their binding tags instead.
        sViewsWithIds.put(R.id.comm_title, 4);
        sViewsWithIds.put(R.id.srl_order_deal_person, 5);
        sViewsWithIds.put(R.id.srl_equip_name, 6);
        sViewsWithIds.put(R.id.srl_equip_location, 7);
        sViewsWithIds.put(R.id.rv_check_record, 8);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding keeps LiveData in the included layout observed with the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutQuestionType.setLifecycleOwner(lifecycleOwner);
    }

    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    public InspectionTaskDetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }

    private InspectionTaskDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because the included binding is watched as local field 0, which
        // onFieldChange routes to onChangeLayoutQuestionType.
        super(bindingComponent
                , root
                , 1
                , (CommTitleLayout) bindings[4]
                , (LinearLayout) bindings[1]
                , (WorkOrderQuestionBinding) bindings[3]
                , (RecyclerView) bindings[8]
                , (SettingRelativeLayout) bindings[7]
                , (SettingRelativeLayout) bindings[6]
                , (SettingRelativeLayout) bindings[5]
                , (TextView) bindings[2]);

        this.markProblemLayout.setTag(null);
        // Registering the child makes this binding its container, so rebinds the child requests
        // are scheduled here.
        setContainedBinding(this.layoutQuestionType);
        this.tvSubmit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first, then the child's, so pending work in either
        // counts.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        if (layoutQuestionType.hasPendingBindings()) {
            return true;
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
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included layout.
        layoutQuestionType.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutQuestionType(((WorkOrderQuestionBinding) object), fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying then clearing inside the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only invalidateAll sets 0x2, so the press style is applied on the first pass after
        // construction and after each full invalidate; a pass caused only by the child (flags 0x1)
        // skips it and just runs the child's bindings.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setPressStyle(tvSubmit, true);
        }

        ViewDataBinding.executeBindingsOn(this.layoutQuestionType);
    }


    private boolean onChangeLayoutQuestionType(com.taltatix.elevator_ticket.databinding.WorkOrderQuestionBinding LayoutQuestionType, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // Only a whole-object change (BR._all) of the child marks bit 0x1 and returns
                    // true; any other field id returns false.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
