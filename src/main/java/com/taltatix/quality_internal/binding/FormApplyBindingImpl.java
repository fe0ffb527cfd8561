/*
 * Builds the concrete binding for form_apply. mapBindings fills a nine-slot array: slot 0 is the
 * root, slots 2 to 8 are found by id, and slot 1, the submit TextView, is found through its
 * binding tag. Under the instance lock, a dirty-bit long marks pending work. executeBindings
 * clears it and, when bit 0 was set, applies the press style to the submit view. The constructor
 * sets that bit and requests a rebind, so the style is applied on the first pass.
 */
package com.taltatix.quality_internal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.quality_internal.AppResources;

import app.ui.BindingAdapters;

public class FormApplyBindingImpl extends FormApplyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    private final LinearLayout llRoot;
    /**
     * -1 sets all bits, so hasPendingBindings is true and bit 0 is set from the start.
     */
    private long pendingFlags = -1;

    // View id -> index in the bindings array
    static {
        viewIdMap.put(AppResources.Ids.mRvFormBaseInfo, 2);
        viewIdMap.put(AppResources.Ids.mClApplyStaffName, 3);
        viewIdMap.put(AppResources.Ids.mClApplyType, 4);
        viewIdMap.put(AppResources.Ids.mClCommunityList, 5);
        viewIdMap.put(AppResources.Ids.mTvChooseCommunity, 6);
        viewIdMap.put(AppResources.Ids.mClApplyReason, 7);
        // These slot numbers must match the casts in the private constructor, for example 7 feeds
        // clApplyReason and 8 mEtReason. Index 1 is absent because tvSubmit is found by tag.
        viewIdMap.put(AppResources.Ids.mEtReason, 8);
    }

    public FormApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a change callback
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long pendingFlags;

        synchronized (this) {
            // The flags are read and zeroed under the lock and applied outside it. An
            // invalidateAll that arrives during the update sets bit 0 again and causes another
            // pass.
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        // Tracing it: invalidateAll leaves the flags at 1, 1 & 0x1 is non-zero, so the adapter
        // runs. The flags are now 0, so a repeat call skips it until the next invalidateAll.
        if ((pendingFlags & 0x1L) != 0) {
            BindingAdapters.setPressStyle(this.tvSubmit, true);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id and keeps no value.
        return true;
    }

    private FormApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (CommLeftAndRightTextLayout) bindings[7],
                (CommLeftAndRightTextLayout) bindings[3],
                (CommLeftAndRightTextLayout) bindings[4],
                (CommLeftAndRightTextLayout) bindings[5],
                (AppCompatEditText) bindings[8],
                (RecyclerView) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[1]
        );
        // Drops the binding tag that was used to locate the submit view, now that the view is held
        // in a field.
        this.tvSubmit.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        // Stores this binding on the root so a later bind call on that view returns it.
        setRootTag(root);
        invalidateAll();
    }
}
