/*
 * Binds a layout whose LinearLayout root is kept here. Ten mapped views go to
 * ActivityStaffDetailBinding: a portrait widget, six SettingRelativeLayout rows, a phone container
 * and two texts. Its only state is the dirty flag, which is set on construction and cleared by
 * executeBindings.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.View;

import com.taltatix.guanjia.R;

public class UserInfoBinding extends ActivityStaffDetailBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These ids take slots 1 to 10; slot 0 is the root.
        sViewsWithIds.put(R.id.mKQPortrait, 1);
        sViewsWithIds.put(R.id.mSrlName, 2);
        sViewsWithIds.put(R.id.mSrlGender, 3);
        sViewsWithIds.put(R.id.mSrlWorkNo, 4);
        sViewsWithIds.put(R.id.mClPhone, 5);
        sViewsWithIds.put(R.id.mTvPhone, 6);
        sViewsWithIds.put(R.id.mSrlPost, 7);
        sViewsWithIds.put(R.id.mSrlAccountType, 8);
        sViewsWithIds.put(R.id.mTvWorkState, 9);
        sViewsWithIds.put(R.id.mSrlDeptName, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flag
    private  long dirtyFlags = -1L;

    public UserInfoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 slots: the root plus the ten ids above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private UserInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order. Slot 5 (mClPhone) comes first, then the
        // portrait in slot 1. The six rows follow as slots 8, 10, 3, 2, 7 and 4, and the texts
        // come last from slots 6 and 9.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.taltatix.baseui.widget.KQUserPortraitWidget) bindings[1]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[8]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[10]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[3]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[2]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[7]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty and requests a rebind, so hasPendingBindings is true until
        // executeBindings clears the flag.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable  Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
