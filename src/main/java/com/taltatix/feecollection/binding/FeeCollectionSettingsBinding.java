/*
 * Binds a ConstraintLayout-rooted settings layout of three SettingRelativeLayout rows, two
 * TextViews and a plain View, with no data variables. The constructor casts the views mapped by id
 * into the superclass fields and keeps the root privately. The dirty bit follows the usual cycle:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FeeCollectionSettingsBinding extends ApplyDetailBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three setting rows take slots 4 to 6, but in the order 1, 3, 2 for slots 4, 6, 5.
        // The text views and the divider view take slots 1 to 3.
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.settingRelativeLayout1, 4);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.settingRelativeLayout3, 6);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.settingRelativeLayout2, 5);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.textView24, 1);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.textView1, 2);
        sViewsWithIds.put(com.taltatix.feecollection.R2.ViewIds.view2, 3);
    }
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public FeeCollectionSettingsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 is the root slot plus the six id slots. A new id in the map needs this count raised,
        // or its slot falls outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FeeCollectionSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the superclass order. view2 (slot 3) comes first, then the rows from
        // slots 4, 6 and 5, that is settingRelativeLayout1, settingRelativeLayout3 and
        // settingRelativeLayout2. The three rows share one type, so a wrong slot here would not be
        // caught by the cast.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[4]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[6]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root must really be a ConstraintLayout in the layout, or this cast throws when the
        // binding is built.
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public  void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses. It stands for a full rebind, and
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public  boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public  boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Clearing inside the lock keeps hasPendingBindings, which reads the flags under the same
        // monitor, from seeing a half-finished update.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
