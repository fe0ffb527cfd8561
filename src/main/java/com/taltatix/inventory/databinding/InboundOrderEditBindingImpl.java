/*
 * Connects the inbound_order_edit layout to InboundOrderEditBinding and applies its only binding:
 * BindingAdapters.setPressStyle with true on ten SettingRelativeLayout rows and on mTvNext.
 * mapBindings fills a 16-slot array, and the private constructor hands the slots to the superclass
 * and then calls invalidateAll. invalidateAll sets the dirty flag and requests a rebind, and
 * executeBindings later consumes that flag under the object's lock. Within this class only
 * invalidateAll makes the binding dirty again.
 */
package com.taltatix.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.inventory.R;

import app.ui.BindingAdapters;

public class InboundOrderEditBindingImpl extends InboundOrderEditBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Slots 12 to 15 hold views found by id. Slot 0 and slots 1 to 11 come from views tagged
        // in the layout, which is why only those get setTag(null) below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mLLRootView, 12);
        sViewsWithIds.put(R.id.mEtRemark, 13);
        sViewsWithIds.put(R.id.mIdPic, 14);
        sViewsWithIds.put(R.id.mRvPic, 15);
    }
    // views
    @androidx.annotation.NonNull
    private final NestedScrollView mboundView0;

    public InboundOrderEditBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 16 is the array size, giving one slot for each index from 0 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private InboundOrderEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count matches onFieldChange never reporting a change. Slot
        // numbers map to fields, for example bindings[9] becomes checkDeptLayout and bindings[1]
        // becomes deptTypeLayout.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.taltatix.baseui.widget.EnableLinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[9]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[8]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[5]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[4]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[1]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[2]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[7]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[6]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[3]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to locate these views, so the views no longer
        // carry them.
        this.checkDeptLayout.setTag(null);
        this.checkUserLayout.setTag(null);
        this.createDeptLayout.setTag(null);
        this.createUserLayout.setTag(null);
        this.deptTypeLayout.setTag(null);
        this.inDateLayout.setTag(null);
        this.purchaseDeptLayout.setTag(null);
        this.purchaseUserLayout.setTag(null);
        this.supplierNameLayout.setTag(null);
        this.warehouseNameLayout.setTag(null);
        this.mTvNext.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root, so DataBindingUtil.getBinding on that view can return
        // it.
        setRootTag(root);
        // The field initializer set every bit before this body ran. invalidateAll narrows the
        // flags to 0x1, the only bit executeBindings checks.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, because sIncludes is null and there are no
            // included layouts to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables are declared, so any id gets true and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags inside one lock means an invalidateAll made after
            // this point sets the flag again for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on the pass after an invalidation, such as the first one scheduled by the
        // constructor.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setPressStyle(this.checkDeptLayout, true);
            BindingAdapters.setPressStyle(this.checkUserLayout, true);
            BindingAdapters.setPressStyle(this.createDeptLayout, true);
            BindingAdapters.setPressStyle(this.createUserLayout, true);
            BindingAdapters.setPressStyle(this.deptTypeLayout, true);
            BindingAdapters.setPressStyle(this.inDateLayout, true);
            BindingAdapters.setPressStyle(this.purchaseDeptLayout, true);
            BindingAdapters.setPressStyle(this.purchaseUserLayout, true);
            BindingAdapters.setPressStyle(this.supplierNameLayout, true);
            BindingAdapters.setPressStyle(this.warehouseNameLayout, true);
            BindingAdapters.setPressStyle(this.mTvNext, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
