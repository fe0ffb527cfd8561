/*
 * Binds a LinearLayout laid out as a dialog with title, message and confirm TextViews. The public
 * constructor has ViewDataBinding.mapBindings collect the views into a four-slot array. It passes
 * the three texts to the MessageDialogBinding superclass and keeps slot 0 as the root. Because no
 * variables exist, the dirty flag only marks a pending rebind, and executeBindings just clears it.
 */
package com.pelmeza.baseui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LinearThreeTextBinding extends MessageDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.pelmeza.baseui.R.id.tv_dialog_title, 1);
        viewsWithIds.put(com.pelmeza.baseui.R.id.tv_dialog_message, 2);
        // Title, message and confirm take slots 1, 2 and 3, and slot 0 is the root, hence the
        // count of 4 passed to mapBindings.
        viewsWithIds.put(com.pelmeza.baseui.R.id.tv_dialog_confirm, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LinearThreeTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private LinearThreeTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is message (slot 2), confirm (slot 3), then title (slot 1).
        // Reordering the arguments would put views in the wrong fields without any cast failing,
        // since all three are TextViews.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links this binding to the root after the root's plain tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A flag of 1 means a rebind is pending, and requestRebind schedules it.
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
        // Every id is reported as set, though the value is discarded.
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
