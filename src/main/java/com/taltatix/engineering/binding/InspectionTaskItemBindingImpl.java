/*
 * Binds one task list item by copying the task's plan name into the taskName text view; two
 * further views are only mapped by id for callers. setTask, or setVariable with BR.itemBean,
 * stores the InspectionTaskResponse, sets dirty bit 0x1 and requests a rebind. executeBindings
 * later reads the flags, and when bit 0x1 or the full-invalidate bit 0x2 is set it copies
 * getPlanName into the view.
 */
package com.taltatix.engineering.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.engineering.BR;
import com.taltatix.engineering.R2;
import com.taltatix.engineering.entity.response.InspectionTaskResponse;

public class InspectionTaskItemBindingImpl extends TaskItemBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, and slot 1 has no id entry, so it is located by its
        // binding tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.Id.mTvTaskDetail, 2);
        sViewsWithIds.put(R2.Id.mIvTaskIcon, 3);
    }

    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public InspectionTaskItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private InspectionTaskItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 is the root, 1 is taskName, and 2 and 3 are the id-mapped views; there are no
        // observed local fields.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.taskName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so a caller can tell the variable does not belong to this
        // layout.
        if (BR.itemBean == variableId) {
            // A value of another type here throws ClassCastException.
            setTask((com.taltatix.engineering.entity.response.InspectionTaskResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTask(@androidx.annotation.Nullable InspectionTaskResponse ItemBean) {
        this.task = ItemBean;
        synchronized (this) {
            // Bit 0x1 marks the task as changed; OR keeps any full-invalidate bit already pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and reset under the lock; the task field read after that
            // may be newer than the snapshot, and the next pass covers that.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltatix.engineering.entity.response.InspectionTaskResponse task = this.task;
        java.lang.String taskTaskName = null;

        // Mask 0x3 covers both bits. For example, after setTask the flags are 0x1, and 0x1 & 0x3 =
        // 1, so the name is read; when the flags are 0 the view is left alone. A null task leaves
        // taskTaskName null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (task != null) {
                taskTaskName = task.getPlanName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The view receives null when there is no task.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskName, taskTaskName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): Task
    flag mapping end*/
}
