/*
 * Binds a layout whose LinearLayout root holds a title TextView and an arrow ImageView. The public
 * constructor has ViewDataBinding.mapBindings collect the views into a three-slot array. It passes
 * the image and text to the DeptArrowBinding superclass and keeps slot 0 as the root. Having no
 * variables, the class uses its dirty flag only to mark that a rebind was asked for, and
 * executeBindings simply clears it.
 */
package com.pelmeza.baseui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LinearImageTextBinding extends DeptArrowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.pelmeza.baseui.R.id.tv_title, 1);
        // tv_title takes slot 1 and iv_arrow slot 2, leaving slot 0 for the root. That is why the
        // array size is 3.
        viewsWithIds.put(com.pelmeza.baseui.R.id.iv_arrow, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LinearImageTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private LinearImageTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageView in slot 2 precedes the TextView in slot 1 to match the superclass
        // parameter order. Each cast must agree with the view type behind that id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag attaches this binding to the root once its plain tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 marks a rebind as pending, and requestRebind schedules it.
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
        // Every id is reported as set, though the value is never kept.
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
