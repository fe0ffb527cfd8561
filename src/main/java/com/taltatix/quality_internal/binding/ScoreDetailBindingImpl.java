/*
 * Fills the fields declared by TaskDetailBinding from the score detail layout: an 18-slot array
 * holds the root ConstraintLayout at slot 0 and seventeen id-mapped views at slots 1 to 17.
 * Nothing is bound to data. setVariable ignores its input, onFieldChange reports no change, and
 * executeBindings only resets mDirtyFlags. invalidateAll and hasPendingBindings share that flag
 * under the object's lock, so a rebind request is tracked but changes no view.
 */
package com.taltatix.quality_internal.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Extends TaskDetailBinding rather than a score-specific base class, so every view this layout
 * offers must line up with that class's constructor parameters.
 */
public class ScoreDetailBindingImpl extends TaskDetailBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 hold the task name and status rows and the score TextView. Slots 6 and 7
        // hold the info container and its divider, and slots 8 to 16 hold the
        // CommLeftAndRightTextLayout rows.
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.mLLTaskName, 1);
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.mTvTaskName, 2);
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.mLLTaskStatus, 3);
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.mTvTaskStatus, 4);
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.mTvTaskScore, 5);
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.mLLInfoLayout, 6);
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.mDivideLineInfo, 7);
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.mClStoreName, 8);
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.mClTaskType, 9);
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.mClCheckDate, 10);
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.mClExecutor, 11);
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.mClTaskCycle, 12);
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.mClStartTime, 13);
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.mClEndTime, 14);
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.mClScore, 15);
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.mClRemark, 16);
        // Slot 17 is the highest index, which is why mapBindings is given a size of 18.
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.mScoreGroup, 17);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Set to -1L so that hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ScoreDetailBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // If an id is added to the map with slot 18 or higher, this size must grow with it, or the
        // mapped index falls outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ScoreDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed in TaskDetailBinding's constructor order, not in slot order. Slots
        // 8 to 16 are all CommLeftAndRightTextLayout, so a reordering still compiles but swaps
        // rows, for example putting the check date row (slot 10) where the store name row (slot 8)
        // belongs. Each cast matches the view type at that slot; a layout that declares a
        // different widget there fails with ClassCastException here.
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[10]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[15]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[16]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[11]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[8]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[9]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[13]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[14]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[12]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The score detail layout's root must be a ConstraintLayout, or this cast throws.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets a later bind call on the same root find this binding instead of building another
        // one.
        setRootTag(root);
        // Called last, after every field is set, so any scheduled pass sees a fully built binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Lock held only while reading the shared flag; the answer is any non-zero value.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 0x1 instead of OR-ing, which is enough because
                // this class uses no other bits.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts and drops every variable; returning true means callers never get a warning for a
        // wrong id.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work a pass does, because nothing in the layout is
            // bound to data.
            mDirtyFlags = 0;
        }
    }
}
