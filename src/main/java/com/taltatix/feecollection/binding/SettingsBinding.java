/*
 * Maps eighteen id-bearing views of a settings layout into TaskAuditDetailBinding, and keeps the
 * LinearLayout root here in rootLayout. mapBindings places the root in slot 0 and each table id in
 * its slot. The private constructor casts the slots into the base constructor, then tags the root
 * and triggers a first rebind. No variables are declared, so rebinding only clears dirtyFlags.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.feecollection.R2;

public class SettingsBinding extends TaskAuditDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids are numbered 1 to 18 in table order, which differs from the base argument order used
        // below.
        sViewsWithIds.put(R2.ViewIds.settingsRow1, 1);
        sViewsWithIds.put(R2.ViewIds.settingsRow2, 2);
        sViewsWithIds.put(R2.ViewIds.settingsRow3, 3);
        sViewsWithIds.put(R2.ViewIds.settingsRow4, 4);
        sViewsWithIds.put(R2.ViewIds.settingsRow5, 5);
        sViewsWithIds.put(R2.ViewIds.settingsRow6, 6);
        sViewsWithIds.put(R2.ViewIds.settingsRow7, 7);
        sViewsWithIds.put(R2.ViewIds.settingsRow8, 8);
        sViewsWithIds.put(R2.ViewIds.settingsFrame, 9);
        sViewsWithIds.put(R2.ViewIds.settingsSection1, 10);
        sViewsWithIds.put(R2.ViewIds.settingsSection2, 11);
        sViewsWithIds.put(R2.ViewIds.settingsRow9, 12);
        sViewsWithIds.put(R2.ViewIds.settingsGuideline, 13);
        sViewsWithIds.put(R2.ViewIds.settingsText1, 14);
        sViewsWithIds.put(R2.ViewIds.settingsText2, 15);
        sViewsWithIds.put(R2.ViewIds.settingsRow10, 16);
        sViewsWithIds.put(R2.ViewIds.settingsRow11, 17);
        sViewsWithIds.put(R2.ViewIds.settingsSection3, 18);
    }
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus eighteen ids. Adding an id means raising this count and adding
        // its cast.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no observed field ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The types are mixed: slot 9 is a FrameLayout, slot 13 a Guideline, slots 10, 11 and 18
        // are LinearLayouts, and most rows are SettingRelativeLayout. A cast that does not match
        // the view at its id throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[9]
            , (Guideline) bindings[13]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[10]
            , (SettingRelativeLayout) bindings[7]
            , (SettingRelativeLayout) bindings[3]
            , (SettingRelativeLayout) bindings[1]
            , (SettingRelativeLayout) bindings[2]
            , (SettingRelativeLayout) bindings[17]
            , (SettingRelativeLayout) bindings[16]
            , (SettingRelativeLayout) bindings[12]
            , (SettingRelativeLayout) bindings[8]
            , (SettingRelativeLayout) bindings[5]
            , (SettingRelativeLayout) bindings[6]
            , (SettingRelativeLayout) bindings[4]
            , (TextView) bindings[15]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's inflation tag; setRootTag then records this binding on the root so it
        // can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
