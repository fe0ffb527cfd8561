/*
 * Binds the rectification task detail screen to one RectificationTaskDetailResponse held in
 * taskDetail. The constructor maps 35 views into the ActivityRectificationCheckDetailBinding
 * fields and clears the tags of the views that carry expressions. setTaskDetail, or setVariable
 * with id 15, marks the data dirty and requests a rebind. executeBindings then reads every
 * displayed value from the response in one pass and pushes it through BindingAdapters and
 * TextViewBindingAdapter. Two dirty bits divide the work: 0x1 means a new task detail, and 0x2
 * means a full invalidation, which also applies the fixed button backgrounds.
 */
package com.pelmeza.housekeeper.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.RectificationTaskDetailResponse;

import app.ui.BindingAdapters;

public class RectificationTaskDetailBinding extends ActivityRectificationCheckDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 20 to 34 hold views found only by ID. Slots 0 to 19 hold views located by their
        // binding tags, so mapBindings is given length 35.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mCommTitleLayout, 20);
        sViewsWithIds.put(R.id.mLLTaskStatus, 21);
        sViewsWithIds.put(R.id.mIdActScore, 22);
        sViewsWithIds.put(R.id.mIdDefaultScore, 23);
        sViewsWithIds.put(R.id.mIdDivideLine1, 24);
        sViewsWithIds.put(R.id.mIdDivideLine2, 25);
        sViewsWithIds.put(R.id.mIdCheckCondition, 26);
        sViewsWithIds.put(R.id.mIdPic, 27);
        sViewsWithIds.put(R.id.mRvPic, 28);
        sViewsWithIds.put(R.id.mIdRectificationRequire, 29);
        sViewsWithIds.put(R.id.mIdRectificationFeedback, 30);
        sViewsWithIds.put(R.id.mIdRectificationPic, 31);
        sViewsWithIds.put(R.id.mRvRectificationPic, 32);
        sViewsWithIds.put(R.id.mLLPassOrReject, 33);
        sViewsWithIds.put(R.id.mTvOperatorReject, 34);
    }
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mTaskContainer;
    private long mDirtyFlags = -1L;

    public RectificationTaskDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private RectificationTaskDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.taltatix.baseui.widget.CommTitleLayout) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (android.widget.TextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (android.view.View) bindings[24]
                , (android.view.View) bindings[25]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[29]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.LinearLayout) bindings[21]
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[10]
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[11]
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[4]
                , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[28]
                , (androidx.recyclerview.widget.RecyclerView) bindings[32]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (android.widget.TextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[18]
        );
        // These views carry expressions, so the tag mapBindings used to find each of them is
        // cleared before this binding takes the view over.
        this.clRectifyPic.setTag(null);
        this.clReject.setTag(null);
        this.layoutCheckPerson.setTag(null);
        this.layoutRectificationPerson.setTag(null);
        this.layoutRejectPerson.setTag(null);
        this.layoutRejectRemark.setTag(null);
        this.tvActScore.setTag(null);
        this.tvBack.setTag(null);
        this.tvCheckCondition.setTag(null);
        this.tvCheckContent.setTag(null);
        this.tvCheckTime.setTag(null);
        this.tvOperatorPass.setTag(null);
        this.tvOrderDetail.setTag(null);
        this.tvRectificationFeedback.setTag(null);
        this.tvRectificationRequire.setTag(null);
        this.tvReject.setTag(null);
        this.tvTaskState.setTag(null);
        this.tvTermination.setTag(null);
        // Slots 0 and 14 are not passed to the parent class, so this class keeps them itself: the
        // root LinearLayout, and the container whose gone state follows hasDeal.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTaskContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mTaskContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2, which replaces the initial -1. executeBindings treats 0x2 as
            // covering both the data block (mask 0x3) and the background block (mask 0x2).
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 15 is the id for taskDetail and matches the notifyPropertyChanged call in setTaskDetail.
        // Any other id returns false, and a value of the wrong type fails at the cast.
        if (15 == variableId) {
            setTaskDetail((com.pelmeza.housekeeper.entity.response.RectificationTaskDetailResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTaskDetail(@Nullable com.pelmeza.housekeeper.entity.response.RectificationTaskDetailResponse TaskItemInfo) {
        this.taskDetail = TaskItemInfo;
        synchronized (this) {
            // ORs in bit 0x1, so a pending full invalidation (0x2) is kept. With only 0x1 set, the
            // next pass updates the data views and skips the backgrounds.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 15 are told before the rebind is scheduled through the base class.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setTaskDetail that arrives during this
        // pass then sets a new bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so every value in this pass comes from the same
        // response.
        RectificationTaskDetailResponse response = taskDetail;
        java.lang.String taskDetailCorrectedRequirement = null;
        boolean taskDetailShowOperatorLayout = false;
        java.lang.String taskDetailGetContent = null;
        java.lang.String taskDetailCorrectedStatusDesc = null;
        java.lang.String taskDetailCheckUserName = null;
        java.lang.String taskDetailGetOperationType = null;
        java.lang.String taskDetailCreatedAt = null;
        java.lang.String taskDetailCorrectedFeedback = null;
        java.lang.String taskDetailResponsibleUserName = null;
        java.lang.String taskDetailFinalScore = null;
        boolean taskDetailShowCheckLayout = false;
        java.lang.String taskDetailOperationName = null;
        boolean taskDetailHasDeal = false;
        java.lang.String taskDetailCheckResult = null;
        java.lang.String taskDetailRemarkShow = null;
        boolean taskDetailShowWorkOrderView = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null response every string stays null and every boolean stays false until the
            // two negations below.
            if (response != null) {
                // read taskDetail.correctedRequirement
                taskDetailCorrectedRequirement = response.getCorrectedRequirement();
                // read taskDetail.showOperatorLayout()
                taskDetailShowOperatorLayout = response.showOperatorLayout();
                // read taskDetail.content
                taskDetailGetContent = response.getContent();
                // read taskDetail.correctedStatusDesc
                taskDetailCorrectedStatusDesc = response.correctedStatusDesc();
                // read taskDetail.checkUserName
                taskDetailCheckUserName = response.getCheckUserName();
                // read taskDetail.operationType
                taskDetailGetOperationType = response.getOperationType();
                // read taskDetail.createdAt
                taskDetailCreatedAt = response.getCreatedAt();
                // read taskDetail.correctedFeedback
                taskDetailCorrectedFeedback = response.getCorrectedFeedback();
                // read taskDetail.responsibleUserName
                taskDetailResponsibleUserName = response.getResponsibleUserName();
                // read taskDetail.finalScore
                taskDetailFinalScore = response.getFinalScore();
                // read taskDetail.showCheckLayout()
                taskDetailShowCheckLayout = response.showCheckLayout();
                // read taskDetail.operationName
                taskDetailOperationName = response.getOperationName();
                // read taskDetail.hasDeal
                taskDetailHasDeal = response.hasDeal();
                // read taskDetail.checkResult
                taskDetailCheckResult = response.getCheckResult();
                // read taskDetail.remarkShow
                taskDetailRemarkShow = response.getRemarkShow();
                // read taskDetail.showWorkOrderView()
                taskDetailShowWorkOrderView = response.showWorkOrderView();
            }


            // read !taskDetail.showOperatorLayout()
            taskDetailShowOperatorLayout = !taskDetailShowOperatorLayout;
            // read !taskDetail.hasDeal
            taskDetailHasDeal = !taskDetailHasDeal;
        }
        // The two negations run outside the null check. With a null response, showOperatorLayout
        // and hasDeal both end up true, so setGoneState receives true for clReject, clRectifyPic
        // and mTaskContainer. If the response reports hasDeal true, clRectifyPic and
        // mTaskContainer receive false instead.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setGoneState(this.clRectifyPic, taskDetailHasDeal);
            BindingAdapters.setGoneState(this.clReject, taskDetailShowOperatorLayout);
            BindingAdapters.setRightText(this.layoutCheckPerson, taskDetailCheckUserName);
            BindingAdapters.setRightText(this.layoutRectificationPerson, taskDetailResponsibleUserName);
            BindingAdapters.setRightText(this.layoutRejectPerson, taskDetailOperationName);
            BindingAdapters.setRightText(this.layoutRejectRemark, taskDetailRemarkShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActScore, taskDetailFinalScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckCondition, taskDetailCheckResult);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckContent, taskDetailGetContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCheckTime, taskDetailCreatedAt);
            // showWorkOrderView is passed as read, while the flags given to setGoneState are
            // negated first.
            BindingAdapters.setViewVisible(this.tvOrderDetail, taskDetailShowWorkOrderView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRectificationFeedback, taskDetailCorrectedFeedback);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRectificationRequire, taskDetailCorrectedRequirement);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReject, taskDetailGetOperationType);
            // The enabled state follows showCheckLayout directly, and the status text is set on
            // the same view next.
            this.tvTaskState.setEnabled(taskDetailShowCheckLayout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaskState, taskDetailCorrectedStatusDesc);
            BindingAdapters.setGoneState(this.mTaskContainer, taskDetailHasDeal);
        }
        // Runs only when bit 0x2 is set, which happens in invalidateAll. A setTaskDetail alone
        // (flags 0x1) leaves these backgrounds as they were.
        if ((dirtyFlags & 0x2L) != 0) {

            // The three buttons get identical arguments: 8 and the same parsed color string.
            BindingAdapters.setViewRoundBg(this.tvBack, 8, Color.parseColor("#FF827F"));
            BindingAdapters.setViewRoundBg(this.tvOperatorPass, 8, Color.parseColor("#FF827F"));
            BindingAdapters.setViewRoundBg(this.tvTermination, 8, Color.parseColor("#FF827F"));
        }
    }
}
