/*
 * Concrete dept_item binding that builds the three view fields from the inflated tree and tracks a
 * single dirty bit. The constructor maps the tree into an array, hands slots 1 to 3 to the parent,
 * keeps slot 0 as the root layout and calls invalidateAll. invalidateAll sets the bit and asks for
 * a rebind. executeBindings later only clears that bit and sets no view values.
 */
package com.pelmeza.baseui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.AppResources;

public class DeptItemBindingImpl extends DeptItemBinding4 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot its view takes in the bindings array; slot 0 is kept for the
        // root.
        sViewsWithIds.put(AppResources.Id.mIvCheckFlag, 1);
        sViewsWithIds.put(AppResources.Id.mTvDeptName, 2);
        sViewsWithIds.put(AppResources.Id.mTvNextLevel, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public DeptItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 is the array size, the root plus the three ids above; includes is null because no
        // nested binding is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }
    private DeptItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag replaces the layout marker with this
        // binding, so the binding can later be fetched from the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Each read and write of mDirtyFlags holds this object's lock; 0x1 is the only bit the
            // class uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
