/*
 * Binds the quality detail screen's view tree to the fields declared by AiAnalysisDetailBinding,
 * and gives two of them, passText and rejectText, a press style. The public constructor has
 * ViewDataBinding.mapBindings collect the views into a 42-slot array. The private constructor then
 * hands those slots, cast to their view types, to the parent in a fixed order. A single dirty bit
 * links invalidateAll, which sets it and requests a rebind, with executeBindings, which clears it
 * and applies the style. No variables or observable fields feed the bindings, so binding work only
 * happens after invalidateAll.
 */
package com.taltatix.quality.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BindingAdapters;
import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.baseui.widget.CommTitleLayout;

public class QualityDetailBinding extends AiAnalysisDetailBinding {

    /**
     * Null because the layout maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array, covering slots 3 to 41. Slots 0, 1 and
     * 2 have no entry, so mapBindings fills them from the views' binding tags instead of their
     * IDs.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Pending-work bits guarded by this object's lock; only bit value 1 is ever tested, and zero
     * means nothing is pending.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mCommTitleLayout, 3);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mClBasicInfo, 4);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvCheckItem, 5);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvCategory, 6);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvCheckType, 7);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvArea, 8);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvName, 9);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mLLAction, 10);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvBuilding, 11);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mClResult, 12);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvTaskName, 13);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvCheckTime, 14);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mIvExpand, 15);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvStatus, 16);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mDivider, 17);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mClStandard, 18);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mClFloor, 19);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mClProject, 20);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mClCommunity, 21);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mClDeadline, 22);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mClLine, 23);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mDividerBottom, 24);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mClInspector, 25);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mClCreateTime, 26);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mLLResult, 27);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mIvStatus, 28);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvPointName, 29);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvAddress, 30);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvTitle, 31);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvRemark, 32);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mLLRecord, 33);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mRvRecords, 34);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvDescription, 35);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mLLAttachment, 36);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mLLBottom, 37);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mRvImages, 38);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvContent, 39);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mLLImages, 40);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvCheckResult, 41);
    }

    public QualityDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 42 must cover every index used by sViewsWithIds and by the private
        // constructor, 0 through 41.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private QualityDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type the layout declares for that slot, or construction
        // fails with ClassCastException. The argument order follows the parent constructor's
        // parameters, not the slot numbers.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (CommLeftAndRightTextLayout) bindings[21], (CommLeftAndRightTextLayout) bindings[26], (CommLeftAndRightTextLayout) bindings[22], (CommLeftAndRightTextLayout) bindings[19], (CommLeftAndRightTextLayout) bindings[25], (CommLeftAndRightTextLayout) bindings[23], (CommLeftAndRightTextLayout) bindings[20], (ConstraintLayout) bindings[12], (CommLeftAndRightTextLayout) bindings[18], (CommTitleLayout) bindings[3], (View) bindings[17], (View) bindings[24], (ImageView) bindings[15], (ImageView) bindings[28], (LinearLayout) bindings[10], (LinearLayout) bindings[36], (LinearLayout) bindings[37], (LinearLayout) bindings[40], (LinearLayout) bindings[33], (ConstraintLayout) bindings[27], (RecyclerView) bindings[38], (RecyclerView) bindings[34], (TextView) bindings[30], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[41], (TextView) bindings[14], (TextView) bindings[7], (TextView) bindings[39], (TextView) bindings[35], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[29], (TextView) bindings[32], (TextView) bindings[1], (TextView) bindings[16], (TextView) bindings[13], (TextView) bindings[31]);
        // Marks every bit dirty first; invalidateAll below then narrows this to bit value 1.
        this.mDirtyFlags = -1;
        // The binding tags have served their purpose once mapBindings has run, so they are cleared
        // from the two bound text views and, below, from the root.
        this.passText.setTag(null);
        this.rejectText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the library can later find the binding from
        // that view.
        setRootTag(root);
        // Schedules the first executeBindings pass, which applies the press style.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending = false;
        // Reads the flags under the same lock that invalidateAll and executeBindings use, so a
        // concurrent write to the long is never half seen.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                pending = true;
            }
        }
        return pending;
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
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags inside the lock means an invalidateAll that arrives
            // during the style calls sets the bit again and triggers another pass, instead of
            // being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags equal 1, so 1 & 1 is nonzero and both views get
        // setPressStyle(view, true). On a later pass with flags 0, nothing is called.
        if ((dirtyFlags & 1) != 0) {
            BindingAdapters.setPressStyle(this.passText, true);
            BindingAdapters.setPressStyle(this.rejectText, true);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (local field count 0), so a field change never marks this
        // binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable ID and stores nothing, so setting a variable has no
        // effect on the views.
        return true;
    }
}
