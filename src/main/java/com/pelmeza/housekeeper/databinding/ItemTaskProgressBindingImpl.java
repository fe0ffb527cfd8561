/*
 * Binding for a task-progress item layout: a static table gives 11 view ids slots 1 to 11,
 * mapBindings fills a 12-slot array with the root in slot 0, and the private constructor casts the
 * slots into the ItemMeterReadingTaskListBinding fields. There are no variables or observed
 * fields, so the dirty flags only record whether a rebind is pending between invalidateAll and
 * executeBindings.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public class ItemTaskProgressBindingImpl extends ItemMeterReadingTaskListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mIvTaskType, 1);
        sViewsWithIds.put(R.id.mTvTaskName, 2);
        sViewsWithIds.put(R.id.mLLTaskStatus, 3);
        sViewsWithIds.put(R.id.mTvTaskStatus, 4);
        sViewsWithIds.put(R.id.mTvTaskProgress, 5);
        sViewsWithIds.put(R.id.mDoneFlag, 6);
        sViewsWithIds.put(R.id.mClrtTaskType, 7);
        sViewsWithIds.put(R.id.mClrtTaskDuration, 8);
        sViewsWithIds.put(R.id.mClrtFeeDuration, 9);
        sViewsWithIds.put(R.id.mLLDownloadTask, 10);
        sViewsWithIds.put(R.id.mTvDownloadTask, 11);
    }

    public ItemTaskProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemTaskProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order; slot 0, the root
        // LinearLayout, is passed in with the rest, so this class keeps no field of its own for
        // the root.
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[9]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[8]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // rootLayout is inherited; its layout tag is cleared before setRootTag marks the root as
        // belonging to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending, so hasPendingBindings is true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; setting it replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables in this layout, so nothing is kept and every id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are zero local fields, so nothing is observed and no change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Marks the rebind as done; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
