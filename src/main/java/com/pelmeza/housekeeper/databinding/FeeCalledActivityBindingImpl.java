/*
 * Binds a layout rooted in a LinearLayout. The layout contains a title bar, a QR image, a pay-tip
 * text, a share text and an included house-info layout. The constructor maps the views and hands
 * them to the parent class, then registers the included binding and invalidates everything. Setter
 * threads mark bits in dirtyFlags under a lock, and executeBindings snapshots and clears those
 * bits before acting on them. Each pass reapplies the press style only after a full invalidation.
 * Every pass also forwards execution to the included binding.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.fee_called.databinding.FeeCalledUserBinding;
import com.taltatix.guanjia.R;
import app.ui.BindingAdapters;

/**
 * Binding for a layout that includes fee_called_include_property_fee_house_info. Its only
 * expression applies the press style to shareText.
 */
public class FeeCalledActivityBindingImpl extends ActivityPropertyFeeScanPayYxBinding {

    /**
     * Six binding slots: slot 0, the root, includes fee_called_include_property_fee_house_info,
     * and that layout's binding lands in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"fee_called_include_property_fee_house_info"}, new int[]{2},
                new int[]{R.layout.fee_called_include_property_fee_house_info});
        // These views are resolved by id rather than by binding tag: the title layout goes to slot
        // 3, the QR image to slot 4 and the pay tip to slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mCommTitleLayout, 3);
        sViewsWithIds.put(R.id.mIvQrCode, 4);
        sViewsWithIds.put(R.id.mIdPayTip, 5);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Bit 0x1 records a change reported by the included house-info binding and bit 0x2 records a
     * full invalidation; the initial -1 has every bit set.
     */
    private long dirtyFlags = -1;

    public FeeCalledActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks root once and fills a six-element array guided by sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FeeCalledActivityBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 1 is the single observed local field, id 0, which is the included binding handled in
        // onFieldChange. Slots 3, 5, 4, 2 and 1 are passed in the order the parent constructor
        // expects.
        super(bindingComponent, root, 1, (CommTitleLayout) bindings[3], (TextView) bindings[5],
                (ImageView) bindings[4], (FeeCalledUserBinding) bindings[2], (TextView) bindings[1]);
        // Makes this binding the container of houseInfoLayout.
        this.setContainedBinding(houseInfoLayout);
        // Clears the tags that mapBindings relied on so they are not read again as binding tags.
        this.shareText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The object's own flags are read under the lock; the included binding is queried
        // afterwards, outside the lock.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (houseInfoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending 0x1 bit with 0x2; the included binding is
            // invalidated separately on the next line.
            dirtyFlags = 0x2L;
        }
        houseInfoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included binding observes the same lifecycle.
        houseInfoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHouseInfoChanged((FeeCalledUserBinding) object, fieldId);
        }
        return false;
    }

    private boolean onHouseInfoChanged(FeeCalledUserBinding HouseInfo, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other field id is ignored and reported
        // as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass stays marked
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, flags 0x1 alone skip this step, while 0x2 or the initial -1 reapply the
        // press style to shareText.
        if ((dirtyFlags & 0x2L) != 0) {
                BindingAdapters.setPressStyle(this.shareText, true);
        }
        // Runs on every pass, whatever the flags, so the included binding's own pending work is
        // carried out here.
        ViewDataBinding.executeBindingsOn(houseInfoLayout);
    }
}
