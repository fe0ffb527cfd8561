/*
 * Wraps the member-choosing ticket view tree as a TicketChooseMemberBinding2, built around a
 * TicketChooseMemberLayout with seven text views and three dividers. mapBindings collects the
 * views into a twelve-slot array using the id table below. The private constructor passes them to
 * the base class in the base's own order, then tags the root with this binding and schedules a
 * first rebind. There are no variables or observed fields, so the single dirty flag only marks a
 * pending pass.
 */
package com.taltatix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.task_supervision.ResourceIds;
import com.taltatix.ticket.widget.TicketChooseMemberLayout;

public class TicketChooseMemberBinding extends TicketChooseMemberBinding2  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1 so the binding reports pending work before its first pass.
     */
    private long dirtyFlags = -1L;

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Slot numbers run 1 to 11 in the order listed, not by the numbers in the names; slot 0
        // holds the root layout.
        sViewsWithIds.put(ResourceIds.Id.chooseMemberText3, 1);
        sViewsWithIds.put(ResourceIds.Id.chooseMemberText7, 2);
        sViewsWithIds.put(ResourceIds.Id.divideLine, 3);
        sViewsWithIds.put(ResourceIds.Id.chooseMemberText1, 4);
        sViewsWithIds.put(ResourceIds.Id.chooseMemberLayout, 5);
        sViewsWithIds.put(ResourceIds.Id.divideLine2, 6);
        sViewsWithIds.put(ResourceIds.Id.chooseMemberText2, 7);
        sViewsWithIds.put(ResourceIds.Id.chooseMemberText5, 8);
        sViewsWithIds.put(ResourceIds.Id.divideLine3, 9);
        sViewsWithIds.put(ResourceIds.Id.chooseMemberText4, 10);
        sViewsWithIds.put(ResourceIds.Id.chooseMemberText6, 11);
    }

    public TicketChooseMemberBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass binds no values and only resets the flag to 0.
            this.dirtyFlags = 0;
        }
    }
    private TicketChooseMemberBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: the TicketChooseMemberLayout is slot 5 yet the first view
        // argument, chooseMemberText1 (slot 4) is second, and the three dividers come from slots
        // 3, 6 and 9.
        super(bindingComponent, root, 0
            , (TicketChooseMemberLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (View) bindings[3]
            , (View) bindings[6]
            , (View) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
