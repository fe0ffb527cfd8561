/*
 * Binds one check item record onto a task-detail layout. setCheckItems stores the record and marks
 * it dirty, and executeBindings later copies its scores, content, result, deduction rule and
 * corrected requirement into the inherited views. mDirtyFlags is the shared state: 0x1 means the
 * record changed and 0x2 means a full invalidate. Setters and invalidateAll raise bits under a
 * lock, and executeBindings takes and clears them. The constructor has to end with invalidateAll
 * so the first pass binds everything, including the background set on tvBack through
 * setViewRoundBg.
 */
package com.pelmeza.housekeeper.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.BindingAdapters;

public class CheckItemDetailBinding extends ActivityCheckTaskDetailBinding {

    /**
     * No included layouts, so mapBindings looks only inside this hierarchy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;

    /**
     * Maps view ids to slots 9 to 15 of the bindings array; the other slots, 0 to 8, are filled
     * from the views' binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mLinearRoot;

    @NonNull
    private final ConstraintLayout mConstraintRoot;

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any pass runs.
     */
    private long mDirtyFlags = -1l;

    public CheckItemDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, one slot per referenced view, so every index read
        // below must be under 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private CheckItemDetailBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Passes 0 observable slots because nothing here is watched for field changes; each view
        // reaches the parent by its slot index, which must match sViewsWithIds and the layout
        // tags.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10] //mClReject
                , (com.taltatix.baseui.widget.CommTitleLayout) bindings[9] //mCommTitleLayout
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11] //mIdActScore
                , (android.widget.TextView) bindings[12] //mIdCheckCondition
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.TextView) bindings[13] //mIdPic
                , (android.widget.TextView) bindings[15] //mIdRectificationRequire
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14] //mRvPic
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                );
        // Clears the tags mapBindings used to locate each bound view, so they do not stay on the
        // views.
        this.idDefaultScore.setTag(null);
        this.layoutMarkingStandard.setTag(null);
        this.tvActScore.setTag(null);
        this.tvBack.setTag(null);
        this.tvCheckCondition.setTag(null);
        this.tvCheckContent.setTag(null);
        this.tvRectificationRequire.setTag(null);
        this.mLinearRoot = (android.widget.LinearLayout) bindings[0];
        this.mLinearRoot.setTag(null);

        this.mConstraintRoot = (ConstraintLayout) bindings[6];
        this.mConstraintRoot.setTag(null);
        setRootTag(root);
        // invalidate flag dirty
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; 0x2 alone still passes the 0x3 test in executeBindings, so
            // a full pass rebinds both the record fields and the background.
            mDirtyFlags = 0x2l;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and resets the flags in one locked step; a setter that runs after this
        // raises bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmeza.housekeeper.entity.response.CheckTaskCheckItemsResponse checkItems = this.checkItems;
        java.lang.String checkItemsOriginalScoreJava1000JavaLangStringCheckItemsOriginalScore = null;
        java.lang.String checkItemsContent = null;
        java.lang.String checkItemsFinalScore = null;
        java.lang.String checkItemsCorrectedRequirement = null;
        java.lang.String checkItemsCheckResult = null;
        boolean checkItemsShowRectificationRequire = false;
        java.lang.String checkItemsDeductRule = null;

        // Either bit leads to reading the record; with a null record every string stays null and
        // the visibility flag stays false until it is negated.
        if ((dirtyFlags & 0x3l) != 0) {


            if (checkItems != null) {
                // read checkItems.originalScore
                checkItemsOriginalScoreJava1000JavaLangStringCheckItemsOriginalScore = checkItems.getOriginalScore();
                // read checkItems.content
                checkItemsContent = checkItems.getContent();
                // read checkItems.finalScore
                checkItemsFinalScore = checkItems.getFinalScore();
                // read checkItems.correctedRequirement
                checkItemsCorrectedRequirement = checkItems.getCorrectedRequirement();
                // read checkItems.checkResult
                checkItemsCheckResult = checkItems.getCheckResult();
                // read checkItems.deductRule
                checkItemsDeductRule = checkItems.getDeductRule();
                // checkItems.showRectificationRequire()
                checkItemsShowRectificationRequire = checkItems.showRectificationRequire();
            }


            // read "预设分值 " + checkItems.originalScore
            checkItemsOriginalScoreJava1000JavaLangStringCheckItemsOriginalScore = "预设分值 " + checkItemsOriginalScoreJava1000JavaLangStringCheckItemsOriginalScore;

            // !checkItems.showRectificationRequire()
            checkItemsShowRectificationRequire = !checkItemsShowRectificationRequire;
        }

        // The score label is a fixed prefix plus originalScore, so a null record yields the prefix
        // followed by the text null. The rectification flag is inverted before setGoneState, so a
        // null record passes true.
        if ((dirtyFlags & 0x3l) != 0) {

            TextViewBindingAdapter
                    .setText(this.idDefaultScore,
                            checkItemsOriginalScoreJava1000JavaLangStringCheckItemsOriginalScore);
            BindingAdapters
                    .setRightText(this.layoutMarkingStandard,
                            checkItemsDeductRule);
            TextViewBindingAdapter.setText(this.tvActScore,
                    checkItemsFinalScore);
            TextViewBindingAdapter.setText(this.tvCheckCondition,
                    checkItemsCheckResult);
            TextViewBindingAdapter.setText(this.tvCheckContent,
                    checkItemsContent);
            TextViewBindingAdapter
                    .setText(this.tvRectificationRequire,
                            checkItemsCorrectedRequirement);
            // 是否显示整改要求控制布局隐藏
            BindingAdapters
                    .setGoneState(this.mConstraintRoot,
                            checkItemsShowRectificationRequire);
        }
        // Only invalidateAll sets 0x2, so the background is applied on the first pass and after a
        // full invalidate. After setCheckItems alone, flags 0x1 give 0x1 & 0x2 = 0 and this step
        // is skipped.
        if ((dirtyFlags & 0x2l) != 0) {

            BindingAdapters.setViewRoundBg(this.tvBack, 8, Color.parseColor("#FF827F"));
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id changes nothing and returns false.
        if (1 == variableId) {
            setCheckItems((com.pelmeza.housekeeper.entity.response.CheckTaskCheckItemsResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCheckItems(@Nullable com.pelmeza.housekeeper.entity.response.CheckTaskCheckItemsResponse CheckItems) {
        // Stores the record before raising 0x1, so the next executeBindings reads the new value;
        // listeners of property 1 are notified before the rebind is queued.
        this.checkItems = CheckItems;
        synchronized (this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    static {
        // Filled once when the class loads, before any constructor hands it to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mCommTitleLayout, 9);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mClReject, 10);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mIdActScore, 11);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mIdCheckCondition, 12);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mIdPic, 13);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mRvPic, 14);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mIdRectificationRequire, 15);
    }
}
