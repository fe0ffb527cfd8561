/*
 * Binds the dialog title layout. It maps the layout's five views into an array, hands four of them
 * to DialogTitleBinding and keeps the ConstraintLayout root itself. It has no variables and
 * observes no fields, so its only binding work is calling setPressStyle on the two item TextViews.
 * One dirty bit drives that work: invalidateAll sets it, and executeBindings clears it under the
 * object lock before acting.
 */
package com.taltatix.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatix.inventory.AppResources;

public class DialogTitleBindingImpl extends DialogTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 3 and 4. Slots 0 to 2 hold the root and the two item
        // TextViews, which the constructor later clears of their lookup tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ViewIds.mTvTitle, 3);
        sViewsWithIds.put(AppResources.ViewIds.mIvClose, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public DialogTitleBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Array length 5 is one more than the highest slot, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the DialogTitleBinding constructor, so mIvClose (slot 4) comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // These views are now held in fields, so the tags used to locate them are released.
        this.mTvFirstItem.setTag(null);
        this.mTvSecondItem.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        // Registers this binding on root, so a later lookup on that view finds this instance.
        setRootTag(root);
        // Runs last, after every field is assigned, because the pass it schedules reads both item
        // TextViews.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 local fields, so nothing is observed and no change can call
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means an invalidateAll racing with this pass is
            // either consumed here or leaves the bit set for a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With flags 1, 1 & 0x1 is 1 and both TextViews get the press style. A second call finds 0
        // and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            app.ui.BindingAdapters.setPressStyle(this.mTvFirstItem, true);
            app.ui.BindingAdapters.setPressStyle(this.mTvSecondItem, true);
        }
    }
}
