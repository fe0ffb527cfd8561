/*
 * Builds the binding for a layout whose root is a NestedScrollView. Its id-mapped views are one
 * Banner, sixteen SettingRelativeLayout rows and five TextViews, all handed positionally to the
 * AssetDetailBinding constructor. mapBindings fills a 23-entry array once. After the hand-off, the
 * root's tag is cleared, the binding is registered on the root and a first rebind is requested. No
 * variables or observed fields exist, so executeBindings only resets the dirty flags.
 */
package com.taltatix.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.youth.banner.Banner;

public class MineFragmentBindingImpl extends AssetDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Row ids and text ids interleave in slot order. For example, textView11 takes slot 11,
        // between settingRow10 at 10 and settingRow12 at 12.
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.banner, 1);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.settingRow2, 2);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.settingRow3, 3);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.settingRow4, 4);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.settingRow5, 5);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.settingRow6, 6);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.settingRow7, 7);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.settingRow8, 8);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.settingRow9, 9);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.settingRow10, 10);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.textView11, 11);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.settingRow12, 12);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.textView13, 13);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.settingRow14, 14);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.textView15, 15);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.settingRow16, 16);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.settingRow17, 17);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.textView18, 18);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.settingRow19, 19);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.textView20, 20);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.settingRow21, 21);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.settingRow22, 22);
    }
    /**
     * Slot 0 of bindings[]. It is kept only so its binding tag can be cleared after mapping.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public MineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root slot plus the 22 id slots registered above, and it must stay one more
        // than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor's parameters, not slot numbers. After
        // the banner from slot 1, the first row passed is slot 8 (settingRow8) and the second is
        // slot 3. A view whose runtime type does not match its cast throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (Banner) bindings[1]
            , (SettingRelativeLayout) bindings[8]
            , (SettingRelativeLayout) bindings[3]
            , (SettingRelativeLayout) bindings[7]
            , (SettingRelativeLayout) bindings[2]
            , (SettingRelativeLayout) bindings[5]
            , (SettingRelativeLayout) bindings[6]
            , (SettingRelativeLayout) bindings[4]
            , (SettingRelativeLayout) bindings[19]
            , (SettingRelativeLayout) bindings[12]
            , (SettingRelativeLayout) bindings[17]
            , (SettingRelativeLayout) bindings[16]
            , (SettingRelativeLayout) bindings[21]
            , (SettingRelativeLayout) bindings[14]
            , (SettingRelativeLayout) bindings[22]
            , (SettingRelativeLayout) bindings[10]
            , (SettingRelativeLayout) bindings[9]
            , (TextView) bindings[20]
            , (TextView) bindings[13]
            , (TextView) bindings[18]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            );
        // The layout's root must be a NestedScrollView, or this cast fails during construction.
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Removes the tag mapBindings used to find the root, before setRootTag stores this binding
        // on it.
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Sets the dirty flags to 0x1, replacing the all-ones initial value, and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // A nonzero value means invalidateAll ran after the last executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // One bit covers the whole binding, since there are no variables or fields to
                // track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is acknowledged and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 local-field count passed to the parent leaves nothing to observe, so the answer is
        // always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work in a rebind is resetting the flags, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
