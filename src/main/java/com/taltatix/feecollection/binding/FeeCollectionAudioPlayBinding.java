/*
 * Ties the root LinearLayout and ten child views of an inflated layout to the view fields of
 * FeeVoiceFileBinding; there are no data variables or expressions to evaluate. The static table
 * gives each child view id a slot in the array that mapBindings fills, and the private constructor
 * casts those slots and passes them up. The dirty-flag methods only track whether the initial pass
 * has run. invalidateAll sets the flag and requests a rebind, executeBindings clears it, and from
 * then on hasPendingBindings reports false until the next invalidateAll.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.feecollection.R2;
import com.taltatix.feecollection.feature.task.widget.FeeCollectionAudioPlayWidget;

public class FeeCollectionAudioPlayBinding extends FeeVoiceFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 index the array built by mapBindings. Slot 0 is kept for the root, so the
        // public constructor asks for 11 slots.
        sViewsWithIds.put(R2.ViewIds.mRvAudioFile, 1);
        sViewsWithIds.put(R2.ViewIds.mLLAudioContent, 2);
        sViewsWithIds.put(R2.ViewIds.mTvAudioTitle, 3);
        sViewsWithIds.put(R2.ViewIds.mIvAudioIcon, 4);
        sViewsWithIds.put(R2.ViewIds.mTvAudioName, 5);
        sViewsWithIds.put(R2.ViewIds.mLLAudioRecord, 6);
        sViewsWithIds.put(R2.ViewIds.mTvAudioTip, 7);
        sViewsWithIds.put(R2.ViewIds.mIvAudioRecord, 8);
        sViewsWithIds.put(R2.ViewIds.mTvAudioDuration, 9);
        sViewsWithIds.put(R2.ViewIds.mAudioPlayWidget, 10);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public FeeCollectionAudioPlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array with each view at the slot
        // given above, so the private constructor can cast by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FeeCollectionAudioPlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot. For example, mAudioPlayWidget maps to
        // 10, so bindings[10] is cast to FeeCollectionAudioPlayWidget and passed as the first
        // view. Editing the table without updating these indices mixes up the views.
        super(bindingComponent, root, 0, (FeeCollectionAudioPlayWidget) bindings[10], (ImageView) bindings[4], (ImageView) bindings[8], (LinearLayout) bindings[2], (LinearLayout) bindings[6], (RecyclerView) bindings[1], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[7]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's own tag before setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only resets the flag to zero, under the same lock
            // invalidateAll uses.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was told there are 0 local fields, so nothing is observed and false is
        // returned.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and value without storing either.
        return true;
    }
}
