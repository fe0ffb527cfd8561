/*
 * Binds a ConstraintLayout-rooted layout with one ImageView and four TextViews and no data
 * variables. The views are found by id, cast, and handed to the superclass; only the root stays
 * here. A single dirty bit is set by invalidateAll, which also schedules a rebind, and is cleared
 * by executeBindings, which has nothing else to do.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FeeCollectionItemBinding2 extends ShareDialogBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 5 in the order the views need them, not in id-name order. For
        // example, textView023 takes slot 5 and textView1 takes slot 1.
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.imageView4, 2);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.textView1, 1);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.textView023, 5);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.textView21, 3);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.textView22, 4);
    }
    /**
     * The initial value has all bits set. hasPendingBindings compares it only against zero, so any
     * nonzero value counts as pending.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public FeeCollectionItemBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 6 is the array size: slot 0 for the root plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FeeCollectionItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of arguments must match the superclass parameters. imageView4 (slot 2) goes
        // first, then textView22 (slot 4) and textView21 (slot 3). Swapping two TextView slots
        // would still compile and would wire the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Invalidating at the end of the constructor schedules the first executeBindings pass,
        // which brings the flags down to zero.
        invalidateAll();
    }

    @Override
    public  void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public  boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public  boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
