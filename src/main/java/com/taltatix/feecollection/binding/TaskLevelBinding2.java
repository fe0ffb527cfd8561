/*
 * Binds a LinearLayout-rooted layout that includes a separate task-level layout, passing a title
 * view, a content FrameLayout and the included CompanyTaskLevelBinding to TaskLevelBinding. The
 * included binding is the one observed field, and a change to it marks this binding dirty.
 * Invalidation, pending checks, the lifecycle owner and execution are each forwarded to
 * taskLevelInfo as well. mDirtyFlags is read and written under the lock on this.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taltatix.feecollection.BindingVariableIds;
import com.taltatix.feecollection.R2;

public class TaskLevelBinding2 extends TaskLevelBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots match the count given to mapBindings; setIncludes says that the root, slot 0,
        // contains the named layout, whose binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"fee_collection_layout_company_task_level"}, new int[]{1}, new int[]{R2.LayoutIds.fee_collection_layout_company_task_level});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.ViewIds.title_layout, 2);
        sViewsWithIds.put(R2.ViewIds.content_container, 3);
    }

    // bit 0x1: included task level binding changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final LinearLayout containerLayout;

    public TaskLevelBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TaskLevelBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The 1 reserves one observable slot, local field id 0, which onFieldChange checks for the
        // included binding.
        super(bindingComponent, root, 1
                , (com.taltatix.baseui.widget.CommTitleLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
                , (CompanyTaskLevelBinding) bindings[1]
        );
        // Registers taskLevelInfo as a child so that its changes arrive through onFieldChange.
        setContainedBinding(taskLevelInfo);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, even when this binding's own flags are
        // zero.
        if (taskLevelInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full rebind here also redoes the included layout.
        taskLevelInfo.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTaskLevelInfoChanged((CompanyTaskLevelBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        taskLevelInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    private boolean onTaskLevelInfoChanged(CompanyTaskLevelBinding MTaskLevelInfo, int fieldId) {
        // Only a change to all fields is handled. For example, fieldId _all on clean flags gives
        // mDirtyFlags 0x1 and a true result, while any other id returns false and leaves the flags
        // alone.
        if (fieldId == BindingVariableIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work right after clearing this one's flags, in the
        // same pass.
        ViewDataBinding.executeBindingsOn(this.taskLevelInfo);
    }
}
