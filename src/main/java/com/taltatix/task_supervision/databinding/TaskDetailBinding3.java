/*
 * Wraps an inflated task-detail view tree as a TaskInfoBinding. The public constructor collects
 * the views into an array by id, and the private constructor hands them to the base class in the
 * base's parameter order. It then keeps the root, tags the root with this binding and schedules a
 * first rebind. There are no variables or observed fields, so the dirty flag only records whether
 * a pass is pending, and a pass only clears it.
 */
package com.taltatix.task_supervision.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.task_supervision.ResourceIds;

public class TaskDetailBinding3 extends TaskInfoBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is left for the
     * root layout.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings runs.
     */
    private long dirtyFlags = -1L;

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(ResourceIds.Id.mTvTaskType, 1);
        sViewsWithIds.put(ResourceIds.Id.mTvStatus, 2);
        sViewsWithIds.put(ResourceIds.Id.mIvArrow, 3);
        sViewsWithIds.put(ResourceIds.Id.mIdDivideLine1, 4);
        sViewsWithIds.put(ResourceIds.Id.mTvTaskName, 5);
        sViewsWithIds.put(ResourceIds.Id.mClrtTaskDuration, 6);
        sViewsWithIds.put(ResourceIds.Id.mClrtTaskProgress, 7);
        sViewsWithIds.put(ResourceIds.Id.mClrtTaskHandler, 8);
        sViewsWithIds.put(ResourceIds.Id.mIvOverTimeFlag, 9);
    }

    public TaskDetailBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Ten slots: the root plus the nine ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, sViewsWithIds));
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
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; requestRebind is called after the lock is released
                // and schedules a pass.
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so a pass only marks the binding clean.
            this.dirtyFlags = 0;
        }
    }
    private TaskDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base in its parameter order, not by index: for example taskDuration
        // takes slot 6 (mClrtTaskDuration), taskHandler slot 8 and taskProgress slot 7.
        super(bindingComponent, root, 0
            , (CommLeftAndRightTextLayout) bindings[6]
            , (CommLeftAndRightTextLayout) bindings[8]
            , (CommLeftAndRightTextLayout) bindings[7]
            , (View) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once the views are mapped; setRootTag then stores this binding on
        // the root so it can be found from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
