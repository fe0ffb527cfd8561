/*
 * Finds the content text and tag view of a name/value row and passes them to ItemNameValueBinding,
 * with nothing to bind from data. mapBindings fills a three-slot array: the root at 0, contentText
 * at 1 and tagView at 2. The private constructor casts the slots in that order, and the dirty flag
 * only records whether a rebind is pending.
 */
package com.taltatix.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the name/value tag row (AppResources.LayoutIds.nameValueItem), with no variables.
 */
public class ItemNameValueBindingImpl extends ItemNameValueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.taltatix.guanjia.R.id.contentText, 1);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.tagView, 2);
    }

    public ItemNameValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two mapped ids. A larger id map needs this number
        // raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNameValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set until the constructor's invalidateAll sets it to 1. executeBindings sets it
     * to 0, and zero versus non-zero is all hasPendingBindings checks.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
