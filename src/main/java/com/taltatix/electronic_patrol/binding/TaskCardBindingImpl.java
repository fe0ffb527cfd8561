/*
 * Concrete binding for task_card. mapBindings walks the inflated tree once and fills a 13-slot
 * array: twelve views found by id, plus the ConstraintLayout root in slot 0. The constructor hands
 * these to TaskCardBinding in that class's parameter order. There are no variables or observed
 * fields, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear a
 * dirty flag.
 */
package com.taltatix.electronic_patrol.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TaskCardBindingImpl extends TaskCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers run from 1 to 12 in id order. They are only indices into the bindings array
        // and must agree with the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltatix.electronic_patrol.R.id.tv_task_name, 1);
        sViewsWithIds.put(com.taltatix.electronic_patrol.R.id.tv_status, 2);
        sViewsWithIds.put(com.taltatix.electronic_patrol.R.id.iv_arrow, 3);
        sViewsWithIds.put(com.taltatix.electronic_patrol.R.id.tv_over_time_tip, 4);
        sViewsWithIds.put(com.taltatix.electronic_patrol.R.id.id_divide_line1, 5);
        sViewsWithIds.put(com.taltatix.electronic_patrol.R.id.clrt_task_code, 6);
        sViewsWithIds.put(com.taltatix.electronic_patrol.R.id.clrt_project_name, 7);
        sViewsWithIds.put(com.taltatix.electronic_patrol.R.id.clrt_start_time, 8);
        sViewsWithIds.put(com.taltatix.electronic_patrol.R.id.clrt_end_time, 9);
        sViewsWithIds.put(com.taltatix.electronic_patrol.R.id.tv_submit, 10);
        sViewsWithIds.put(com.taltatix.electronic_patrol.R.id.tv_accept_task, 11);
        sViewsWithIds.put(com.taltatix.electronic_patrol.R.id.tv_assign_task, 12);
    }

    public TaskCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: twelve for ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private TaskCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: slot 0 becomes clRootView, 9 clrtEndTime, 7 clrtProjectName, 8
        // clrtStartTime, 6 clrtTaskCode, 5 idDivideLine1 and 3 ivArrow. The TextViews follow as
        // 11, 12, 4, 2, 10 and 1 for accept, assign, over-time tip, status, submit and task name.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[9]
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[7]
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[8]
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[6]
                , (android.view.View) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[1]
        );
        // There is no private root field because the root is clRootView, so its layout tag is
        // cleared there. setRootTag then links root to this binding.
        this.clRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Set to 1 by the constructor, and back to 0 only after executeBindings.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The rebind this requests does nothing beyond clearing the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is accepted and dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable change can arrive here. Returning false keeps the
        // binding clean.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
        // Nothing to execute

    }
}
