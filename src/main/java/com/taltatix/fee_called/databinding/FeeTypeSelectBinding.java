/*
 * Builds a binding over an already-inflated tree. Seven views are mapped by id into slots 1 to 7,
 * slot 0 is cast to the LinearLayout root, and the typed views go to the FeeTypeItemBinding2
 * constructor. It has no variables or observed fields, so its rebind cycle only toggles
 * dirtyFlags: the constructor marks it dirty and requests a rebind, and executeBindings clears the
 * flag and leaves every view unchanged.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FeeTypeSelectBinding extends FeeTypeItemBinding2 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.typeItemLayout, 1);
        viewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.typeItemLinearLayout, 2);
        viewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.feeItemImage, 3);
        viewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.typeItemText, 4);
        viewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.feeItemText, 5);
        viewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.typeItemImage, 6);
        viewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.typeItemList, 7);
    }

    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 is nonzero, so hasPendingBindings returns true until executeBindings clears the flag. Access is guarded by synchronized
     * (this).
     */
    private long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        // Synchronized so that a value written by invalidateAll on another thread is read
        // correctly.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0, since no field or variable needs its own bit; the lock is released
            // before requestRebind is called.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to the views; resetting the flag to 0 is what ends the pending state.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public FeeTypeSelectBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size of 8 is the root slot plus seven mapped ids, so mapping an extra id to slot 8
        // requires raising it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private FeeTypeSelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are ordered to match the superclass constructor, not by slot: 1, 3, 6, 2, 7, 5, 4;
        // a view of an unexpected type in a slot throws ClassCastException.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[6]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that identified this view during mapping; setRootTag then attaches
        // this binding to root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Placed after every field is assigned, because it marks the binding dirty and requests a
        // rebind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Reports success for any id while keeping nothing.
        return true;
    }

}
