/*
 * Maps the step_group layout onto StepGroupBinding. mapBindings fills seven slots from the view
 * tree using the id table. The private constructor then passes slot 0 as the ConstraintLayout root
 * and slots 1 to 6 as TextViews, in step order. There are no variables or observed fields, so
 * invalidateAll and executeBindings only set and clear the dirty flag.
 */
package com.taltatix.business_opportunity.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.business_opportunity.R;

/**
 * Binding for step_group: the six status steps of the detail header. It has no variables; the
 * steps are found by id and keep their numeric tags, which the detail screen reads.
 */
public class StepGroupBindingImpl extends StepGroupBinding {

    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root (the step group); slots 1 to 6 are the steps in order.
        viewsWithIds.put(R.id.include_step_tab_0, 1);
        viewsWithIds.put(R.id.include_step_tab_1, 2);
        viewsWithIds.put(R.id.include_step_tab_2, 3);
        viewsWithIds.put(R.id.include_step_tab_3, 4);
        viewsWithIds.put(R.id.include_step_tab_4, 5);
        viewsWithIds.put(R.id.include_step_tab_5, 6);
    }

    public StepGroupBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots cover the root plus six step ids. With no includes table, each step is
        // mapped as a plain view found by id rather than as a nested binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }
    private StepGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a step's view is not a TextView, or the root is not a ConstraintLayout, these casts
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the root's layout tag; setRootTag then stores this binding on the root view.
        this.clStepGroupView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns false for every id, because this binding takes no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set until invalidateAll sets bit 0; hasPendingBindings stays true until
     * executeBindings sets it to 0.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
}
