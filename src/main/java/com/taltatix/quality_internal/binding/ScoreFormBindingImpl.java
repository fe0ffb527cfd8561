/*
 * Concrete binding for score_form that maps views into a 23-slot array. Slot 0 is the root
 * LinearLayout, slots 1 and 2 are the save and submit buttons, and slots 3 to 22 are found through
 * the id map. The constructor passes the views to ScoreFormBinding and clears their tags, and
 * invalidateAll then schedules the first pass. executeBindings takes a snapshot of the dirty flags
 * and, when bit 0x1 is set, applies BindingAdapters.setPressStyle to both buttons. Because
 * setVariable ignores its input, only invalidateAll can set that bit again.
 */
package com.taltatix.quality_internal.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.BindingAdapters;

public class ScoreFormBindingImpl extends ScoreFormBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // view id -> index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are not in this map: mapBindings fills them from the save and submit
        // buttons' binding tags, since those are the views with bound attributes.
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.mClContent, 3);
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.mScrollView, 4);
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.mLLGuideLayout, 5);
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.mTvFormName, 6);
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.mTvTaskStatus, 7);
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.mFlGuideInfo, 8);
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.mRecyclerView, 9);
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.mLLEditCorrectRequire, 10);
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.mRvRemarkItems, 11);
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.mTvEditRemark, 12);
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.mTvResultCorrectRequire, 13);
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.mDivideLinePic, 14);
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.mLLResultPic, 15);
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.mRvPic, 16);
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.mTvPicTip, 17);
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.mLLScoreLayout, 18);
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.mEtResultScore, 19);
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.mTvRateScore, 20);
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.mTvGuideView, 21);
        // Slot 22 is the highest index, so mapBindings is sized 23.
        sViewsWithIds.put(com.taltatix.quality_internal.AppResources.Ids.mLLOperatorLayout, 22);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts at -1L, so bit 0x1 is already set before the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ScoreFormBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ScoreFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows ScoreFormBinding's constructor, not slot order. For example, slots 1
        // and 2 (save and submit) come near the end, just before the task status view in slot 7.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[14]
            , (android.widget.EditText) bindings[19]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags that mapBindings read from the two buttons. These are the only
        // id-less views besides the root.
        this.saveView.setTag(null);
        this.submitView.setTag(null);
        // The score_form root must be a LinearLayout, or this cast throws.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 1L and requests a pass, which applies the press style for the first
        // time.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero flag value counts as pending work.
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
                // Writing 1L (not OR-ing) is enough because 0x1 is the only bit executeBindings
                // checks.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // The value is ignored and true is returned for every id, so setting a variable never
        // triggers a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, and the views are touched outside
            // it. An invalidateAll that arrives during the pass then leaves its own bit for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // first binding pass: apply the press style to the save and submit buttons
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setPressStyle(this.saveView, true);
            BindingAdapters.setPressStyle(this.submitView, true);
        }
    }
}
