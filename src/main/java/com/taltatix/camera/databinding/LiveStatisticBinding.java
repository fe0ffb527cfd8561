/*
 * Concrete binding for the live statistic layout, whose root is a LinearLayout kept privately
 * while fifteen tagged children go up to LiveStatisticBaseBinding. mapBindings fills a
 * sixteen-slot array once, and the private constructor casts each slot into the base constructor's
 * parameter order. With no variables or observable fields, the remaining methods only maintain
 * dirtyFlags between invalidateAll and executeBindings.
 */
package com.taltatix.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.camera.CameraResources;

public class LiveStatisticBinding extends LiveStatisticBaseBinding {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slots run from 1 for mCommTitleLayout to 15 for mGroupDate, and slot 0 is the root.
        viewIds.put(CameraResources.ViewIds.mCommTitleLayout, 1);
        viewIds.put(CameraResources.ViewIds.mLLDateType, 2);
        viewIds.put(CameraResources.ViewIds.mTvDay, 3);
        viewIds.put(CameraResources.ViewIds.mTvWeek, 4);
        viewIds.put(CameraResources.ViewIds.mTvMonth, 5);
        viewIds.put(CameraResources.ViewIds.mTvCustom, 6);
        viewIds.put(CameraResources.ViewIds.mLLChooseEquipment, 7);
        viewIds.put(CameraResources.ViewIds.mTvEquipmentName, 8);
        viewIds.put(CameraResources.ViewIds.mIvDel, 9);
        viewIds.put(CameraResources.ViewIds.mIdTotal, 10);
        viewIds.put(CameraResources.ViewIds.mTvTotalTime, 11);
        viewIds.put(CameraResources.ViewIds.mTvTotalTimeUnit, 12);
        viewIds.put(CameraResources.ViewIds.mTvDateDuration, 13);
        viewIds.put(CameraResources.ViewIds.mRecyclerView, 14);
        viewIds.put(CameraResources.ViewIds.mGroupDate, 15);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;
    public LiveStatisticBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 covers slot 0 plus the highest index in viewIds, 15; a smaller array would
        // have no index for mGroupDate.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, viewIds));
    }
    private LiveStatisticBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: slot 15, mGroupDate, is the second argument because the base
        // parameters are alphabetical, and slot 4, mTvWeek, is the last.
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and asks for a rebind, after which executeBindings resets it to 0.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value, including the initial -1, means a rebind has been requested but has
            // not yet run.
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
    public boolean setVariable(int variableId, @Nullable  Object variable)  {
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
