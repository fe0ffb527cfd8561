/*
 * Binds a LinearLayout-rooted layout through a three-slot array: slot 0 is the root, slot 1 is the
 * submit TextView and slot 2 is the frame found through viewsWithIds. Unlike the other Impl
 * classes here, executeBindings does real work. When the 0x1 flag set by invalidateAll is present,
 * it calls app.ui.BindingAdapters.setPressStyle on the submit view with true. The constructor's
 * invalidateAll makes that call happen on the first rebind.
 */
package com.taltatix.business_opportunity.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.business_opportunity.R2;

public class FrameSubmitBindingImpl extends FrameSubmitBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Only slot 2 is looked up by id. Slot 1 is not listed and is filled by mapBindings from
        // the view's tag, which is why that tag is cleared in the constructor.
        viewsWithIds.put(R2.Id.z6, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public FrameSubmitBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 3 covers slots 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private FrameSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The submit view's tag is reset to null once the view has been mapped, the same as the
        // root's below.
        this.submitButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so only invalidateAll leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, then acted on outside it. An
        // invalidateAll that arrives meanwhile is therefore kept for the next pass rather than
        // lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // flag 0x1 is set by invalidateAll()
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs on every rebind that follows invalidateAll, including the first one after
            // construction, since the constructor sets 0x1.
            app.ui.BindingAdapters.setPressStyle(this.submitButton, true);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
