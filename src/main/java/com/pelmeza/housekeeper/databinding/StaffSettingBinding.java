/*
 * Binds a settings screen whose root linear layout holds four setting rows, located by id and
 * handed to the parent binding. It declares no variables and observes nothing. Invalidation
 * therefore sets a single flag, and each binding pass merely clears it.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StaffSettingBinding extends ActivityAccountSecurityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Rows take slots 1 to 4 in the order listed. Slot 0 holds the root layout, which gives
        // the five slots mapped in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mItemStaffInfo, 1);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mSelCurrentOrg, 2);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mSrlResetPwd, 3);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mSrlDelAccount, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public StaffSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StaffSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects slot 4 before slot 3, so the last two rows swap positions relative to
        // the map above.
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[1]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[2]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[4]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flag value with 0x1 and queues the first
        // pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags matter, since it contains no included bindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
