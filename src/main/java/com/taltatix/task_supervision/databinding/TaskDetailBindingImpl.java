/*
 * Finds the task_detail views once, hands them to TaskDetailBinding, and keeps a one-flag dirty
 * state. The constructor maps ids to slots, clears the root's lookup tag, registers the binding on
 * the root and calls invalidateAll, which schedules a rebind. executeBindings then only clears the
 * flag, because it sets no view values.
 */
package com.taltatix.task_supervision.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.task_supervision.R;

public class TaskDetailBindingImpl extends TaskDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indices read in the private constructor; slot 0 is
        // reserved for the root LinearLayout.
        sViewsWithIds.put(R.id.mTvTaskName, 1);
        sViewsWithIds.put(R.id.mTvTaskStatus, 2);
        sViewsWithIds.put(R.id.mClrtStaffName, 3);
        sViewsWithIds.put(R.id.mClrtStaffDeptName, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public TaskDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TaskDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.mClrtStaffDeptName maps to slot 4, and bindings[4] is the first view
        // argument, which the base class stores as staffDeptName.
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[4]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The constructor body runs after this initializer, so invalidateAll replaces -1 with 1 before
     * the binding is used.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs and zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Nothing is observed, so no change notification ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
