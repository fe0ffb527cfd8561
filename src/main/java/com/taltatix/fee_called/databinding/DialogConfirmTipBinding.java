/*
 * Concrete binding for the dialog_confirm layout, which has no variables. It finds the five text
 * views once, through a static table from view id to slot, and hands them to
 * DialogConfirmBinding2. A dirty-flag long, guarded by synchronized(this), is set by invalidateAll
 * and cleared by executeBindings, so hasPendingBindings stays true until a binding pass has run.
 * No observable fields are tracked, so field changes never trigger a rebind.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.fee_called.ResourceIds.ViewIds;

public class DialogConfirmTipBinding extends DialogConfirmBinding2  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view id -> index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because mapBindings puts the root layout in slot 0.
        sViewsWithIds.put(ViewIds.mTvTitle, 1);
        sViewsWithIds.put(ViewIds.mTvTip, 2);
        sViewsWithIds.put(ViewIds.mTvContent, 3);
        sViewsWithIds.put(ViewIds.mTvCancel, 4);
        sViewsWithIds.put(ViewIds.mTvConfirm, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags = -1L;

    
    public DialogConfirmTipBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 6 holds the root plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogConfirmTipBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. Slot 4 (mTvCancel) goes
        // first and ends up in tvCancel; slot 1 (mTvTitle) goes last and ends up in tvTitle.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the plain tag the root carried in the layout, before setRootTag stores this
        // binding on the root view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }
    
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both the initial -1 and the 1 set by invalidateAll count as pending; only
            // executeBindings brings the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId and does not store the value.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
