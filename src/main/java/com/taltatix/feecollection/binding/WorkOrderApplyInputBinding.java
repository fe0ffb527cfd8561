/*
 * Binds a layout with a title, an input widget, a divider, a count text and a close icon into
 * WorkOrderApplyBinding's fields, with no variables or expressions. The public constructor has
 * mapBindings collect six slots. The private one distributes the slots in the parent's parameter
 * order, tags the root, and calls invalidateAll. The remaining overrides only set, test and clear
 * a single dirty bit, so a pass changes no view.
 */
package com.taltatix.feecollection.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R2;

public class WorkOrderApplyInputBinding extends WorkOrderApplyBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The five ids take slots 1 to 5; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R2.ViewIds.titleText, 1);
        sViewsWithIds.put(R2.ViewIds.applyInput, 2);
        sViewsWithIds.put(R2.ViewIds.applyDivideLine, 3);
        sViewsWithIds.put(R2.ViewIds.countText, 4);
        sViewsWithIds.put(R2.ViewIds.closeIcon, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public WorkOrderApplyInputBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: the root plus the five ids. sIncludes is null because nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WorkOrderApplyInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow WorkOrderApplyBinding's parameter order: the divider (slot 3),
        // title (1), close icon (5), count (4), then the input widget (2). The title and the count
        // are both TextViews, so swapping slots 1 and 4 would compile and show text in the wrong
        // view.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (com.taltatix.baseui.widget.WorkOrderApplyInputWidget) bindings[2]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after every field is set, so the scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, the whole-binding flag in the mapping below.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so false: no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is all a pass does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
