/*
 * Holds the date text of one date item as the parent binding's single field. mapBindings fills a
 * two-slot array from the inflated item, the constructor hands slot 1 up and keeps slot 0 as the
 * root, and one pending pass is scheduled. Each pass only clears the dirty flag.
 */
package com.taltatix.elevator_ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.taltatix.elevator_ticket.R;

/**
 * Concrete binding for item_elevator_ticket_date. It has no variables, so a binding pass only clears the dirty flag.
 */
public class ItemElevatorTicketDateBindingImpl extends ItemElevatorTicketDateBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tvDate takes slot 1, the only slot besides the root.
        sViewsWithIds.put(R.id.tvDate, 1);
    }
    @androidx.annotation.NonNull
    private final FrameLayout rootLayout;

    public ItemElevatorTicketDateBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // A size of 2 is the root plus the one mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemElevatorTicketDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast throws ClassCastException if the view in slot 1 is not a TextView.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Removes the inflation tag before setRootTag links this binding to the root, so the
        // binding can later be found from the item view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks one pass pending right after the views are stored.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because executeBindings does not test bits, it only resets them.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the scheduled pass runs, and again after each invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any variable id is answered with true and its value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields means this is never asked to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the entire pass: no view value comes from data.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set before the constructor body runs. invalidateAll then sets 1, and a pass
     * sets 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
