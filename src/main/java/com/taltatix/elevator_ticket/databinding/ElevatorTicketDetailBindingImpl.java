/*
 * Concrete WorkOrderBinding for a layout with no variables. It collects eight views with ids plus
 * the root LinearLayout from the inflated tree and hands them to the superclass. Because no
 * expression reads any data, executeBindings only clears the dirty flag. hasPendingBindings is
 * therefore true only between invalidateAll and the next pass.
 */
package com.taltatix.elevator_ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatix.elevator_ticket.R;

public class ElevatorTicketDetailBindingImpl extends WorkOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // so ids take slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_location, 1);
        sViewsWithIds.put(R.id.tv_report, 2);
        sViewsWithIds.put(R.id.tv_order_confirm_title, 3);
        sViewsWithIds.put(R.id.tv_project_title, 4);
        sViewsWithIds.put(R.id.layout_order_state_info, 5);
        sViewsWithIds.put(R.id.layout_pay_info, 6);
        sViewsWithIds.put(R.id.tv_detail_operate_log_title, 7);
        sViewsWithIds.put(R.id.iv_content, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ElevatorTicketDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root at index 0 plus the eight id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ElevatorTicketDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a fixed array index, so every index must match the slot given to that id
        // in sViewsWithIds; the 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root carried a layout tag used during lookup; clearing it lets setRootTag store this
        // binding on the root instead.
        this.mboundView0.setTag(null);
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
                // 0x1 is the only flag here; setting it makes the pass that requestRebind
                // schedules run executeBindings once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to write to the views, a pass just resets the flags to zero, which
            // turns hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
