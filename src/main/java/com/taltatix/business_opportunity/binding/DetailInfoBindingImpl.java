/*
 * Fills the DetailInfoBinding fields by walking an inflated view tree once and routing each view
 * it finds into the parent constructor. The static viewsWithIds table maps 13 view ids to slots 1
 * to 13 of a 14-slot array, and slot 0 holds the root ConstraintLayout. The dirty flag is guarded
 * by this object's monitor: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it. No view values are written.
 */
package com.taltatix.business_opportunity.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.business_opportunity.R2;

public class DetailInfoBindingImpl extends DetailInfoBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Slot numbers must match the bindings[] indices used in the private constructor. For
        // example, the id put with 2 is read back as bindings[2] and becomes tvDate.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R2.Id.Xk, 1);
        viewsWithIds.put(R2.Id.vb, 2);
        viewsWithIds.put(R2.Id.Yc, 3);
        viewsWithIds.put(R2.Id.Ha, 4);
        viewsWithIds.put(R2.Id.A6, 5);
        viewsWithIds.put(R2.Id.T2, 6);
        viewsWithIds.put(R2.Id.oc, 7);
        viewsWithIds.put(R2.Id.zb, 8);
        viewsWithIds.put(R2.Id.r8, 9);
        viewsWithIds.put(R2.Id.vc, 10);
        viewsWithIds.put(R2.Id.Cb, 11);
        viewsWithIds.put(R2.Id.v8, 12);
        viewsWithIds.put(R2.Id.Bc, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DetailInfoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size 14 is one more than the highest slot, 13, which leaves slot 0 for the
        // root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }
    private DetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 1 becomes
        // verticalGuideLine and slot 6 becomes dot. Each cast throws ClassCastException if a
        // view's type in the layout changes.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root so a later
        // bind on the same view finds this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x1 is the only flag this class
                // ever sets.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Stores nothing: every variable id gets true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observed field can trigger a rebind from
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the only work; no view is updated.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
