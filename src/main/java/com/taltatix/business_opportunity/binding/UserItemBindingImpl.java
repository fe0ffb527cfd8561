/*
 * Maps a LinearLayout-rooted item layout into UserItemBinding. mapBindings fills a four-slot array
 * from the three-entry viewsWithIds table plus the root in slot 0. The private constructor then
 * hands slots 3, 1 and 2 to the parent as the ImageView, LinearLayout and TextView. The rest only
 * manages a dirty flag under this object's lock, set by invalidateAll and cleared by
 * executeBindings with no view updates.
 */
package com.taltatix.business_opportunity.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.business_opportunity.R2;

public class UserItemBindingImpl extends UserItemBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are the bindings[] indices read below: slot 1 becomes llRootView, slot 2
        // tvUserName and slot 3 ivDel.
        viewsWithIds.put(R2.Id.G9, 1);
        viewsWithIds.put(R2.Id.ld, 2);
        viewsWithIds.put(R2.Id.S8, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public UserItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 4 covers the root at slot 0 plus slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private UserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding so a bind on the same
        // view returns it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings is true until the scheduled rebind runs
        // executeBindings.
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
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; none of the three views is updated.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
