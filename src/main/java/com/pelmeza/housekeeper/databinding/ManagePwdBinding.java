/*
 * Concrete binding for a layout with five identified views and no bound variables. The constructor
 * maps the views, hands them to the ActivityAppSetTokenBinding superclass and schedules one
 * rebind, while executeBindings has nothing to write and only clears the dirty flag.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public class ManagePwdBinding extends ActivityAppSetTokenBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public ManagePwdBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 6 is the size of the bindings array: slot 0 is the root layout and slots 1 to 5 are
        // the views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ManagePwdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are watched, which is why onFieldChange returns
        // false unconditionally.
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
                , (EditText) bindings[4]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after setRootTag and replaces the -1 set above with 1 before requesting the first
        // rebind.
        invalidateAll();
    }
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mEtInput, 1);
        sViewsWithIds.put(R.id.mTvSave, 2);
        sViewsWithIds.put(R.id.mLLPwdRootLayout, 3);
        sViewsWithIds.put(R.id.mEtManagePwd, 4);
        sViewsWithIds.put(R.id.mTvVerify, 5);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports any variable id as set without storing the value.
        return true;
    }
}
