/*
 * Builds an InventoryFilterBinding over a layout whose root is a LinearLayout, finding twelve
 * views through the static id-to-slot table and mapBindings. The private constructor casts slots 1
 * to 12 in the order the InventoryFilterBinding constructor takes them; slot 0 is the root. There
 * are no variables or observable fields. The dirty flag only records whether the one pass
 * requested by invalidateAll has run.
 */
package com.taltatix.inventory.databinding;

import android.view.View;

import com.taltatix.inventory.AppResources;

public class MaterialEditBindingImpl extends InventoryFilterBinding  {

    // Included layouts
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedViews = null;
    // Views
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1, 3 and 6 are cast to AppCompatEditText, slot 7 to TextViewIconRotationWidget and
        // slot 9 to a plain View; the other slots are text views. The layout types behind these
        // ids must match those casts.
        sViewsWithIds.put(AppResources.ViewIds.f8, 1);
        sViewsWithIds.put(AppResources.ViewIds.rd, 2);
        sViewsWithIds.put(AppResources.ViewIds.X7, 3);
        sViewsWithIds.put(AppResources.ViewIds.ne, 4);
        sViewsWithIds.put(AppResources.ViewIds.jc, 5);
        sViewsWithIds.put(AppResources.ViewIds.Y7, 6);
        sViewsWithIds.put(AppResources.ViewIds.Gb, 7);
        sViewsWithIds.put(AppResources.ViewIds.Jd, 8);
        sViewsWithIds.put(AppResources.ViewIds.ha, 9);
        sViewsWithIds.put(AppResources.ViewIds.uc, 10);
        sViewsWithIds.put(AppResources.ViewIds.Eh, 11);
        sViewsWithIds.put(AppResources.ViewIds.a2, 12);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public MaterialEditBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 slots: the root at index 0 plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludedViews, sViewsWithIds));
    }
    private MaterialEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the InventoryFilterBinding constructor, not slot order: the first
        // argument is slot 12 and the last is slot 11.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.view.View) bindings[9]
            , (com.taltatix.baseui.widget.TextViewIconRotationWidget) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initializer had set every flag bit; this narrows them to bit 0 and requests the
        // first rebind.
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
    @Override
    protected void executeBindings() {
        // Only clears the flags; nothing is written to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Ignores both arguments.
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
