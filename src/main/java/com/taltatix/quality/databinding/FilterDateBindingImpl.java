/*
 * Concrete binding for the filter date layout. It finds the seven identified views in one
 * mapBindings pass, passes them to FilterDateBinding by position and holds the LinearLayout root
 * separately. The layout has no variables or observable fields, so a single dirty flag guarded by
 * synchronized(this) is the whole binding state. Construction marks it dirty and requests a
 * rebind. executeBindings simply clears it, after which hasPendingBindings returns false until
 * invalidateAll runs again.
 */
package com.taltatix.quality.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FilterDateBindingImpl extends FilterDateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Seven ids plus the root in slot 0 give an array of 8. For example, mTvProject takes slot
        // 1, which is later passed sixth as mTvProject.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvProject, 1);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvLine, 2);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mLLEndDate, 3);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvEndDate, 4);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mLLOperatorLayout, 5);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.resetTv, 6);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.confirmTv, 7);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FilterDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Each call scans the tree under root again and builds a new array for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FilterDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the parent constructor: mLLOperatorLayout in slot 5 is the third
        // argument and ends up in operatorLayout, while confirmTv in slot 7 is passed first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is not a parent field. Its tag is cleared, then setRootTag stores this binding
        // on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading under the same lock as the writers makes a flag change from another thread
            // visible here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // The layout declares no variables, so any id is accepted and ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
