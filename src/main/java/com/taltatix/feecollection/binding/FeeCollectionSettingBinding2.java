/*
 * Binds a layout made of two titles, a divider and four setting rows into HouseDetailBinding's
 * fields; the layout declares no variables. mapBindings fills an array of 8 slots, and the private
 * constructor hands the slots to the parent, clears the root tag and schedules a first pass. The
 * dirty-flag methods only set, test and clear one bit, so a rebind changes no view.
 */
package com.taltatix.feecollection.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R2;

public class FeeCollectionSettingBinding2 extends HouseDetailBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The seven ids take slots 1 to 7 and the root takes slot 0, which is why mapBindings is
        // given a size of 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R2.ViewIds.topTitle, 1);
        sViewsWithIds.put(R2.ViewIds.subTitle, 2);
        sViewsWithIds.put(R2.ViewIds.divideLine, 3);
        sViewsWithIds.put(R2.ViewIds.settingFirst, 4);
        sViewsWithIds.put(R2.ViewIds.settingSecond, 5);
        sViewsWithIds.put(R2.ViewIds.settingThird, 6);
        sViewsWithIds.put(R2.ViewIds.settingFourth, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FeeCollectionSettingBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FeeCollectionSettingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow HouseDetailBinding's parameter order, not slot order: divideLine
        // (slot 3) comes first, and settingThird (slot 6) is passed before settingSecond (slot 5).
        // All four setting rows share one type, so a reordering here or in the parent binds the
        // wrong row without an error. The 0 means no observed fields.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[3]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[4]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[6]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[5]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag below records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single whole-binding bit from the mapping below.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass instead of running one now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any id and ignores the value, because the layout declares nothing to bind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so false: no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings reads false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
