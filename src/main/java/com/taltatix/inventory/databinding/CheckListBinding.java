/*
 * Concrete binding that fills the fields CheckPicBinding declares, from a view tree rooted at a
 * LinearLayout. The constructor collects eleven slots through mapBindings, passes ten to the
 * parent and tags the root with this binding. No variables or observed fields exist, so the dirty
 * flag only records whether a rebind is pending, and executeBindings just clears it.
 */
package com.taltatix.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.inventory.AppResources;

public class CheckListBinding extends CheckPicBinding {
    private static final @Nullable ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Values are slot indices in the mapBindings array, with slot 0 kept for the root. Ten ids
     * plus the root give the size 11 used below.
     */
    private static final @Nullable SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(AppResources.ViewIds.mTvTime, 1);
        viewIdMap.put(AppResources.ViewIds.mTvChangeType, 2);
        viewIdMap.put(AppResources.ViewIds.mSrlCheckPlan, 3);
        viewIdMap.put(AppResources.ViewIds.mSrlCheckWareHouse, 4);
        viewIdMap.put(AppResources.ViewIds.mSrlCheckDept, 5);
        viewIdMap.put(AppResources.ViewIds.mSrlCheckUser, 6);
        viewIdMap.put(AppResources.ViewIds.mClCheckPic, 7);
        viewIdMap.put(AppResources.ViewIds.verticalGuideLine1, 8);
        viewIdMap.put(AppResources.ViewIds.mIdCheckPic, 9);
        viewIdMap.put(AppResources.ViewIds.mRvPic, 10);
    }

    // views
    private final @NonNull LinearLayout rootLayout;

    /**
     * -1 has every bit set, so a rebind is pending from construction.
     */
    private long dirtyFlags = -1;

    public CheckListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    private CheckListBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: 7, 9, 10, then rows 5, 3,
        // 6, 4, then 2, 1 and 8. The four SettingRelativeLayout slots share a type, so swapping
        // two of them would compile and bind the wrong rows.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[7]
                , (TextView) bindings[9]
                , (RecyclerView) bindings[10]
                , (SettingRelativeLayout) bindings[5]
                , (SettingRelativeLayout) bindings[3]
                , (SettingRelativeLayout) bindings[6]
                , (SettingRelativeLayout) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (Guideline) bindings[8]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        // Sets bit 0 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variableId without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
