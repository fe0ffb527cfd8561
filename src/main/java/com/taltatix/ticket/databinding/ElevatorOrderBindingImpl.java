/*
 * Concrete binding for the elevator_order layout: it finds the layout's views and hands them to
 * ElevatorOrderBinding's constructor. A static table maps each view id to a slot in an 11-element
 * array that mapBindings fills, and slot 0 holds the root ConstraintLayout. The class declares no
 * variables and no expressions, so the dirty flag only records that a rebind was requested, and
 * executeBindings just clears it.
 */
package com.taltatix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.ticket.R;
import com.suke.widget.SwitchButton;

public class ElevatorOrderBindingImpl extends ElevatorOrderBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes read by the private constructor. For example,
        // vertical_guideline goes to slot 1, which is cast to Guideline and passed as the last
        // constructor argument.
        sViewsWithIds.put(R.id.vertical_guideline, 1);
        sViewsWithIds.put(R.id.elevator_order_id, 2);
        sViewsWithIds.put(R.id.evaluator_switch, 3);
        sViewsWithIds.put(R.id.elevator_type_text, 4);
        sViewsWithIds.put(R.id.elevator_dep_info_layout, 5);
        sViewsWithIds.put(R.id.elevator_name_row, 6);
        sViewsWithIds.put(R.id.elevator_maintenance_department_row, 7);
        sViewsWithIds.put(R.id.maintenance_staff_name_row, 8);
        sViewsWithIds.put(R.id.maintenance_staff_phone_row, 9);
        sViewsWithIds.put(R.id.elevator_notice_state_row, 10);
    }

    /**
     * -1 sets every bit, so hasPendingBindings reports true until the first executeBindings;
     * invalidateAll then narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    public ElevatorOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers the ten ids in the table plus the root at slot 0; mapBindings walks the tree
        // under root and fills those slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ElevatorOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[5]
            , (SwitchButton) bindings[3]
            , (TextView) bindings[4]
            , (SettingRelativeLayout) bindings[7]
            , (SettingRelativeLayout) bindings[6]
            , (SettingRelativeLayout) bindings[10]
            , (SettingRelativeLayout) bindings[8]
            , (SettingRelativeLayout) bindings[9]
            , (Guideline) bindings[1]
            );
        // setRootTag stores this binding on the root view, so a later lookup of the binding from
        // that view returns this instance.
        this.editOrderLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use when
            // they write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id even though no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply; clearing the flags makes hasPendingBindings
            // return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
