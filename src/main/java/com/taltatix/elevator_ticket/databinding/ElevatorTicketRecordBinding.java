/*
 * Exposes the views of the ticket record layout R2.layout.c2 as typed fields and carries a
 * nullable ElevatorTicketRecordBean. The static factories all inflate or attach that one layout
 * through ViewDataBinding and cast the result to this type. When no binding component is given,
 * they use the default one. Pushing bean values into the views is left to implementations of the
 * abstract setRecord; this class only defines that contract and stores the views.
 */
package com.taltatix.elevator_ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.elevator_ticket.R2;
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketRecordBean;

public abstract class ElevatorTicketRecordBinding extends ViewDataBinding {

    /**
     * Stored bean returned by getRecord; this class never writes it into the views itself.
     */
    @Bindable
    protected ElevatorTicketRecordBean record;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView addressIdText;

    @NonNull
    public final AppCompatTextView contentIdText;

    @NonNull
    public final AppCompatTextView projectIdText;

    @NonNull
    public final AppCompatTextView reportPersonIdText;

    @NonNull
    public final AppCompatTextView addressText;

    @NonNull
    public final AppCompatTextView contentText;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final TextView operator1Text;

    @NonNull
    public final TextView operator2Text;

    @NonNull
    public final TextView operator3Text;

    @NonNull
    public final TextView orderCodeText;

    @NonNull
    public final TextView orderTypeText;

    @NonNull
    public final TextView overTimeTipText;

    @NonNull
    public final AppCompatTextView projectText;

    @NonNull
    public final AppCompatTextView reportPersonText;

    @NonNull
    public final TextView stateText;

    /**
     * Parameters arrive in a fixed order and some names differ from the fields (state becomes
     * stateText, mDivideView becomes divider), so the assignments decide which view lands in which
     * field; extend the signature and the assignments together.
     */
    protected ElevatorTicketRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View mDivideView
        , AppCompatTextView mIdAddress
        , AppCompatTextView mIdContent
        , AppCompatTextView mIdProject
        , AppCompatTextView mIdReportPerson
        , AppCompatTextView mTvAddress
        , AppCompatTextView mTvContent
        , AppCompatTextView mTvDate
        , TextView mTvOperator1
        , TextView mTvOperator2
        , TextView mTvOperator3
        , TextView mTvOrderCode
        , TextView mTvOrderType
        , TextView mTvOverTimeTip
        , AppCompatTextView mTvProject
        , AppCompatTextView mTvReportPerson
        , TextView state
    ) {
        // ViewDataBinding must be initialised before any final view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = mDivideView;
        this.addressIdText = mIdAddress;
        this.contentIdText = mIdContent;
        this.projectIdText = mIdProject;
        this.reportPersonIdText = mIdReportPerson;
        this.addressText = mTvAddress;
        this.contentText = mTvContent;
        this.dateText = mTvDate;
        this.operator1Text = mTvOperator1;
        this.operator2Text = mTvOperator2;
        this.operator3Text = mTvOperator3;
        this.orderCodeText = mTvOrderCode;
        this.orderTypeText = mTvOrderType;
        this.overTimeTipText = mTvOverTimeTip;
        this.projectText = mTvProject;
        this.reportPersonText = mTvReportPerson;
        this.stateText = state;
    }

    /**
     * Abstract, so each concrete binding decides which record values feed which views; the
     * annotation requires it to accept null.
     */
    public abstract void setRecord(@Nullable ElevatorTicketRecordBean Record);

    @Nullable
    public ElevatorTicketRecordBean getRecord() {
        return record;
    }

    /**
     * Uses the default component with no parent and no attachment; the caller adds the returned
     * root to a hierarchy.
     */
    @NonNull
    public static ElevatorTicketRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ElevatorTicketRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ElevatorTicketRecordBinding) ViewDataBinding.inflateInternal(inflater, R2.layout.c2, null, false, component);
    }

    /**
     * attachToRoot true adds the inflated view to root, while false only uses root for the layout
     * params.
     */
    @NonNull
    public static ElevatorTicketRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ElevatorTicketRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ElevatorTicketRecordBinding) ViewDataBinding.inflateInternal(inflater, R2.layout.c2, root,
                attachToRoot, component);
    }

    /**
     * Expects a view already inflated from layout c2; the default component is filled in.
     */
    public static ElevatorTicketRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the binding created for that view is an ElevatorTicketRecordBinding.
     */
    @Deprecated
    public static ElevatorTicketRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ElevatorTicketRecordBinding) ViewDataBinding.bind(component, view, R2.layout.c2);
    }
}
