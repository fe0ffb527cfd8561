/*
 * Concrete binding that maps a LinearLayout-rooted tree of seven id-bearing views into the fields
 * declared by CheckItemBinding. It finds the views by id through mapBindings, stores no variables
 * and observes nothing, and its executeBindings only clears the dirty flag, so it never writes to
 * the views.
 */
package com.taltatix.elevator_ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.elevator_ticket.R;

public class TicketInfoBinding extends CheckItemBinding {

    /**
     * No included layouts, so mapBindings only needs the id table.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a slot of the bindings array; slot 0, the root, is filled without an id
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_od_no, 1);
        sViewsWithIds.put(R.id.srl_od_project_name, 2);
        sViewsWithIds.put(R.id.clr_equip_name, 3);
        sViewsWithIds.put(R.id.srl_plan_start_time, 4);
        sViewsWithIds.put(R.id.clr_order_deal_person, 5);
        sViewsWithIds.put(R.id.rv_multiple_check_record, 6);
        sViewsWithIds.put(R.id.tv_multiple_range, 7);
    }

    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1;

    public TicketInfoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots: the root plus the seven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
    }

    private TicketInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 as nothing is observed; slots are passed in CheckItemBinding's
        // parameter order, not slot order (1, 3, 4, 5, 2, 6, 7).
        super(bindingComponent, root, 0
              , (CommLeftAndRightTextLayout) bindings[1]
              , (CommLeftAndRightTextLayout) bindings[3]
              , (CommLeftAndRightTextLayout) bindings[4]
              , (CommLeftAndRightTextLayout) bindings[5]
              , (CommLeftAndRightTextLayout) bindings[2]
              , (RecyclerView) bindings[6]
              , (TextView) bindings[7]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Sets bit 0x1 and schedules a pass, so hasPendingBindings reports true until
        // executeBindings clears it.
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
        // No observed fields, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
