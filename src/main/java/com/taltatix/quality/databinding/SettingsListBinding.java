/*
 * Passes the resolved views of the settings list layout to LineSettingsBinding and applies one
 * binding: the press style on tvSave. mapBindings fills an 8-slot array in which slot 0 is the
 * root LinearLayout, slot 1 is tvSave and slots 2 to 7 come from sViewsWithIds. invalidateAll sets
 * bit 0x1 and requests a rebind, and executeBindings applies BindingAdapters.setPressStyle when
 * that bit is set.
 */
package com.taltatix.quality.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BindingAdapters;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.quality.AppResources;

public class SettingsListBinding extends LineSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Numbering starts at 2 because slot 1 belongs to tvSave, which mapBindings finds through
        // its binding tag rather than through this id table.
        sViewsWithIds.put(AppResources.Id.settingsTitleLayout, 2);
        sViewsWithIds.put(AppResources.Id.settingsItemTop, 3);
        sViewsWithIds.put(AppResources.Id.settingsItemMiddle, 4);
        sViewsWithIds.put(AppResources.Id.settingsItemBottom, 5);
        sViewsWithIds.put(AppResources.Id.settingsRecyclerView, 6);
        sViewsWithIds.put(AppResources.Id.settingsTipText, 7);
    }

    
    private long mDirtyFlags = -1L;

    
    @NonNull
    private final LinearLayout mboundView0;

    public SettingsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, tvSave and the six ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8,
                sIncludes, sViewsWithIds));
    }

    private SettingsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CommTitleLayout) bindings[2]
                , (RecyclerView) bindings[6]
                , (SettingRelativeLayout) bindings[3]
                , (SettingRelativeLayout) bindings[5]
                , (SettingRelativeLayout) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
        );
        // tvSave is the superclass field set by the call above. Clearing its tag removes the
        // marker that mapBindings used to find it.
        this.tvSave.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so an invalidateAll that arrives
            // while the adapter runs sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs after construction and after each invalidateAll, because those are the only
            // places that set bit 0x1.
            BindingAdapters.setPressStyle(this.tvSave, true);
        }
    }
}
