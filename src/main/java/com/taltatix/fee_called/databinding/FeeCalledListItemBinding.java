/*
 * Binds a list item layout with a title TextView, a RecyclerView and two more TextViews, and gives
 * those two TextViews a press style. The constructor maps the tree into five slots, passes slots 1
 * to 4 to the superclass, clears the binding tags and requests a first rebind. executeBindings
 * snapshots and clears the dirty flags under the lock and, when bit 0x1 is set, calls
 * BindingAdapters.setPressStyle on tvOwnerFeeReason and tvSubmit. invalidateAll is the only method
 * here that sets that bit again.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdapters;

public class FeeCalledListItemBinding extends FeeReasonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only tvTitle and rvList are found by id here, in slots 3 and 4.
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.tvTitle, 3);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.rvList, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public FeeCalledListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the two tagged text views in slots 1 and 2, and the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeeCalledListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 have no entry in the id table; mapBindings fills them from the views'
        // binding tags because those views carry bound expressions.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The binding tags served only to locate these views, so they are cleared once the
        // superclass holds them.
        this.tvOwnerFeeReason.setTag(null);
        this.tvSubmit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 is what makes the next executeBindings reapply the press style.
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
        long dirtyFlags = 0;
        // The snapshot is taken under the lock so a concurrent invalidateAll is not cleared before
        // it is seen.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x1 is the only bit tested; the initial all-ones value contains it too, so the style is
        // applied on the first pass and again after each invalidateAll, with no other trigger.
        if ((dirtyFlags & 0x1L) != 0) {
                    BindingAdapters.setPressStyle(this.tvOwnerFeeReason, true);
                    BindingAdapters.setPressStyle(this.tvSubmit, true);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
