/*
 * Fills the InspectionItemBinding view fields from an inflated view tree. mapBindings returns a
 * three-slot array: slot 0 holds the root LinearLayout, and slots 1 and 2 hold the TextViews
 * listed in sViewIds. The private constructor casts each slot into place. No variables or observed
 * fields are bound, so the binding cycle is only invalidateAll setting a flag and requesting a
 * rebind, then executeBindings clearing it.
 */
package com.taltatix.quality_internal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.quality_internal.AppResources;

public class InspectionDetailBinding extends InspectionItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor's invalidateAll() sets it to 1, and executeBindings() is the only place it
     * returns to 0.
     */
    private long dirtyFlags = -1;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public InspectionDetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, @androidx.annotation.NonNull View root) {
        // The 3 sizes the returned array, which needs room for the root at slot 0 and for the
        // highest slot number used in sViewIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, includedLayouts, sViewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings runs.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Called after the lock is released, it asks ViewDataBinding to schedule executeBindings
        // rather than running it here.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole binding pass.
            dirtyFlags = 0;
        }
    }

    static {
        // These slot numbers must match the casts in the private constructor, where 1 becomes
        // checkName and 2 becomes mTvInspectionFlag.
        sViewIds.put(AppResources.Ids.mTvCheckName, 1);
        sViewIds.put(AppResources.Ids.mTvInspectionFlag, 2);
    }

    private InspectionDetailBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root, and setRootTag then records this binding
        // on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Stays last so the rebind request comes only after every field is assigned.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so there is no change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }
}
