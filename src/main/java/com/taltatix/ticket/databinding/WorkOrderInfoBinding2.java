/*
 * Passes two ConstraintLayout containers and five TextViews to ApprovalOperatorBinding, then
 * passes 16 to BindingAdapters.setViewRound for each of the five text views. The constructor maps
 * the tree into eight slots, clears the tags of the five text views and the root, and calls
 * invalidateAll, which sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears
 * the flags under the lock, and applies the rounding only when that bit was set.
 */
package com.taltatix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.ticket.R2;

public class WorkOrderInfoBinding2 extends ApprovalOperatorBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 6 and 7 are looked up by id. Slots 1 to 5 hold the five TextViews that
        // executeBindings rounds, and mapBindings places them from their own view tags rather than
        // from this table.
        sViewsWithIds.put(R2.Id.container_first, 6);
        sViewsWithIds.put(R2.Id.container_second, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public WorkOrderInfoBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WorkOrderInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // These five fields belong to the superclass, so their tags can only be cleared after
        // super has assigned them.
        this.tvAdjustWorkTime.setTag(null);
        this.tvPass.setTag(null);
        this.tvReject.setTag(null);
        this.tvUnDelay.setTag(null);
        this.tvUnHangUp.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside the lock, and the views are changed outside it. An
        // invalidateAll that arrives while rounding runs therefore sets a new bit and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x1, so rounding runs on the first rebind and after each
        // later invalidateAll; setVariable and onFieldChange never trigger it.
        if ((dirtyFlags & 0x1L) != 0) {
                app.ui.BindingAdapters.setViewRound(this.tvAdjustWorkTime, 16);
                app.ui.BindingAdapters.setViewRound(this.tvPass, 16);
                app.ui.BindingAdapters.setViewRound(this.tvReject, 16);
                app.ui.BindingAdapters.setViewRound(this.tvUnDelay, 16);
                app.ui.BindingAdapters.setViewRound(this.tvUnHangUp, 16);
        }
    }
}
