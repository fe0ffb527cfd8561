/*
 * Creates the view binding for a layout whose root is a ConstraintLayout. mapBindings fills a
 * six-slot array, and the private constructor casts each slot to its view type and hands the views
 * to the parent. The only state is mDirtyFlags, read and written under the instance lock:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it because there is
 * nothing to bind.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R2;

/**
 * Binding with no variables that locates the call-option dialog's five views for TipDialogBinding
 * in feecollection_tip_dialog.
 */
public class TipDialogBindingImpl extends TipDialogBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is the root ConstraintLayout and the five ids fill slots 1 to 5, hence 6 in
     * mapBindings.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R2.ViewIds.mTvTitle, 1);
        sViewsWithIds.put(R2.ViewIds.mIvClose, 2);
        sViewsWithIds.put(R2.ViewIds.mTvContent, 3);
        sViewsWithIds.put(R2.ViewIds.mTv1, 4);
        sViewsWithIds.put(R2.ViewIds.mTv2, 5);
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true until the first executeBindings,
     * even before invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public TipDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 6 must cover slot 0 plus the highest slot number put in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TipDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Order follows the parent constructor: close icon, first and second call texts, content,
        // title.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Needed so the first rebind runs and clears the initial -1 flag.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as invalidateAll and executeBindings, so the flag is not read
        // mid-update.
        synchronized (this) {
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
        // The switch has only a default, so every field id reports no change and never triggers a
        // rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Reports any variable id as handled, although no value is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
