/*
 * Fills the close icon and description fields of TipDialogBinding for the tip dialog layout,
 * taking them from a three-slot array of views mapped by id. A dirty flag tracks pending bindings:
 * construction and invalidateAll set it, and executeBindings clears it. The class declares no
 * variables or observed fields, so a rebind sets no view properties.
 */
package com.taltatix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class ImageTipBinding extends TipDialogBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        // Slot 0 of the mapped array is the root; these two ids take slots 1 and 2, which the
        // private constructor reads back.
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.tv_tip_desc, 1);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.iv_close, 2);
    }
    
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    
    /**
     * Starts at -1 so hasPendingBindings reports true before the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    
    public ImageTipBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 3 is the root plus the two ids registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since this binding sets no view values.
            mDirtyFlags = 0;
        }
    }
    
    private ImageTipBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // bindings[2] is iv_close and bindings[1] is tv_tip_desc. This matches the superclass
        // order of close icon, then description text.
        super(bindingComponent, root,
                0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared and setRootTag tags the root with this binding.
        // invalidateAll then marks the first pass pending.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every variable id is reported as accepted, although nothing is stored.
        return true;
    }
}
