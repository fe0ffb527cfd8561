/*
 * Concrete binding for the confirm-dialog views. It finds the six child views in the inflated tree
 * by id, hands them to DialogConfirmBinding in that class's parameter order, and keeps the root
 * ConstraintLayout. No variables are bound and no fields are observed, so a rebind only clears the
 * single dirty bit that invalidateAll sets.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.fee_called.ResourceIds;

public class DialogDetailBinding extends DialogConfirmBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the array size passed to mapBindings is 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.ViewIds.mTvTitle, 1);
        sViewsWithIds.put(ResourceIds.ViewIds.mTvContent, 2);
        sViewsWithIds.put(ResourceIds.ViewIds.mDivideView, 3);
        sViewsWithIds.put(ResourceIds.ViewIds.mTvCancel, 4);
        sViewsWithIds.put(ResourceIds.ViewIds.mDivideView1, 5);
        sViewsWithIds.put(ResourceIds.ViewIds.mTvConfirm, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    public DialogDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 5 go to the two divider parameters and slot 1 goes to the title, matching
        // the order of DialogConfirmBinding's constructor.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (View) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root before setRootTag stores this
        // binding on the root view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing anything, since this binding has no variables to
        // set.
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
