/*
 * Supplies the StepFormBinding views from a nine-slot array and, unlike a plain view holder, runs
 * one binding step. The constructor calls invalidateAll, which sets dirty bit 1 and requests a
 * rebind; executeBindings then takes and clears the flags under a lock and, when bit 1 was set,
 * calls BindingAdapters.setPressStyle with true on the arrival layout and the next-step, save and
 * submit views. Later rebinds do nothing until invalidateAll sets the bit again. setVariable and
 * onFieldChange do nothing, so no variable ever triggers a rebind.
 */
package com.taltatix.quality.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;

import app.ui.BindingAdapters;

public class StepFormBindingImpl extends StepFormBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only slots 5 to 8 come from ids; slots 1 to 4 are the four styled views, located by
        // their binding tags instead, and slot 0 is the root.
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mCommTitleLayout, 5);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mRecyclerView, 6);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mLLBottom, 7);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mLLOperatorLayout, 8);
    }

    /**
     * -1 has bit 1 set, so even a rebind before invalidateAll would apply the press styles.
     */
    private long dirtyFlags = -1;

    @androidx.annotation.NonNull

    private final LinearLayout rootLayout;


    public StepFormBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
                                     @androidx.annotation.NonNull View root) {
        // Nine slots: the root, four tagged views and four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }

    private StepFormBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // Indices must match the mapping: 5 title, 4 arrival, 7 bottom, 8 operator, 6
        // RecyclerView, 3 next step, 1 save, 2 submit; a mismatch gives a ClassCastException or a
        // wrong view.
        super(bindingComponent, root, 0
                , (CommTitleLayout) bindings[5]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );

        // The four tagged views have their marker tags cleared once mapping is done, so the tags
        // no longer act as binding markers.
        this.arriveLayout.setTag(null);
        this.mTvNextStep.setTag(null);
        this.saveTv.setTag(null);
        this.mTvSubmit.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Sets dirty bit 1 so the first executeBindings applies the press styles.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object _object, int fieldId) {
        // No observables are registered, so nothing here requests a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any id without storing a value; the press-style call always receives
        // the constant true.
        return true;
    }


    @Override
    protected void executeBindings() {
        // Reads and clears the shared flags under the lock, then works on the local copy outside
        // it; an invalidateAll arriving during the adapter calls sets the field again and requests
        // another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after the constructor flags are 1, and 1 & 0x1 is 1, so the styles are applied;
        // a later rebind reads 0 and skips them.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setPressStyle(this.arriveLayout, true);
            BindingAdapters.setPressStyle(this.mTvNextStep, true);
            BindingAdapters.setPressStyle(this.saveTv, true);
            BindingAdapters.setPressStyle(this.mTvSubmit, true);
        }
    }
}
