/*
 * Gathers the 41 views of the base-info block into a slot array and hands them, typed, to
 * WorkOrderMarkProblemBinding. Unlike the id-table bindings, it has no id map and strips the tag
 * from every mapped view after construction. It binds no variables, so executeBindings only resets
 * the dirty flag and setVariable rejects every id.
 */
package com.taltatix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.baseui.widget.WorkOrderEditItemWidget;

/**
 * Binds the work-order base-info block (ticket_layout_work_order_base_info, included by the
 * detail screen). It binds no variables; each view carries the tag binding_N of its slot, in the
 * order of the WorkOrderMarkProblemBinding constructor.
 */
public class WorkOrderMarkProblemBindingImpl extends WorkOrderMarkProblemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings fills slots from view tags alone rather than from view ids.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public WorkOrderMarkProblemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 42 slots: the root in slot 0, plus bindings[1] to bindings[41] for the
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private WorkOrderMarkProblemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot order; a view whose slot or type doesn't match fails with
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (Group) bindings[1]
            , (Group) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (ImageView) bindings[18]
            , (RecyclerView) bindings[19]
            , (SettingRelativeLayout) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            , (ConstraintLayout) bindings[32]
            , (WorkOrderEditItemWidget) bindings[33]
            , (WorkOrderEditItemWidget) bindings[34]
            , (WorkOrderEditItemWidget) bindings[35]
            , (SettingRelativeLayout) bindings[36]
            , (SettingRelativeLayout) bindings[37]
            , (SettingRelativeLayout) bindings[38]
            , (SettingRelativeLayout) bindings[39]
            , (Guideline) bindings[40]
            , (Guideline) bindings[41]
            );
        // Clears the tag of every mapped view, the root included, so the slot tags do not remain
        // on the views. instanceof is false for null, so an empty slot is skipped rather than
        // throwing.
        for (Object view : bindings) {
            if (view instanceof View) ((View) view).setTag(null);
        }
        // Runs after the loop, so the loop cannot wipe the root tag this sets.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
