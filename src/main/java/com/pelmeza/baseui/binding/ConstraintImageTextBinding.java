/*
 * Binds a layout whose root is a ConstraintLayout holding a TextView and a NiceImageView. The
 * public constructor has ViewDataBinding.mapBindings walk the root and fill a three-slot array. It
 * then passes the two child views to the PortraitNameBinding superclass and keeps slot 0 as the
 * root. No variables are declared, so the dirty flag only records whether a rebind was requested,
 * and executeBindings just clears it.
 */
package com.pelmeza.baseui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ConstraintImageTextBinding extends PortraitNameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array. Slot 0 is reserved for the root, which
        // is why mapBindings is asked for 3 slots.
        viewsWithIds.put(com.pelmeza.baseui.R.id.tv_portrait_name, 1);
        viewsWithIds.put(com.pelmeza.baseui.R.id.iv_portrait, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ConstraintImageTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ConstraintImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the image first, so slot 2 goes ahead of slot 1. Each cast must
        // match the view type registered for that id in viewsWithIds.
        super(bindingComponent, root, 0
            , (com.pelmeza.basecore.NiceImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root's own tag is cleared, and setRootTag then attaches this binding to the root
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending. Only bit 1 is used because the
                // layout has no variables.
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
