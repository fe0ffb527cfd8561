/*
 * Binds a layout with a LinearLayout root to WorkOrderFlowSelectBinding. It finds the root and
 * seven id-tagged views in one pass and passes them to the superclass constructor. Among the views
 * are a TagFlowLayout, a RecyclerView, a LinearLayout container and several text views. There are
 * no variables or observed fields, so invalidateAll, executeBindings and hasPendingBindings only
 * set, clear and read one dirty flag.
 */
package com.taltatix.elevator_ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class TagFlowBindingImpl extends WorkOrderFlowSelectBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; every captured view comes from the id table below.
        sIncludes = null;
        // Ids map to slots 1 to 7 in the bindings array, with slot 0 left for the root, which is
        // why mapBindings is given 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.flowSelectContainer, 1);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.flowSelectTitle, 2);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.flowSelectTagLayout, 3);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.flowSelectLabel, 4);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.flowSelectList, 5);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.flowSelectTip, 6);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R2.Id.flowSelectAction, 7);
    }
    @androidx.annotation.NonNull
    private final LinearLayout mRootView;

    /**
     * -1 marks the binding as pending from the start; the constructor's invalidateAll then sets it
     * to 0x1.
     */
    private long mDirtyFlags = -1L;

    public TagFlowBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the tree once and returns the slots that the private constructor
        // unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TagFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own order, starting with slot 7 and then slot 1
        // (the container), slot 3 (the TagFlowLayout) and slot 2; each index must match the id
        // table.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        // Drops the layout-recognition tag now that mapping is done, and setRootTag then
        // associates root with this binding.
        this.mRootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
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
                // A single bit is enough because no variable needs a flag of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // The layout declares no variables; the value is not stored, and true is returned for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so executing only clears the flag, and
            // hasPendingBindings reads false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
