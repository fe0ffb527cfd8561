/*
 * Concrete ticket_date binding. mapBindings fills a 2-slot array with the root LinearLayout in
 * slot 0 and the view with id mTvDate in slot 1, which becomes dateText in TicketDateBinding. With
 * no variables, executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.taltatix.ticket.databinding;

public class TicketDateItemBinding extends TicketDateBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // binding slot of each view that has an id
    static {
        // Maps the single id to slot 1; slot 0 is reserved for the root.
        sViewsWithIds.put(com.taltatix.ticket.R2.Id.mTvDate, 1);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits start set, so the binding reads as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public TicketDateItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Two slots: one for the root and one for mTvDate.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TicketDateItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        // The root must be a LinearLayout or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Nothing is stored; every variableId is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to run, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
