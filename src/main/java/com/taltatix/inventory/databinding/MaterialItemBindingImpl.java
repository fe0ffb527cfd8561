/*
 * Implements MaterialItemBinding for a layout whose root is a ConstraintLayout. Six view ids map
 * to slots 1 to 6, and mapBindings collects them with the root in slot 0. The private constructor
 * then casts the slots into the superclass fields. There are no variables or observable fields, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear a single dirty
 * bit.
 */
package com.taltatix.inventory.databinding;

import android.view.View;

import com.taltatix.inventory.AppResources;

public class MaterialItemBindingImpl extends MaterialItemBinding  {

    // Included layouts
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedViews = null;
    // Views
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Worked example of the mapping: the id put at slot 5 is the first constructor argument,
        // so it becomes clrtModel, and slot 3 becomes clrtWarehouseName. Changing a slot here
        // needs the matching index change in the constructor.
        sViewsWithIds.put(AppResources.ViewIds.u9, 1);
        sViewsWithIds.put(AppResources.ViewIds.Tc, 2);
        sViewsWithIds.put(AppResources.ViewIds.z7, 3);
        sViewsWithIds.put(AppResources.ViewIds.a7, 4);
        sViewsWithIds.put(AppResources.ViewIds.U6, 5);
        sViewsWithIds.put(AppResources.ViewIds.v7, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MaterialItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 is the root slot plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludedViews, sViewsWithIds));
    }
    private MaterialItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 must be an ImageView and a TextView, and slots 3 to 6 must be
        // CommLeftAndRightTextLayout views; otherwise a cast throws ClassCastException while the
        // binding is built.
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[5]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[4]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[6]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initializer has set all flag bits by this point; this narrows them to bit 0 and
        // requests a rebind.
        invalidateAll();
    }
    // Invalidate and dirtyFlag values 位图表示
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Clearing the flag is the whole pass; no view is written here.
     */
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
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
