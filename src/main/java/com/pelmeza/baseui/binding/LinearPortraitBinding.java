/*
 * Binds a user row laid out in a LinearLayout with a portrait widget, a name TextView, an info
 * TextView and an arrow ImageView. The public constructor has ViewDataBinding.mapBindings fill a
 * five-slot array. It hands all five views, including the root in slot 0, to the
 * UserPortraitItemBinding superclass. The layout has no variables, so the dirty flag only records
 * a pending rebind and executeBindings resets it.
 */
package com.pelmeza.baseui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LinearPortraitBinding extends UserPortraitItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.pelmeza.baseui.R.id.user_portrait, 1);
        viewsWithIds.put(com.pelmeza.baseui.R.id.tv_user_name, 2);
        viewsWithIds.put(com.pelmeza.baseui.R.id.tv_user_info, 3);
        // The four child ids take slots 1 to 4 in order, and slot 0 holds the root, giving
        // mapBindings a count of 5.
        viewsWithIds.put(com.pelmeza.baseui.R.id.iv_user_arrow, 4);
    }

    public LinearPortraitBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private LinearPortraitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: the arrow from slot 4, the portrait from slot 1,
        // the root from slot 0, then the name and info texts from slots 2 and 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.taltatix.baseui.widget.KQUserPortraitWidget) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // rootLayout is not declared here, so it is inherited. It must already be set by the
        // superclass constructor before its tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 marks a rebind as pending. requestRebind then schedules it.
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
        // Any variable id is accepted and reported as set without being stored.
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
