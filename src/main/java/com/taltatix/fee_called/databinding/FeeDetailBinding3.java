/*
 * Builds a binding over an already-inflated view tree. mapBindings files seven views by id into
 * slots 1 to 7 of an eight-slot array, slot 0 is cast to the LinearLayout root, and the other
 * slots are handed to the FeeItemSelectBinding constructor. No variable or observed field feeds
 * it, so its binding cycle only tracks a dirty flag: construction marks it dirty and requests a
 * rebind, and executeBindings clears the flag without touching any view.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class FeeDetailBinding3 extends FeeItemSelectBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.itemSelectText1, 1);
        viewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.itemSelectLayout2, 2);
        viewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.itemSelectText3, 3);
        viewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.itemSelectLayout4, 4);
        viewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.itemSelectText5, 5);
        viewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.itemSelectText6, 6);
        viewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.itemSelectText7, 7);
    }

    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports pending work even before the constructor
     * calls invalidateAll. Every read and write happens under synchronized (this).
     */
    private long dirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write it with,
        // so a change made on another thread is seen.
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
            // Only bit 0 is set, since no variable or field here owns another bit; requestRebind
            // runs after the lock is released.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No data is bound to any view; clearing the flag is the only reason
            // hasPendingBindings turns false after a rebind.
            this.dirtyFlags = 0;
        }
    }

    public FeeDetailBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 8 is the root in slot 0 plus the seven ids mapped above; a new id given slot 8 would
        // need this count raised to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private FeeDetailBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order: slot 7
        // goes first, then 4, 2, 1, 5, 3 and 6; a view of the wrong type in any slot throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (TextView) bindings[7]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout tag that mapBindings used to locate this view; setRootTag then ties
        // this binding to root.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Runs last, after every field has been assigned, because it marks the binding dirty and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any id and stores nothing, so a caller cannot tell a known variable
        // from an unknown one.
        return true;
    }

}
