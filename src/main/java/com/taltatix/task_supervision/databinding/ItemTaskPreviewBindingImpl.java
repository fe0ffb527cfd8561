/*
 * Concrete binding for the preview layout. It resolves the four TextViews and the root
 * LinearLayout from ids and passes them to the parent in the parent's parameter order. It follows
 * ViewDataBinding's dirty-flag protocol, but executeBindings only clears the flags because the
 * layout has no expressions.
 */
package com.taltatix.task_supervision.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class ItemTaskPreviewBindingImpl extends ItemTaskPreviewBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 4 follow the order of the views; the root takes slot 0.
        sViewsWithIds.put(com.taltatix.task_supervision.ResourceIds.Id.tvPreview, 1);
        sViewsWithIds.put(com.taltatix.task_supervision.ResourceIds.Id.tvCurrent, 2);
        sViewsWithIds.put(com.taltatix.task_supervision.ResourceIds.Id.tvTotal, 3);
        sViewsWithIds.put(com.taltatix.task_supervision.ResourceIds.Id.tvNext, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits start set. After invalidateAll only bit 0 stays set, and executeBindings then
     * resets the flags to 0.
     */
    private long mDirtyFlags = -1L;

    public ItemTaskPreviewBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Allocates 5 slots. The parent wants current, next, preview, total, so the constructor
        // reads slots 2, 4, 1 and 3 in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTaskPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that mapping relied on. setRootTag then lets the root view be traced
        // back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings has run. The flag is checked under the
            // object's lock.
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
        // No observable fields are tracked, since the parent was given a count of 0, so no change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so a rebind only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
}
