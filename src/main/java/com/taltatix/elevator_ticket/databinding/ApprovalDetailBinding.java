/*
 * Holds typed references to the views of the fragment_my_start_approval_detail layout and to the
 * approval response bound to it, so callers reach views through fields instead of looking them up.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id and casts the result to this type; the shorter forms pass DataBindingUtil's
 * default component. The constructor only stores the views a concrete subclass hands it, and that
 * subclass must also implement setApprovalResponse, while getApprovalResponse reads the protected
 * field this class never assigns itself.
 */
package com.taltatix.elevator_ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.elevator_ticket.R;
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketMyStartApprovalResponse;

/**
 * Abstract, so instances come only from a subclass that the factories return; every factory casts
 * that result to this type.
 */
public abstract class ApprovalDetailBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout approvalInfo;

    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout approvalPerson;

    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout approvalState;

    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout changeManHour;

    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout changeWeight;

    @androidx.annotation.NonNull
    public final ConstraintLayout changeHourLayout;

    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout projectInfo;

    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout secondInfo1;

    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout secondInfo2;

    @androidx.annotation.NonNull
    public final LinearLayout picLayout;

    @androidx.annotation.NonNull
    public final ConstraintLayout unApprovalLayout;

    /**
     * A ConstraintLayout Group: changing its visibility changes that of every view it references,
     * so those views are shown or hidden together through this field.
     */
    @androidx.annotation.NonNull
    public final Group approvalUserInfoGroup;

    @androidx.annotation.NonNull
    public final TextView contentLabel;

    @androidx.annotation.NonNull
    public final View divideLine1;

    @androidx.annotation.NonNull
    public final View divideLine2;

    @androidx.annotation.NonNull
    public final TextView picLabel;

    @androidx.annotation.NonNull
    public final ConstraintLayout operatorLayout;

    @androidx.annotation.NonNull
    public final RecyclerView picRecycler;

    @androidx.annotation.NonNull
    public final TextView approvalDateText;

    @androidx.annotation.NonNull
    public final TextView approvalTimeText;

    @androidx.annotation.NonNull
    public final TextView approvalTypeText;

    /**
     * The one image view among these fields; it is an AppCompatImageView, not a TextView.
     */
    @androidx.annotation.NonNull
    public final AppCompatImageView approvalTypeLabel;

    @androidx.annotation.NonNull
    public final TextView contentText;

    @androidx.annotation.NonNull
    public final TextView customTicketFlag;

    /**
     * The four action controls below are plain TextView fields, and nothing in this class sets
     * listeners on them, so click handling is wired by whoever holds the binding.
     */
    @androidx.annotation.NonNull
    public final TextView passButton;

    @androidx.annotation.NonNull
    public final TextView rejectButton;

    @androidx.annotation.NonNull
    public final TextView unDelayButton;

    @androidx.annotation.NonNull
    public final TextView unHangUpButton;

    /* data value */
    @androidx.databinding.Bindable
    protected ElevatorTicketMyStartApprovalResponse approvalResponse;

    protected ApprovalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
                                            , ConstraintLayout mCLChangeHour
                                            , CommLeftAndRightTextLayout mClApprovalInfo
                                            , LinearLayout mClPic
                                            , CommLeftAndRightTextLayout mClRApprovalPerson
                                            , CommLeftAndRightTextLayout mClRApprovalState
                                            , CommLeftAndRightTextLayout mClRChangeManHour
                                            , CommLeftAndRightTextLayout mClRChangeWeight
                                            , CommLeftAndRightTextLayout mClRProjectInfo
                                            , CommLeftAndRightTextLayout mClRSecond1
                                            , CommLeftAndRightTextLayout mClRSecond2
                                            , ConstraintLayout mClUnApproval
                                            , Group mGroupApprovalUserInfo
                                            , TextView mIdContent
                                            , View mIdDivideLine1
                                            , View mIdDivideLine2
                                            , TextView mIdPic
                                            , ConstraintLayout mLayoutOperator
                                            , RecyclerView mRvPic

                                            , TextView mTvApprovalDate
                                            , TextView mTvApprovalTime
                                            , TextView mTvApprovalType
                                            , AppCompatImageView mTvApprovalTypeLabel
                                            , TextView mTvContent
                                            , TextView mTvCustomTicketFlag
                                            , TextView mTvPass
                                            , TextView mTvReject
                                            , TextView mTvUnDelay
                                            , TextView mTvUnHangUp) {

        // Java requires this call first; ViewDataBinding keeps the component and root view and
        // sizes its table of observed fields from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);

        // Arguments arrive in a different order from the field declarations and under other names,
        // so each is paired explicitly: mCLChangeHour becomes changeHourLayout, mClPic becomes
        // picLayout, mIdPic becomes picLabel and mTvApprovalTypeLabel becomes approvalTypeLabel;
        // swapping two same-typed arguments in a subclass would bind the wrong view without any
        // error.
        this.changeHourLayout = mCLChangeHour;
        this.approvalInfo = mClApprovalInfo;
        this.picLayout = mClPic;
        this.approvalPerson = mClRApprovalPerson;
        this.approvalState = mClRApprovalState;
        this.changeManHour = mClRChangeManHour;
        this.changeWeight = mClRChangeWeight;
        this.projectInfo = mClRProjectInfo;
        this.secondInfo1 = mClRSecond1;
        this.secondInfo2 = mClRSecond2;
        this.unApprovalLayout = mClUnApproval;
        this.approvalUserInfoGroup = mGroupApprovalUserInfo;
        this.contentLabel = mIdContent;
        this.divideLine1 = mIdDivideLine1;
        this.divideLine2 = mIdDivideLine2;
        this.picLabel = mIdPic;
        this.operatorLayout = mLayoutOperator;
        this.picRecycler = mRvPic;
        this.approvalDateText = mTvApprovalDate;
        this.approvalTimeText = mTvApprovalTime;
        this.approvalTypeText = mTvApprovalType;
        this.approvalTypeLabel = mTvApprovalTypeLabel;
        this.contentText = mTvContent;
        this.customTicketFlag = mTvCustomTicketFlag;
        this.passButton = mTvPass;
        this.rejectButton = mTvReject;
        this.unDelayButton = mTvUnDelay;
        this.unHangUpButton = mTvUnHangUp;
    }

    /**
     * Abstract here, so storing the model into approvalResponse and refreshing the views is up to
     * the concrete subclass; the annotation allows null.
     */
    public abstract void setApprovalResponse(@androidx.annotation.Nullable ElevatorTicketMyStartApprovalResponse approvalModel);

    @androidx.annotation.Nullable
    public ElevatorTicketMyStartApprovalResponse getApprovalResponse() {
        // Returns the protected field as it stands, which stays null until a subclass assigns it.
        return this.approvalResponse;
    }

    @androidx.annotation.NonNull
    public static ApprovalDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with DataBindingUtil's default component, which
        // is null unless the app installed one with setDefaultComponent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ApprovalDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ApprovalDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the caller must add
        // the returned root view to a parent itself.
        return (ApprovalDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_start_approval_detail, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ApprovalDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With a null root and no attach, the inflated view has no parent and its layout_
        // attributes take effect only once it is added to a container.
        return (ApprovalDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_start_approval_detail, null, false, component);
    }

    public static ApprovalDetailBinding bind(@androidx.annotation.NonNull View view) {
        // For a view already inflated from this layout; uses the default component like the
        // inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ApprovalDetailBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view is expected to be the root of fragment_my_start_approval_detail; the cast
        // assumes the binding ViewDataBinding returns for it is this type.
        return (ApprovalDetailBinding)ViewDataBinding.bind(component, view, R.layout.fragment_my_start_approval_detail);
    }
}
