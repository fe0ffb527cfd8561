/*
 * Binds a layout whose ConstraintLayout root holds two TextViews, a title and a delete text. The
 * public constructor has ViewDataBinding.mapBindings fill a three-slot array from the view tree.
 * It passes the two text views to the DeptDeleteBinding superclass and keeps slot 0 as the root.
 * No variables exist, so the dirty flag only tracks a pending rebind, and executeBindings only
 * resets it.
 */
package com.pelmeza.baseui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ConstraintTwoTextBinding extends DeptDeleteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.pelmeza.baseui.R.id.tv_title, 1);
        // tv_title fills slot 1 and tv_delete slot 2. Slot 0 is the root, giving mapBindings its
        // count of 3.
        viewsWithIds.put(com.pelmeza.baseui.R.id.tv_delete, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ConstraintTwoTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ConstraintTwoTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The delete view in slot 2 is passed before the title in slot 1 because the superclass
        // expects them in that order. Swapping the arguments would swap which field holds which
        // view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links this binding to the root after the root's plain tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 marks a rebind as pending. No other bits are used, since the layout
                // has no variables.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted as set, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    // dirty flag

    private long dirtyFlags = 0xffffffffffffffffL;
}
