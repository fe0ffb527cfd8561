/*
 * Concrete binding for task_progress_item. mapBindings fills a nine-slot array from the root using
 * the id-to-slot table. Slot 0 becomes the root ConstraintLayout, and slots 1 to 8 go to
 * TaskProgressItemBinding. No variable or expression is bound, so the only state is the dirty-flag
 * word that invalidateAll(), executeBindings() and hasPendingBindings() share under the instance
 * lock.
 */
package com.taltatix.task_supervision.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.task_supervision.ResourceIds;

public class TaskProgressItemBindingImpl extends TaskProgressItemBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 has no entry since it is the root. Slots 1 to 8 are the eight views the
        // superclass keeps.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.Id.mTopLine, 1);
        sViewsWithIds.put(ResourceIds.Id.mBottomLine, 2);
        sViewsWithIds.put(ResourceIds.Id.dian, 3);
        sViewsWithIds.put(ResourceIds.Id.mTvDateTime, 4);
        sViewsWithIds.put(ResourceIds.Id.mTvProgress, 5);
        sViewsWithIds.put(ResourceIds.Id.mTvStaffName, 6);
        sViewsWithIds.put(ResourceIds.Id.mTvContent, 7);
        sViewsWithIds.put(ResourceIds.Id.mRvPic, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings() is true from the start. The constructor's
     * invalidateAll() then narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TaskProgressItemBindingImpl(@androidx.annotation.Nullable final androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TaskProgressItemBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The order follows TaskProgressItemBinding's constructor, not slot order. Slot 3 (dian)
        // goes first as dotView, and slot 1 (mTopLine) goes fourth as topLine.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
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
        // Called after the lock is released. Only the flag write is guarded.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Stores nothing and returns true for any variable id.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. It is what lets hasPendingBindings() turn
            // false.
            mDirtyFlags = 0;
        }
    }
}
