/*
 * Fills the single auditor-row view from a two-slot array, with slot 0 the root and slot 1 the
 * SettingRelativeLayout, and keeps one dirty flag that invalidateAll sets and executeBindings
 * clears under the object's lock.
 */
package com.taltatix.idle.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

import com.taltatix.baseui.widget.SettingRelativeLayout;

/**
 * Concrete setting_audit binding with no bindable variables.
 */
public class SettingAuditBindingImpl extends SettingAuditBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auditUserLayout, 1);
    }
    @androidx.annotation.NonNull
    private final View mRootView;

    public SettingAuditBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SettingAuditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[1]
            );
        this.mRootView = (View) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        // invalidateAll runs after every field initializer, including mDirtyFlags declared at the
        // bottom, so the flag ends at 1 and a first pass is scheduled.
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
            // Reads the flag inside the lock so that a concurrent invalidateAll or executeBindings
            // is not seen half-done.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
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
        return true;
    }

    /**
     * Declared last but initialised before the constructor body runs; with all bits set, a pass
     * counts as pending until one clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
