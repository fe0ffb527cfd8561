/*
 * Concrete binding for a layout rooted at a ConstraintLayout. It finds five views by id plus the
 * root and passes them to the ProjectSortBinding constructor. With no variables or observable
 * fields, its binding cycle only sets and clears a dirty flag.
 */
package com.taltatix.feecollection.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R2;

public class TaskInfoBinding extends ProjectSortBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, and the ids fill slots 1 to 5, so mapBindings is asked for 6 slots.
        sViewsWithIds.put(R2.ViewIds.guideLine, 1);
        sViewsWithIds.put(R2.ViewIds.infoView, 2);
        sViewsWithIds.put(R2.ViewIds.infoFirstText, 3);
        sViewsWithIds.put(R2.ViewIds.infoSecondText, 4);
        sViewsWithIds.put(R2.ViewIds.infoThirdText, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TaskInfoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TaskInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order: the infoView from slot 2, then the three
        // TextViews in slot order 5, 4, 3, then the Guideline from slot 1. A wrong view type at
        // any id fails its cast.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag once the view has been captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind; hasPendingBindings stays true until
        // executeBindings resets the flag to 0.
        invalidateAll();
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
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change notice ever causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any variable id is accepted and has no effect.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the entire bind step, because there are no expressions to
            // apply.
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
