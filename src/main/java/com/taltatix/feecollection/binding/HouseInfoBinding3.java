/*
 * Binds a layout whose LinearLayout root holds a FeeCollectionIncludeHouseInfoWidget and a
 * FrameLayout container. Construction maps three slots, gives slots 1 and 2 to the parent's
 * fields, tags the root and requests a pass. Because nothing is bound, that pass only clears
 * mDirtyFlags.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R2;

public class HouseInfoBinding3 extends HouseInfoIncludeBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;

    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 come from view ids; slot 0 is the root.
        viewsWithIds.put(R2.ViewIds.mHouseInfoWidget, 1);
        viewsWithIds.put(R2.ViewIds.mFlContainer, 2);
    }

    // Field records syncing the referenced values with Views.
    private long mDirtyFlags = -1;

    public HouseInfoBinding3(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 3 holds the root plus the two views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    @Override

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Starts true, since flags begin at -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough; there is no per-field state.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags only; no views are written.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any id is accepted and the value dropped.
        return variableSet;
    }

    private HouseInfoBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the container (slot 2) before the widget (slot 1); the casts fail if
        // the layout's view types change.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[2]
                , (com.taltatix.feecollection.feature.task.widget.FeeCollectionIncludeHouseInfoWidget) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass clears the initial -1 flags.
        invalidateAll();
    }

}
