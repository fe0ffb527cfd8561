/*
 * Concrete binding for work_order_pic. It resolves the RecyclerView, the tip TextView and the root
 * LinearLayout in one mapBindings walk and passes the first two up to WorkOrderPicBinding. With no
 * variables or observed fields, its rebind cycle only sets mDirtyFlags in invalidateAll and clears
 * it in executeBindings. The constructor runs invalidateAll once, so a fresh binding reports
 * pending work until the first rebind.
 */
package com.taltatix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class WorkOrderPicBindingImpl extends WorkOrderPicBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    // View ids mapped to their index in the bindings array
    static {
        // Slot 0 is left for the root, so these ids use slots 1 and 2, matching the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.rv_pic, 1);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.tv_pic_tip, 2);
    }

    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    /**
     * Every bit is set at first; invalidateAll reduces it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public WorkOrderPicBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // Three slots: the root plus the two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WorkOrderPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag links this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both -1 and 0x1 are non-zero, so this reports true from construction until
            // executeBindings runs.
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
        // No fields are observed here (the count passed up is 0), so a field change never marks
        // the binding dirty.
        return false;

    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the only effect; the views keep whatever state callers gave
            // them.
            mDirtyFlags = 0;
        }
    }
}
