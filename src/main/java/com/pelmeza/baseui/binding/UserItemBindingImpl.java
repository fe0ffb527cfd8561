/*
 * Concrete binding for the chosen-staff row. The constructor maps the view tree into a four-slot
 * array and passes the name text, department text and remove view to UserItemBinding in that
 * order. It then stores itself on the root and requests a first rebind. With no variables, that
 * rebind only clears the dirty flag.
 */
package com.pelmeza.baseui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

/**
 * Concrete item_business_opportunity_select_user_edit binding with no bindable variables.
 */
public class UserItemBindingImpl extends UserItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 3 follow 0 for the root, which is why mapBindings is given 4.
        sViewsWithIds.put(R.id.tvUserName, 1);
        sViewsWithIds.put(R.id.mTvDeptName, 2);
        sViewsWithIds.put(R.id.mViewRemove, 3);
    }
    @androidx.annotation.NonNull
    private final View mRootView;

    public UserItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mViewRemove is cast only to View, so the layout may use any view class for it.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (View) bindings[3]
            );
        this.mRootView = (View) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        // Nothing is observed, so no data change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts every variable id without keeping it.
        return true;
    }

    /**
     * Any nonzero value reads as pending in hasPendingBindings; it starts nonzero, invalidateAll
     * sets it to 1 and executeBindings sets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
