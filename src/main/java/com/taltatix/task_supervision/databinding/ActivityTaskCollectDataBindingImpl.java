/*
 * Concrete binding for the collect-data layout. It finds the views by id, hands them to the
 * abstract parent, and keeps a single dirty bit that drives one expression: the press style on
 * tvSave. The constructor sets that bit through invalidateAll. When ViewDataBinding later calls
 * executeBindings, it snapshots and clears the flags under the object's lock and applies the
 * style. No variables or observable fields are tracked.
 */
package com.taltatix.task_supervision.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class ActivityTaskCollectDataBindingImpl extends ActivityTaskCollectDataBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 (the root) and slot 1
        // (tvSave) have no entry here, so mapBindings reaches them without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltatix.task_supervision.ResourceIds.Id.recyclerView, 2);
        sViewsWithIds.put(com.taltatix.task_supervision.ResourceIds.Id.tvOperatorMore, 3);
        sViewsWithIds.put(com.taltatix.task_supervision.ResourceIds.Id.viewPlaceholder, 4);
        sViewsWithIds.put(com.taltatix.task_supervision.ResourceIds.Id.pageControlBtn, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set. invalidateAll narrows it to bit 0, which is the only bit
     * executeBindings tests.
     */
    private long mDirtyFlags = -1L;

    public ActivityTaskCollectDataBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills 6 slots: 0 root LinearLayout, 1 tvSave, 2 recyclerView, 3
        // tvOperatorMore, 4 viewPlaceholder, 5 pageControlBtn.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTaskCollectDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.taltatix.task_supervision.widget.TaskAddCollectDataPageOperatorWidget) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Clears the tags used while mapping. setRootTag then links the root view back to this
        // binding.
        this.tvSave.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the expression dirty and requests a rebind so the press style is applied before
        // the screen is used.
        invalidateAll();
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags inside the lock means an invalidateAll that arrives
            // during the update sets the bit again for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only when bit 0 was dirty. With flags 0x1 this styles tvSave, and with flags 0
            // nothing changes.
            app.ui.BindingAdapters.setPressStyle(this.tvSave, true);
        }
    }
}
