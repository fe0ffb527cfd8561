/*
 * Fills three text views of a work-order list item from a MyTodoTaskResponse1 variable: its title,
 * its deadline text and its send-time text. setTask, or setVariable with id 9, stores the task,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead.
 * executeBindings runs its work when either bit is set, reads the three strings from the task in
 * one pass and writes them through TextViewBindingAdapter. The other views are only handed to the
 * superclass and are not written here.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.MyTodoTaskResponse1;

public class ItemMyTodoWorkOrderBindingImpl extends ItemMyTodoWorkOrderBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mDivideLine, 4);
        sViewsWithIds.put(R.id.mIvTaskImage, 5);
        sViewsWithIds.put(R.id.mIdOrderType, 6);
        sViewsWithIds.put(R.id.mTvOrderType, 7);
        sViewsWithIds.put(R.id.mIdOrderTypeName, 8);
        sViewsWithIds.put(R.id.mIdDeadLineTime, 9);
        // Indices 1 to 3 are not listed here, so mapBindings finds those views by their binding
        // tags rather than by id.
        sViewsWithIds.put(R.id.mIdOrderTime, 10);
    }
    // dirty bits; all set so that the first executeBindings() refreshes everything
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMyTodoWorkOrderBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eleven slots: the root at 0, tagged views at 1 to 3, and id-mapped views at 4 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemMyTodoWorkOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the task is a plain variable: changes made inside it are
        // not observed and need a new setTask or invalidateAll to show.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on the three views that executeBindings writes.
        this.mTvDeadLineTime.setTag(null);
        this.mTvOrderTime.setTag(null);
        this.mTvOrderTypeName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2 so the first pass reads the task.
        invalidateAll();
    }

    @Override
    public void setTask(@androidx.annotation.Nullable MyTodoTaskResponse1 Task) {
        this.mTask = Task;
        synchronized(this) {
            // Bit 0x1 marks the task dirty; the OR keeps a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 9, the same id setVariable matches.
        notifyPropertyChanged(9);
        super.requestRebind();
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int fieldId2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is accepted; any other id returns false and leaves the binding unchanged. The
        // cast throws ClassCastException for a non-null value of another type.
        if (9 == variableId) {
            setTask((MyTodoTaskResponse1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock, so a setTask that arrives during the pass sets
            // fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskTitle = null;
        java.lang.String taskDeadLine = null;
        java.lang.String taskSendAtTime = null;
        // Read once so the whole pass uses one task even if setTask runs meanwhile.
        com.pelmeza.housekeeper.entity.response.MyTodoTaskResponse1 task = mTask;

        // Mask 0x3 covers both the task bit and the invalidate bit; e.g. after setTask the flags
        // are 0x1, and 0x1 & 0x3 = 1, so the strings are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null task all three strings stay null, and null is then written to each
                // view.
                if (task != null) {
                    // read task.deadLineTimeShow()
                    taskDeadLine = task.deadLineTimeShow();
                    // read task.sendAtTimeShow()
                    taskSendAtTime = task.sendAtTimeShow();
                    // read task.title
                    taskTitle = task.getTitle();
                }
        }
        // Same mask, so the views are written only in a pass that just recomputed the strings.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvDeadLineTime, taskDeadLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvOrderTime, taskSendAtTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvOrderTypeName, taskTitle);
        }
    }
}
