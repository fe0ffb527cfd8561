/*
 * Binds a settings form rooted at a LinearLayout, handing 43 views from a 44-slot array to the
 * ElevatorMaintenanceBinding base. The only data work is one-time styling: invalidateAll sets bit
 * 0x1, and the next executeBindings applies BindingAdapters.setPressStyle with true to the seven
 * views whose tags the constructor clears. After that pass the flag is zero, and later passes do
 * nothing until invalidateAll runs again. setVariable stores nothing, so only invalidateAll
 * changes the flag.
 */
package com.taltatix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdapters;

import com.taltatix.ticket.R2;

public class WorkOrderSettingBinding extends ElevatorMaintenanceBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;

    /**
     * Holds slots 8 to 43 only. Slots 1 to 7 are the seven styled views, which mapBindings locates
     * by their binding tags, and slot 0 is the root, which gives an array size of 44.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R2.Id.commTitleLayout, 8);
        sViewsWithIds.put(R2.Id.settingText9, 9);
        sViewsWithIds.put(R2.Id.settingEdit10, 10);
        sViewsWithIds.put(R2.Id.settingImage11, 11);
        sViewsWithIds.put(R2.Id.settingText12, 12);
        sViewsWithIds.put(R2.Id.settingEdit13, 13);
        sViewsWithIds.put(R2.Id.settingLayout14, 14);
        sViewsWithIds.put(R2.Id.guideline, 15);
        sViewsWithIds.put(R2.Id.settingText16, 16);
        sViewsWithIds.put(R2.Id.settingText17, 17);
        sViewsWithIds.put(R2.Id.settingText18, 18);
        sViewsWithIds.put(R2.Id.settingImage19, 19);
        sViewsWithIds.put(R2.Id.settingView20, 20);
        sViewsWithIds.put(R2.Id.settingText21, 21);
        sViewsWithIds.put(R2.Id.settingSwitch, 22);
        sViewsWithIds.put(R2.Id.divideLine, 23);
        sViewsWithIds.put(R2.Id.settingLayout24, 24);
        sViewsWithIds.put(R2.Id.settingText25, 25);
        sViewsWithIds.put(R2.Id.settingText26, 26);
        sViewsWithIds.put(R2.Id.settingLayout27, 27);
        sViewsWithIds.put(R2.Id.settingText28, 28);
        sViewsWithIds.put(R2.Id.settingText29, 29);
        sViewsWithIds.put(R2.Id.settingLayout30, 30);
        sViewsWithIds.put(R2.Id.settingText31, 31);
        sViewsWithIds.put(R2.Id.settingEdit32, 32);
        sViewsWithIds.put(R2.Id.settingLayout33, 33);
        sViewsWithIds.put(R2.Id.settingText34, 34);
        sViewsWithIds.put(R2.Id.settingEdit35, 35);
        sViewsWithIds.put(R2.Id.settingText36, 36);
        sViewsWithIds.put(R2.Id.settingFrameLayout, 37);
        sViewsWithIds.put(R2.Id.settingEdit38, 38);
        sViewsWithIds.put(R2.Id.settingLinearLayout, 39);
        sViewsWithIds.put(R2.Id.settingImage40, 40);
        sViewsWithIds.put(R2.Id.settingText41, 41);
        sViewsWithIds.put(R2.Id.picChooseWidget, 42);
        sViewsWithIds.put(R2.Id.bottomText, 43);
    }

    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;
    /**
     * Only bit 0x1 is used: invalidateAll sets it and executeBindings clears it.
     */
    private long mDirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public WorkOrderSettingBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array size 44 is one more than the highest slot in the id table, 43, because slot 0
        // also counts for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludedViews, sViewsWithIds));
    }

    private WorkOrderSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order, not slot order. Slot 20 comes first, and
        // slots 2, 1, 5, 3, 6, 4 and 7 fill the seven SettingRelativeLayout positions. Adding a
        // view means adding it to the id table, raising the array size and inserting it at the
        // matching position here.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (com.taltatix.baseui.widget.CommTitleLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[32]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[35]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[38]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
                , (android.widget.FrameLayout) bindings[37]
                , (android.view.View) bindings[23]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[40]
                , (android.widget.LinearLayout) bindings[39]
                , (com.suke.widget.SwitchButton) bindings[22]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[2]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[1]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[5]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[3]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[6]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[4]
                , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[41]
                , (com.taltatix.baseui.widget.WorkOrderPicChooseWidget) bindings[42]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
        );
        // invalidateAll at the end of the constructor replaces -1 with 1 before any pass runs.
        this.mDirtyFlags = -1L;
        // Clears the binding tags on the seven views found by tag, after the base class has stored
        // them in its fields.
        this.chooseCommunityView.setTag(null);
        this.chooseProjectView.setTag(null);
        this.complaintsTypeView.setTag(null);
        this.reportAddressView.setTag(null);
        this.reportBelongProfessionView.setTag(null);
        this.reportPersonTypeView.setTag(null);
        this.reportSubjectView.setTag(null);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Links root back to this binding, so the library can find the binding from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and reset under the lock, so a concurrent invalidateAll cannot be
            // lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, the constructor's invalidateAll leaves the flags at 1, so 1 & 0x1 = 1 and
        // the seven views are styled once. A later pass without another invalidateAll sees 0 and
        // skips them.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setPressStyle(this.chooseCommunityView, true);
            BindingAdapters.setPressStyle(this.chooseProjectView, true);
            BindingAdapters.setPressStyle(this.complaintsTypeView, true);
            BindingAdapters.setPressStyle(this.reportAddressView, true);
            BindingAdapters.setPressStyle(this.reportBelongProfessionView, true);
            BindingAdapters.setPressStyle(this.reportPersonTypeView, true);
            BindingAdapters.setPressStyle(this.reportSubjectView, true);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because, with a local field count of 0, no observed fields exist whose
        // changes could require a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for every id without storing the value; the id is never checked, since this
        // binding has no variable fields.
        return true;
    }
}
