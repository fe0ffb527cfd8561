/*
 * Gives typed access to the views of the activity_rectification_task_detail layout and carries one
 * bindable variable, a RectificationTaskDetailResponse. Callers get an instance from one of the
 * static inflate or bind methods, which all resolve to ViewDataBinding with that layout id and
 * cast the result. The response is then handed to setTaskDetail, and getTaskDetail reads back the
 * stored field. Views arrive through the constructor in a fixed positional order and are stored
 * once in final public fields, so none of them can be replaced after construction.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CheckInputReasonWithCountLayout;
import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.pelmeza.housekeeper.entity.response.RectificationTaskDetailResponse;

public abstract class RectificationTaskDetailBinding2 extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final CheckInputReasonWithCountLayout rectificationFeedbackInput;
    @androidx.annotation.NonNull
    public final ConstraintLayout rectifyFeedbackLayout;
    @androidx.annotation.NonNull
    public final ConstraintLayout rectifyFeedbackShowLayout;
    @androidx.annotation.NonNull
    public final ConstraintLayout rectifyPicLayout;
    @androidx.annotation.NonNull
    public final ConstraintLayout rejectLayout;
    @androidx.annotation.NonNull
    public final CommTitleLayout titleLayout;
    @androidx.annotation.NonNull
    public final AppCompatTextView actScoreView;
    @androidx.annotation.NonNull
    public final TextView checkConditionView;
    @androidx.annotation.NonNull
    public final TextView checkPersonView;
    @androidx.annotation.NonNull
    public final AppCompatTextView defaultScoreView;
    /**
     * Typed as a plain View rather than a TextView, so only View methods such as setVisibility
     * apply to it.
     */
    @androidx.annotation.NonNull
    public final View divideLine;
    @androidx.annotation.NonNull
    public final TextView picLabel;
    @androidx.annotation.NonNull
    public final TextView processModeView;
    @androidx.annotation.NonNull
    public final TextView rectificationFeedbackView;
    @androidx.annotation.NonNull
    public final TextView rectificationFeedbackShowView;
    @androidx.annotation.NonNull
    public final TextView rectificationPicView;
    @androidx.annotation.NonNull
    public final TextView rectificationRequireView;
    /**
     * A LinearLayout, unlike the ConstraintLayout containers above. Code that changes the layout
     * params of its children must therefore use LinearLayout.LayoutParams.
     */
    @androidx.annotation.NonNull
    public final LinearLayout taskStatusLayout;
    /**
     * The three reject rows share the CommLeftAndRightTextLayout type, so code filling them has to
     * go by field name; the type alone does not tell them apart.
     */
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout rejectPersonLayout;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout rejectReasonLayout;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout rejectRemarkLayout;
    /**
     * Two independent RecyclerViews. Each needs its own adapter and layout manager before it shows
     * any items.
     */
    @androidx.annotation.NonNull
    public final RecyclerView picRecyclerView;
    @androidx.annotation.NonNull
    public final RecyclerView rectificationPicRecyclerView;
    /**
     * A NestedScrollView accepts only one direct child, so anything added to it at runtime must go
     * inside that child.
     */
    @androidx.annotation.NonNull
    public final NestedScrollView scrollView;
    @androidx.annotation.NonNull
    public final AppCompatTextView actScoreValue;
    @androidx.annotation.NonNull
    public final TextView backText;
    @androidx.annotation.NonNull
    public final AppCompatTextView checkConditionValue;
    @androidx.annotation.NonNull
    public final TextView checkContentView;
    @androidx.annotation.NonNull
    public final TextView checkPersonValue;
    @androidx.annotation.NonNull
    public final TextView orderDetailView;
    @androidx.annotation.NonNull
    public final AppCompatTextView processModeValue;
    @androidx.annotation.NonNull
    public final AppCompatTextView rectificationFeedbackShowValue;
    @androidx.annotation.NonNull
    public final AppCompatTextView rectificationRequireValue;
    @androidx.annotation.NonNull
    public final TextView rejectView;
    @androidx.annotation.NonNull
    public final TextView submitView;
    @androidx.annotation.NonNull
    public final TextView taskStateView;
    @androidx.databinding.Bindable
    protected RectificationTaskDetailResponse taskDetail;

    /**
     * Each view argument is assigned by position to the field in the same order, so the caller
     * must supply views in exactly this sequence. Many arguments share the TextView or
     * AppCompatTextView type, so swapping two of them compiles but binds the wrong view to the
     * field.
     */
    protected RectificationTaskDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount, CheckInputReasonWithCountLayout mCiRectificationFeedback, ConstraintLayout mClRectifyFeedback, ConstraintLayout mClRectifyFeedbackShow, ConstraintLayout mClRectifyPic, ConstraintLayout mClReject, CommTitleLayout mCommTitleLayout, AppCompatTextView mIdActScore, TextView mIdCheckCondition, TextView mIdCheckPerson, AppCompatTextView mIdDefaultScore, View mIdDivideLine1, TextView mIdPic, TextView mIdProcessMode, TextView mIdRectificationFeedback, TextView mIdRectificationFeedbackShow, TextView mIdRectificationPic, TextView mIdRectificationRequire, LinearLayout mLLTaskStatus, CommLeftAndRightTextLayout mLayoutRejectPerson, CommLeftAndRightTextLayout mLayoutRejectReason, CommLeftAndRightTextLayout mLayoutRejectRemark, RecyclerView mRvPic, RecyclerView mRvRectificationPic, NestedScrollView mScrollView, AppCompatTextView mTvActScore, TextView mTvBack, AppCompatTextView mTvCheckCondition, TextView mTvCheckContent, TextView mTvCheckPerson, TextView mTvOrderDetail, AppCompatTextView mTvProcessMode, AppCompatTextView mTvRectificationFeedbackShow, AppCompatTextView mTvRectificationRequire, TextView mTvReject, TextView mTvSubmit, TextView mTvTaskState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rectificationFeedbackInput = mCiRectificationFeedback;
        this.rectifyFeedbackLayout = mClRectifyFeedback;
        this.rectifyFeedbackShowLayout = mClRectifyFeedbackShow;
        this.rectifyPicLayout = mClRectifyPic;
        this.rejectLayout = mClReject;
        this.titleLayout = mCommTitleLayout;
        this.actScoreView = mIdActScore;
        this.checkConditionView = mIdCheckCondition;
        this.checkPersonView = mIdCheckPerson;
        this.defaultScoreView = mIdDefaultScore;
        this.divideLine = mIdDivideLine1;
        this.picLabel = mIdPic;
        this.processModeView = mIdProcessMode;
        this.rectificationFeedbackView = mIdRectificationFeedback;
        this.rectificationFeedbackShowView = mIdRectificationFeedbackShow;
        this.rectificationPicView = mIdRectificationPic;
        this.rectificationRequireView = mIdRectificationRequire;
        this.taskStatusLayout = mLLTaskStatus;
        this.rejectPersonLayout = mLayoutRejectPerson;
        this.rejectReasonLayout = mLayoutRejectReason;
        this.rejectRemarkLayout = mLayoutRejectRemark;
        this.picRecyclerView = mRvPic;
        this.rectificationPicRecyclerView = mRvRectificationPic;
        this.scrollView = mScrollView;
        this.actScoreValue = mTvActScore;
        this.backText = mTvBack;
        this.checkConditionValue = mTvCheckCondition;
        this.checkContentView = mTvCheckContent;
        this.checkPersonValue = mTvCheckPerson;
        this.orderDetailView = mTvOrderDetail;
        this.processModeValue = mTvProcessMode;
        this.rectificationFeedbackShowValue = mTvRectificationFeedbackShow;
        this.rectificationRequireValue = mTvRectificationRequire;
        this.rejectView = mTvReject;
        this.submitView = mTvSubmit;
        this.taskStateView = mTvTaskState;
    }

    /**
     * Returns only what was last stored in taskDetail, or null if nothing was; it does not read
     * anything back from the views.
     */
    @androidx.annotation.Nullable
    public RectificationTaskDetailResponse getTaskDetail() {
        return taskDetail;
    }

    /**
     * Abstract, so the concrete binding decides how storing the response updates the layout. The
     * parameter is Nullable, so null is an accepted value.
     */
    public abstract void setTaskDetail(@androidx.annotation.Nullable RectificationTaskDetailResponse taskDetail);

    @androidx.annotation.NonNull
    public static RectificationTaskDetailBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form with the default component, so the layout is inflated
        // without a parent and left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static RectificationTaskDetailBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root. With a null root, no
        // parent layout params are applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RectificationTaskDetailBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The layout id is written with its full package here. The cast throws ClassCastException
        // if the binding created for that layout is not this type.
        return (RectificationTaskDetailBinding2) ViewDataBinding.inflateInternal(inflater, com.taltatix.guanjia.R.layout.activity_rectification_task_detail, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RectificationTaskDetailBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes a null parent and false for attachToRoot, matching the three-argument form called
        // with no root.
        return (RectificationTaskDetailBinding2) ViewDataBinding.inflateInternal(inflater, com.taltatix.guanjia.R.layout.activity_rectification_task_detail, null, false, component);
    }

    public static RectificationTaskDetailBinding2 bind(@androidx.annotation.NonNull View view) {
        // Binds an already inflated view using the default component, instead of creating new
        // views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RectificationTaskDetailBinding2 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Uses the activity_rectification_task_detail id, so the view passed in is expected to be
        // the root of that layout.
        return (RectificationTaskDetailBinding2) ViewDataBinding.bind(component, view, com.taltatix.guanjia.R.layout.activity_rectification_task_detail);
    }
}
