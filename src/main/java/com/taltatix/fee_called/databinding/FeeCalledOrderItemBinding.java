/*
 * Binds an order item layout made of a LinearLayout root with a header, a guideline, a content
 * row, two ImageViews, two TextViews and a RecyclerView. None of these views has a bound
 * expression, so the binding only locates them and keeps a dirty flag. The constructor maps the
 * tree into nine slots, passes slots 1 to 8 to the superclass in its parameter order and requests
 * a first rebind. invalidateAll sets the flag under the object's lock, hasPendingBindings reads
 * it, and executeBindings clears it without touching any view.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FeeCalledOrderItemBinding extends FeeYearSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot table for mapBindings: slot 0 is the root, and these eight ids take slots 1 to 8 in
        // the order listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.clHeader, 1);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.guideline, 2);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.llContent, 3);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.ivIcon, 4);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.tvTime, 5);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.tvName, 6);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.ivArrow, 7);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.rvList, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public FeeCalledOrderItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FeeCalledOrderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order; the slots passed are
        // 1, 2, 7, 4, 3, 8, 6, 5, so ivArrow from slot 7 is the third view argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's binding tag is cleared so setRootTag can attach this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag bit used; requestRebind then schedules executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is set; after executeBindings it stays false until the next
        // invalidateAll.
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
        // Copying and clearing under the lock keeps a concurrent invalidateAll from being lost
        // between the read and the reset.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
