/*
 * Wraps an inflated task list view tree as a TaskStaffListBinding. The public constructor gathers
 * four text views, a divider and a NoTouchRecyclerView into an array by id. The private
 * constructor forwards them to the base class, keeps the root and requests a first rebind. With no
 * variables or observed fields, a rebind only clears the dirty flag.
 */
package com.taltatix.task_supervision.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.basecore.widget.NoTouchRecyclerView;
import com.taltatix.task_supervision.ResourceIds;

public class TaskListBinding2 extends TaskStaffListBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * All bits are set at the start, so a rebind stays pending until executeBindings first runs.
     */
    private long dirtyFlags = -1L;

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(ResourceIds.Id.mTvHeader, 1);
        sViewsWithIds.put(ResourceIds.Id.mTvLabel, 2);
        sViewsWithIds.put(ResourceIds.Id.mTvMore, 3);
        sViewsWithIds.put(ResourceIds.Id.mIdDivideLine, 4);
        sViewsWithIds.put(ResourceIds.Id.mRecyclerView, 5);
        sViewsWithIds.put(ResourceIds.Id.mTvTitle, 6);
    }

    public TaskListBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots: slot 0 for the root and six registered ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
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
            this.dirtyFlags = 0;
        }
    }
    private TaskListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: the divider from slot 4 comes first, then
        // the recycler view from slot 5, and the mTvHeader text from slot 1 is fourth.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (NoTouchRecyclerView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Once the root's tag is cleared, setRootTag stores this binding on it and invalidateAll
        // schedules the first pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
