/*
 * Connects an inflated layout whose root is a LinearLayout to the 22 views passed to the
 * MaterialDetailBinding constructor. The static table gives each view id a slot number.
 * mapBindings fills a 23-slot array from the root's hierarchy, and the private constructor casts
 * each slot to its widget type in the order the superclass constructor expects. No variables or
 * observable fields are bound, so the dirty-flag methods only set, test and clear the single bit
 * that invalidateAll sets.
 */
package com.taltatix.inventory.databinding;

import android.view.View;

import com.taltatix.inventory.AppResources;

public class MaterialDetailBindingImpl extends MaterialDetailBinding  {

    // Included layouts
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedViews = null;
    // Views
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each put gives a view id its slot in the bindings array. Slots 1 through 22 are used
        // here, and slot 0 holds the root, read back as mboundView0. A slot number must match the
        // index the private constructor reads: the id put at slot 11, for example, becomes the
        // first view argument.
        sViewsWithIds.put(AppResources.ViewIds.u9, 1);
        sViewsWithIds.put(AppResources.ViewIds.Tc, 2);
        sViewsWithIds.put(AppResources.ViewIds.L6, 3);
        sViewsWithIds.put(AppResources.ViewIds.v7, 4);
        sViewsWithIds.put(AppResources.ViewIds.Y6, 5);
        sViewsWithIds.put(AppResources.ViewIds.O6, 6);
        sViewsWithIds.put(AppResources.ViewIds.K6, 7);
        sViewsWithIds.put(AppResources.ViewIds.Z6, 8);
        sViewsWithIds.put(AppResources.ViewIds.U6, 9);
        sViewsWithIds.put(AppResources.ViewIds.u7, 10);
        sViewsWithIds.put(AppResources.ViewIds.J6, 11);
        sViewsWithIds.put(AppResources.ViewIds.M6, 12);
        sViewsWithIds.put(AppResources.ViewIds.t7, 13);
        sViewsWithIds.put(AppResources.ViewIds.V6, 14);
        sViewsWithIds.put(AppResources.ViewIds.f7, 15);
        sViewsWithIds.put(AppResources.ViewIds.p7, 16);
        sViewsWithIds.put(AppResources.ViewIds.X6, 17);
        // Slots 18, 20 and 22 are cast to RecyclerView and slot 21 to a plain View in the
        // constructor, so the views behind those ids must have those types in the layout.
        sViewsWithIds.put(AppResources.ViewIds.Ca, 18);
        sViewsWithIds.put(AppResources.ViewIds.pd, 19);
        sViewsWithIds.put(AppResources.ViewIds.sa, 20);
        sViewsWithIds.put(AppResources.ViewIds.se, 21);
        sViewsWithIds.put(AppResources.ViewIds.ta, 22);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public MaterialDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size 23 must cover the highest slot number, 22, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludedViews, sViewsWithIds));
    }
    private MaterialDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // track. The arguments are positional, so the superclass parameter order fixes which slot
        // each view comes from. A cast throws ClassCastException during construction if the view
        // in that slot has another type.
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[11]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[7]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[3]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[12]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[6]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[9]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[14]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[17]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[5]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[8]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[15]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[16]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[13]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[10]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[21]
            );
        // Slot 0 is the layout root; its tag is cleared and setRootTag then ties the root to this
        // binding before the first invalidateAll.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit of mDirtyFlags, and narrows the flags
        // to bit 0 so that one pending pass is scheduled.
        invalidateAll();
    }
    // Invalidate and dirtyFlag values 位图表示
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * True from construction until executeBindings clears the flags, and true again after each
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Sets only bit 0, the single flag in the mapping at the end of the class, then asks the base
     * class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns false for every change because no observable field is registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Only resets the flags, under the same lock as invalidateAll and hasPendingBindings; no view
     * is updated here.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The id and the value are ignored and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
