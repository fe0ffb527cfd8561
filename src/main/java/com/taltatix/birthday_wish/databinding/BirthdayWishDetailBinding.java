/*
 * Binding for a detail layout whose root LinearLayout sits in slot 0, with an included layout
 * bound as a nested ProfileCardBinding in slot 1 and seven plain views in slots 2 to 8. The nested
 * binding is the single observed field: a whole-object change to it sets dirty bit 0 through
 * onFieldChange, and invalidation, the lifecycle owner and binding passes are all forwarded to it.
 * executeBindings sets no views of its own; it clears the flags and runs the nested binding's
 * pending work.
 */
package com.taltatix.birthday_wish.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class BirthdayWishDetailBinding extends BirthdayWishBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 0, the root, holds one include, the user base info layout, whose binding is placed
        // at slot 1.
        sIncludes.setIncludes(0, new String[]{"birthday_wish_layout_user_base_info"}, new int[]{1}, new int[]{com.taltatix.birthday_wish.AppResources.Layout2.birthday_wish_layout_user_base_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltatix.birthday_wish.AppResources.Id.mDivider, 2);
        sViewsWithIds.put(com.taltatix.birthday_wish.AppResources.Id.mLlContent, 3);
        sViewsWithIds.put(com.taltatix.birthday_wish.AppResources.Id.mTvContent, 4);
        sViewsWithIds.put(com.taltatix.birthday_wish.AppResources.Id.mTvCancelRequest, 5);
        sViewsWithIds.put(com.taltatix.birthday_wish.AppResources.Id.mTvGoWish, 6);
        sViewsWithIds.put(com.taltatix.birthday_wish.AppResources.Id.mTvSender, 7);
        sViewsWithIds.put(com.taltatix.birthday_wish.AppResources.Id.mTvName, 8);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public BirthdayWishDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the include, and seven id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BirthdayWishDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field id 0 for the nested binding handled in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (com.taltatix.birthday_wish.databinding.ProfileCardBinding) bindings[1]
        );
        // Registers this binding as the nested binding's container before any rebind is requested.
        setContainedBinding(this.mUserBaseInfoLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here too, even when this binding's
        // own flags are zero.
        if (mUserBaseInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is flag 1, invalidate all; the nested binding is invalidated as well, so both
            // rebind.
            mDirtyFlags = 2;
        }
        mUserBaseInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The nested binding gets the same owner, so it follows the same lifecycle as this one.
        mUserBaseInfoLayout.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUserBaseInfoLayout((com.taltatix.birthday_wish.databinding.ProfileCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserBaseInfoLayout(com.taltatix.birthday_wish.databinding.ProfileCardBinding UserBaseInfoLayout, int fieldId) {
        // Only a whole-object change (_all) marks bit 0; changes to single properties of the
        // nested binding return false here.
        if (fieldId == com.taltatix.birthday_wish.BirthdayWishBr._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending bindings within this pass instead of waiting for its
        // own scheduled rebind.
        ViewDataBinding.executeBindingsOn(mUserBaseInfoLayout);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userBaseInfoLayout
        flag 1 (0x2L): invalidate all
    */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
}
