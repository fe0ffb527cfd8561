/*
 * Binds the follow_up_visit layout's views to FollowUpVisitBinding and applies one fixed setting:
 * BindingAdapters.setPressStyle on tvBtn with true. The constructor gathers seven slots with
 * mapBindings, passes six of them up, clears the tags of tvBtn and the root, then calls
 * invalidateAll to schedule a first pass. executeBindings takes a copy of the dirty flags and
 * clears them under the lock, then applies the press style only if bit 0x1 was set. Apart from the
 * initial -1, only invalidateAll sets that bit.
 */
package com.taltatix.business_opportunity.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BindingAdapters;
import com.taltatix.business_opportunity.R2;

public class FollowUpVisitBindingImpl extends FollowUpVisitBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Maps each view id to its index in the bindings array
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2. Slot 1 is tvBtn, which has no id entry here and is filled by
        // mapBindings from the view's tag, and slot 0 is the root.
        sViewsWithIds.put(R2.Id.mTvFollowUp, 2);
        sViewsWithIds.put(R2.Id.mEtFollowUpContent, 3);
        sViewsWithIds.put(R2.Id.mLLVisitPerson, 4);
        sViewsWithIds.put(R2.Id.mTvUserName, 5);
        sViewsWithIds.put(R2.Id.mRvPic, 6);
    }

    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public FollowUpVisitBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 slots: the root, tvBtn and the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FollowUpVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 3, 4, 6, 1, 2, 5, matching etFollowUpContent,
        // llVisitPerson, rvPic, tvBtn, tvFollowUp and tvUserName.
        super(bindingComponent, root, 0, (AppCompatEditText) bindings[3], (LinearLayout) bindings[4]
            , (RecyclerView) bindings[6], (TextView) bindings[1], (TextView) bindings[2]
            , (TextView) bindings[5]);
        // The superclass constructor has already assigned tvBtn, so its tag can be cleared through
        // the field.
        this.tvBtn.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Stores nothing and returns true for every variableId.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. Any invalidateAll call during the view
        // work below sets a fresh flag for the next pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs on the first pass after construction and again after each later invalidateAll.
            // Passes between those skip it.
            BindingAdapters.setPressStyle(this.tvBtn, true);
        }
    }
}
