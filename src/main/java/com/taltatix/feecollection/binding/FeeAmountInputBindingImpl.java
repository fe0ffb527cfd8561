/*
 * Builds FeeAmountInputBinding from an inflated form whose root is a LinearLayout: mapBindings
 * fills seven slots using ids from R2.ViewIds, and the private constructor casts slots 1 to 6 into
 * the superclass and keeps slot 0 in its own field. As in the sibling bindings, the only state is
 * one dirty flag that construction sets and executeBindings clears.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R2;

/**
 * Binding with no variables for the week report form. It locates six views and hands them to
 * FeeAmountInputBinding without writing any values.
 */
public class FeeAmountInputBindingImpl extends FeeAmountInputBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /** Slot 0 is the root LinearLayout and the six ids fill slots 1 to 6, so mapBindings gets 7. */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids come from R2.ViewIds rather than an R.id class, so these values must match the ids
        // the inflated views really carry, or mapBindings leaves those slots null.
        sViewsWithIds.put(R2.ViewIds.etAmount, 1);
        sViewsWithIds.put(R2.ViewIds.etInput, 2);
        sViewsWithIds.put(R2.ViewIds.recyclerView, 3);
        sViewsWithIds.put(R2.ViewIds.date_text, 4);
        sViewsWithIds.put(R2.ViewIds.input_count_text, 5);
        sViewsWithIds.put(R2.ViewIds.submit_btn, 6);
    }

    private long mDirtyFlags = -1L;
    /**
     * The only binding here that keeps the root view as a field; it is private and read only by
     * the constructor.
     */
    @androidx.annotation.NonNull
    private final LinearLayout containerLayout;

    public FeeAmountInputBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FeeAmountInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (android.widget.EditText) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (com.taltatix.baseui.widget.DrawableCenterTextView) bindings[6]
        );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Same test as the one-line form in the sibling bindings: any non-zero flag means a
            // pass is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, only the default branch exists and no change marks the
        // binding dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
