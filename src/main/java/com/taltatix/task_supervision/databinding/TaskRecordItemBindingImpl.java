/*
 * Concrete binding for task_record_item. mapBindings fills an eight-slot array from the root using
 * the id-to-slot table. Slot 0 becomes the root ConstraintLayout, and slots 1 to 7 go to
 * TaskRecordItemBinding. No variable or expression is bound, so the dirty-flag word is the only
 * state that invalidateAll(), executeBindings() and hasPendingBindings() share under the instance
 * lock.
 */
package com.taltatix.task_supervision.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.task_supervision.ResourceIds;

public class TaskRecordItemBindingImpl extends TaskRecordItemBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and has no entry. Unlike task_progress_item, the staff name sits in
        // slot 4 and the date-time in slot 5, with content and pictures in slots 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.Id.mTopLine, 1);
        sViewsWithIds.put(ResourceIds.Id.mBottomLine, 2);
        sViewsWithIds.put(ResourceIds.Id.dian, 3);
        sViewsWithIds.put(ResourceIds.Id.mTvStaffName, 4);
        sViewsWithIds.put(ResourceIds.Id.mTvDateTime, 5);
        sViewsWithIds.put(ResourceIds.Id.mTvContent, 6);
        sViewsWithIds.put(ResourceIds.Id.mRvPic, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Every bit is set at first, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TaskRecordItemBindingImpl(@androidx.annotation.Nullable final androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull final View root) {
        // The count 8 sizes the array for slots 0 to 7, one above the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TaskRecordItemBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The order follows TaskRecordItemBinding's constructor. For example, slot 6 (mTvContent)
        // goes fifth as contentText, and slot 4 (mTvStaffName) goes last as staffNameText.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag(root) stores this binding on the root view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
        // Returns false for any field id, because the super call registers no observable fields.
        return false ;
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
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, and the 0x1 just written keeps hasPendingBindings()
        // true until the next pass.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Stores nothing and returns true for any variable id.
        return true;
    }

    /**
     * There is nothing to apply. Clearing the flags is what makes hasPendingBindings() return false afterward.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
