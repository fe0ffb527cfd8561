/*
 * Declares the views of item_my_start_approval plus one bindable WorkOrderMyStartApprovalResponse
 * property, and offers static inflate and bind factories that resolve to that layout. Callers get
 * an instance from inflate or bind, then hand it a response through setWorkOrder. That abstract
 * setter leaves storing the value to the concrete subclass, while getWorkOrder reads the protected
 * field. Views are final and fixed at construction; only workOrder can change over the binding's
 * life.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.ticket.R;
import com.taltatix.ticket.entity.response.WorkOrderMyStartApprovalResponse;

public abstract class WorkOrderStartApprovalBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout clChangeHour;
    /**
     * Eight fields share the CommLeftAndRightTextLayout type, so only their argument positions in
     * the constructor decide which row lands in which field.
     */
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout clApprovalInfo;
    @androidx.annotation.NonNull
    public final LinearLayout clPic;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout clRApprovalPerson;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout clRApprovalState;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout clRChangeManHour;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout clRChangeWeight;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout clRProjectInfo;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout clRSecond1;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout clRSecond2;
    @androidx.annotation.NonNull
    public final ConstraintLayout clUnApproval;
    /**
     * A ConstraintLayout Group whose visibility setting is applied to all the views it references
     * together.
     */
    @androidx.annotation.NonNull
    public final Group groupApprovalUserInfo;
    @androidx.annotation.NonNull
    public final TextView idContent;
    @androidx.annotation.NonNull
    public final View idDivideLine1;
    @androidx.annotation.NonNull
    public final View idDivideLine2;
    @androidx.annotation.NonNull
    public final TextView idPic;
    @androidx.annotation.NonNull
    public final ConstraintLayout layoutOperator;
    /**
     * Needs a LayoutManager and an adapter from the caller before it shows items; nothing in this
     * class sets them.
     */
    @androidx.annotation.NonNull
    public final RecyclerView rvPic;
    @androidx.annotation.NonNull
    public final TextView tvAdjustWorkTime;
    @androidx.annotation.NonNull
    public final TextView tvApprovalDate;
    @androidx.annotation.NonNull
    public final TextView tvApprovalTime;
    @androidx.annotation.NonNull
    public final TextView tvApprovalType;
    /**
     * Typed AppCompatImageView and filled from the constructor parameter named
     * mTvApprovalTypeLabel; callers use this field name.
     */
    @androidx.annotation.NonNull
    public final AppCompatImageView ivApprovalTypeLabel;
    @androidx.annotation.NonNull
    public final TextView tvContent;
    @androidx.annotation.NonNull
    public final TextView tvCustomTicketFlag;
    @androidx.annotation.NonNull
    public final TextView tvPass;
    @androidx.annotation.NonNull
    public final TextView tvReject;
    @androidx.annotation.NonNull
    public final TextView tvUnDelay;
    @androidx.annotation.NonNull
    public final TextView tvUnHangUp;
    @androidx.databinding.Bindable
    protected WorkOrderMyStartApprovalResponse workOrder;

    /**
     * Parameters map to fields in the order assigned below, not in field-declaration order.
     * clChangeHour comes from mCLChangeHour, and ivApprovalTypeLabel from mTvApprovalTypeLabel.
     */
    protected WorkOrderStartApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,ConstraintLayout mCLChangeHour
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
        , TextView mTvAdjustWorkTime
        , TextView mTvApprovalDate
        , TextView mTvApprovalTime
        , TextView mTvApprovalType
        , AppCompatImageView mTvApprovalTypeLabel
        , TextView mTvContent
        , TextView mTvCustomTicketFlag
        , TextView mTvPass
        , TextView mTvReject
        , TextView mTvUnDelay
        , TextView mTvUnHangUp
    ) {
        // Java requires the super call before any field assignment.
        super(_bindingComponent, _root, _localFieldCount);
        this.clChangeHour = mCLChangeHour;
        this.clApprovalInfo = mClApprovalInfo;
        this.clPic = mClPic;
        this.clRApprovalPerson = mClRApprovalPerson;
        this.clRApprovalState = mClRApprovalState;
        this.clRChangeManHour = mClRChangeManHour;
        this.clRChangeWeight = mClRChangeWeight;
        this.clRProjectInfo = mClRProjectInfo;
        this.clRSecond1 = mClRSecond1;
        this.clRSecond2 = mClRSecond2;
        this.clUnApproval = mClUnApproval;
        this.groupApprovalUserInfo = mGroupApprovalUserInfo;
        this.idContent = mIdContent;
        this.idDivideLine1 = mIdDivideLine1;
        this.idDivideLine2 = mIdDivideLine2;
        this.idPic = mIdPic;
        this.layoutOperator = mLayoutOperator;
        this.rvPic = mRvPic;
        this.tvAdjustWorkTime = mTvAdjustWorkTime;
        this.tvApprovalDate = mTvApprovalDate;
        this.tvApprovalTime = mTvApprovalTime;
        this.tvApprovalType = mTvApprovalType;
        this.ivApprovalTypeLabel = mTvApprovalTypeLabel;
        this.tvContent = mTvContent;
        this.tvCustomTicketFlag = mTvCustomTicketFlag;
        this.tvPass = mTvPass;
        this.tvReject = mTvReject;
        this.tvUnDelay = mTvUnDelay;
        this.tvUnHangUp = mTvUnHangUp;
    }

    /**
     * Implemented by the concrete binding; the annotation allows null as an argument.
     */
    public abstract void setWorkOrder(@androidx.annotation.Nullable WorkOrderMyStartApprovalResponse workOrder);

    /**
     * Returns the field itself, not a copy, or null if no response has been stored.
     */
    @androidx.annotation.Nullable
    public WorkOrderMyStartApprovalResponse getWorkOrder() {
        return workOrder;
    }

    /**
     * Inflates item_my_start_approval without a parent, using the default component.
     */
    @androidx.annotation.NonNull
    public static WorkOrderStartApprovalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null root with attachToRoot false only lends layout parameters, as a list adapter
     * usually needs. With true, the view is added to root immediately.
     */
    @androidx.annotation.NonNull
    public static WorkOrderStartApprovalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
            , @androidx.annotation.Nullable ViewGroup root
            , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the component unchanged to inflateInternal with the layout id, and casts the returned
     * ViewDataBinding to this class.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static WorkOrderStartApprovalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
            , @androidx.annotation.Nullable ViewGroup root
            , boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (WorkOrderStartApprovalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_start_approval, root, attachToRoot, component);
    }


    @Deprecated
    @androidx.annotation.NonNull
    public static WorkOrderStartApprovalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable  Object component) {
        return (WorkOrderStartApprovalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_start_approval, null, false, component);
    }

    /**
     * The view must be the root of item_my_start_approval, since the call names that layout id and
     * casts the result.
     */
    public static WorkOrderStartApprovalBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WorkOrderStartApprovalBinding bind(@androidx.annotation.NonNull View view
            , @androidx.annotation.Nullable  Object component) {
        return (WorkOrderStartApprovalBinding)ViewDataBinding.bind(component, view, R.layout.item_my_start_approval);
    }
}
