/*
 * Wires a view tree holding one TextView, the confirm button, into the field that the superclass
 * constructor receives. mapBindings returns a two-slot array, with the root LinearLayout at slot 0
 * and the button at slot 1. Nothing is observed and no variables are bound, so construction ends
 * with invalidateAll marking the binding dirty and requesting a rebind, and executeBindings only
 * clears the flag.
 */
package com.taltatix.quality_internal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.quality_internal.AppResources;

public class InspectionStatusBinding extends ConfirmButtonBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor's invalidateAll() then sets it to 1, and only executeBindings() clears it
     * to 0.
     */
    private long dirtyFlags = -1;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public InspectionStatusBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, @androidx.annotation.NonNull View root) {
        // Two slots: slot 0 for the root and slot 1 for confirmButton. A new sViewIds entry with a
        // higher slot needs a larger count.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, includedLayouts, sViewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means work is pending. Access is synchronized with invalidateAll() and executeBindings(),
            // which write the same field.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Runs after the lock is released, and schedules executeBindings rather than calling it.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the entire pass.
            dirtyFlags = 0;
        }
    }

    static {
        // Slot 1 is the index the private constructor casts to TextView.
        sViewIds.put(AppResources.Ids.confirmButton, 1);
    }

    private InspectionStatusBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the tag mapBindings used on the root before setRootTag records this binding there.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must stay after every field assignment, since it triggers a rebind request.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }
}
