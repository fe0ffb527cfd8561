/*
 * Abstract data binding for the work order dispatch layout, holding twenty view fields that a
 * concrete subclass supplies once through the constructor. Every inflate overload resolves to
 * ViewDataBinding.inflateInternal with the work_order_dispatch layout id. Both bind overloads
 * resolve to ViewDataBinding.bind with the same id. When the caller gives no component,
 * DataBindingUtil's default component is used.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.ticket.R2;
import com.suke.widget.SwitchButton;

/**
 * 工单派发
 */
public abstract class WorkOrderDispatchBinding extends ViewDataBinding {

    /**
     * This is the editable phone field. dealPersonPhone is a separate TextView, passed in as
     * mIdDealPersonTel, so the two must not be swapped.
     */
    @NonNull
    public final AppCompatEditText dealPersonTel;

    @NonNull
    public final AppCompatEditText sendDesc;

    @NonNull
    public final TextView dealPersonName;

    @NonNull
    public final TextView dealPersonPhone;

    @NonNull
    public final View divideLine2;

    @NonNull
    public final View divideLine3;

    @NonNull
    public final View divideLine4;

    @NonNull
    public final TextView editSendInfo;

    @NonNull
    public final TextView isElevator;

    @NonNull
    public final TextView orderBelongProfessionLine;

    @NonNull
    public final TextView orderBelongSubject;

    @NonNull
    public final RecyclerView assistantUserList;

    @NonNull
    public final SwitchButton evaluatorSwitch;

    @NonNull
    public final TextView addAssistantUser;

    @NonNull
    public final TextView chooseProfessionLine;

    @NonNull
    public final TextView chooseSubject;

    @NonNull
    public final TextView dealPersonLabel;

    @NonNull
    public final TextView sendImmediate;

    @NonNull
    public final Guideline verticalGuideLine1;

    @NonNull
    public final Guideline verticalGuideLine2;

    /**
     * Parameter names differ from field names: mIdDealPerson fills dealPersonName,
     * mIdDealPersonTel fills dealPersonPhone, and mTvDealPerson fills dealPersonLabel. A subclass
     * must pass views in this positional order. _localFieldCount goes to ViewDataBinding as the
     * number of observed fields.
     */
    protected WorkOrderDispatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatEditText mEtDealPersonTel, AppCompatEditText mEtSendDesc,
            TextView mIdDealPerson, TextView mIdDealPersonTel, View mIdDivideLine2,
            View mIdDivideLine3, View mIdDivideLine4, TextView mIdEditSendInfo,
            TextView mIdIsElevator, TextView mIdOrderBelongProfessionLine,
            TextView mIdOrderBelongSubject, RecyclerView mRvAssistantUser,
            SwitchButton mSbEvaluator, TextView mTvAddAssistantUser,
            TextView mTvChooseProfessionLine, TextView mTvChooseSubject, TextView mTvDealPerson,
            TextView mTvSendImmediate, Guideline verticalGuideLine1,
            Guideline verticalGuideLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dealPersonTel = mEtDealPersonTel;
        this.sendDesc = mEtSendDesc;
        this.dealPersonName = mIdDealPerson;
        this.dealPersonPhone = mIdDealPersonTel;
        this.divideLine2 = mIdDivideLine2;
        this.divideLine3 = mIdDivideLine3;
        this.divideLine4 = mIdDivideLine4;
        this.editSendInfo = mIdEditSendInfo;
        this.isElevator = mIdIsElevator;
        this.orderBelongProfessionLine = mIdOrderBelongProfessionLine;
        this.orderBelongSubject = mIdOrderBelongSubject;
        this.assistantUserList = mRvAssistantUser;
        this.evaluatorSwitch = mSbEvaluator;
        this.addAssistantUser = mTvAddAssistantUser;
        this.chooseProfessionLine = mTvChooseProfessionLine;
        this.chooseSubject = mTvChooseSubject;
        this.dealPersonLabel = mTvDealPerson;
        this.sendImmediate = mTvSendImmediate;
        this.verticalGuideLine1 = verticalGuideLine1;
        this.verticalGuideLine2 = verticalGuideLine2;
    }

    @NonNull
    public static WorkOrderDispatchBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WorkOrderDispatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkOrderDispatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding that data binding creates
        // for it, typed to this class through its generic result.
        return ViewDataBinding.inflateInternal(inflater, R2.Layout2.work_order_dispatch, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static WorkOrderDispatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R2.Layout2.work_order_dispatch, null, false, component);
    }

    public static WorkOrderDispatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WorkOrderDispatchBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind builds the binding for this layout id from an already inflated
        // view. The cast throws if that binding is not a WorkOrderDispatchBinding.
        return (WorkOrderDispatchBinding) ViewDataBinding.bind(component, view, R2.Layout2.work_order_dispatch);
    }
}
