/*
 * Concrete binding for a status layout: the constructor finds the root ConstraintLayout and three
 * id-mapped views, passes them to the base class and marks everything dirty. With no variables and
 * no observable fields, invalidateAll is the only method that sets the dirty flag, and
 * executeBindings just clears it without touching any view. hasPendingBindings reports true from
 * construction until the first executeBindings pass.
 */
package com.taltatix.idle.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltatix.idle.IdleResIds;

public class StatusBindingImpl extends StatusBindingBase {
    
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootView;
    
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids map to slots 1 to 3, and slot 0 is kept for the root, so mapBindings is sized 4.
        sViewsWithIds.put(IdleResIds.Id.tvStatusTitle, 1);
        sViewsWithIds.put(IdleResIds.Id.tvStatusValue, 2);
        sViewsWithIds.put(IdleResIds.Id.ivStatus, 3);
    }
    
    public StatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    
    private StatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the ImageView first even though it sits in slot 3, so the casts follow
        // the base constructor's order rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every id falls to default and no change triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
