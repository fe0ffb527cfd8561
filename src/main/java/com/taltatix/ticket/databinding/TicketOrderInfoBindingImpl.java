/*
 * Concrete binding for ticket_order_info. It takes the eight views with ids, plus the root
 * ConstraintLayout, from one walk of the inflated tree and hands them to the abstract parent. The
 * layout declares no variables and no observed fields, so the rebind cycle does nothing but flip a
 * dirty flag. The constructor calls invalidateAll, which sets the flag and schedules a rebind.
 * executeBindings then only clears the flag and leaves every view as it is.
 */
package com.taltatix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class TicketOrderInfoBindingImpl extends TicketOrderInfoBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    // View ids mapped to their index in the bindings array
    static {
        // These indices must match the bindings[] casts in the private constructor. Index 0 is
        // kept for the root, which is why mapBindings is asked for 9 slots to hold eight ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.tv_date, 1);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.id_order_num_layout, 2);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.tv_order_code, 3);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.tv_copy, 4);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.divide_line, 5);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.tv_ticket_desc, 6);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.id_subsidy_amount, 7);
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.tv_subsidy_amount, 8);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so the binding reads as pending even before invalidateAll runs;
     * invalidateAll then narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public TicketOrderInfoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // mapBindings walks the tree under root once and returns an array of 9 slots, with each
        // view listed in sViewsWithIds placed at its index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TicketOrderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields. The casts follow the parent's parameter order, not
        // the index order: for example, bindings[5], the divide_line view, is the first view
        // argument.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag the root carried; setRootTag then records this binding against the
        // root view so it can be found from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind as soon as all the views are in place.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called only after the lock is released, once the flag is already set.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there are no observed objects whose changes could require a
        // rebind.
        return false;

    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no variables to push into views, so clearing the flag is the whole effect;
            // hasPendingBindings then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
