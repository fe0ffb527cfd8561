/*
 * Concrete binding for fee_content, which has one id-tagged view under a LinearLayout root. It
 * maps that view, passes it up, and keeps a dirty flag that invalidateAll sets and executeBindings
 * clears; no variables are bound.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.fee_called.R;

public class FeeContentBindingImpl extends FeeContentBinding {
    // IDs for views that have them
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;
    // To track dirty state flags at binding class.
    private long mDirtyFlags = -1;

    static {
        // Index 1 matches the bindings[1] read by the constructor; index 0 is the root.
        sViewsWithIds.put(R.id.mTvContent, 1);
    }

    public FeeContentBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // An array size of 2 covers the root plus the one mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }


    private FeeContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(TextView) bindings[1]
        );
        // Throws ClassCastException if the root of fee_content is not a LinearLayout.
        mRootLayout = (LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding pending until the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout declares no variables; every call reports success.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind pass for this layout.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;


}
