/*
 * Wraps a ticket edit view tree, two text views around an AppCompatEditText, as a
 * TicketChooseMemberBinding3. mapBindings fills a four-slot array from the id table. The private
 * constructor forwards the three views to the base class, keeps the root, tags it with this
 * binding and schedules a pass that only clears the dirty flag.
 */
package com.taltatix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.task_supervision.ResourceIds;

public class TicketEditBinding extends TicketChooseMemberBinding3  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Begins with all bits set, so hasPendingBindings is true until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    static {
        // editText2 is slot 1, editInput slot 2 and editText1 slot 3; slot 0 is the root layout.
        sViewsWithIds.put(ResourceIds.Id.editText2, 1);
        sViewsWithIds.put(ResourceIds.Id.editInput, 2);
        sViewsWithIds.put(ResourceIds.Id.editText1, 3);
    }

    public TicketEditBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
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
            this.dirtyFlags = 0;
        }
    }
    private TicketEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives them in reverse slot order: editText1 (slot 3), then the edit input
        // (slot 2), then editText2 (slot 1).
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (AppCompatEditText) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
