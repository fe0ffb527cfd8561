/*
 * Declares the typed view handles for the my_deal_detail layout: a title bar, three included
 * bindings and a RecyclerView for the timeline, plus the bindable item that subclasses push into
 * the included layouts. Every static inflate and bind method routes into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the my_deal_detail layout id, which
 * builds the concrete subclass. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.taltatix.elevator_ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.taltatix.elevator_ticket.entity.response.ElevatorTicketMyStartApprovalResponse;

/**
 * 我的待办
 */
public abstract class MyDealDetailBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.taltatix.baseui.widget.CommTitleLayout titleLayout;

    @androidx.annotation.NonNull
    public final com.taltatix.elevator_ticket.databinding.MyStartApprovalBinding approvalInfoLayout;

    @androidx.annotation.NonNull
    public final com.taltatix.elevator_ticket.databinding.ApprovalDetailBinding baseInfoLayout;

    @androidx.annotation.NonNull
    public final com.taltatix.elevator_ticket.databinding.OperatorBarBinding operatorLayout;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView timeLineRecycler;

    /**
     * Stored by setItem in the subclass and returned unchanged by getItem, so it is null until
     * setItem has run.
     */
    @androidx.databinding.Bindable
    protected ElevatorTicketMyStartApprovalResponse item;

    /**
     * Parameter names follow the view ids while the fields use other names: mCommTitleLayout goes
     * to titleLayout, mLayoutApprovalInfo to approvalInfoLayout, mRvTimeLine to timeLineRecycler,
     * and so on.
     */
    protected MyDealDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.taltatix.baseui.widget.CommTitleLayout mCommTitleLayout, com.taltatix.elevator_ticket.databinding.MyStartApprovalBinding mLayoutApprovalInfo, com.taltatix.elevator_ticket.databinding.ApprovalDetailBinding mLayoutBaseInfo, com.taltatix.elevator_ticket.databinding.OperatorBarBinding mLayoutOperator, androidx.recyclerview.widget.RecyclerView mRvTimeLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = mCommTitleLayout;
        this.approvalInfoLayout = mLayoutApprovalInfo;
        this.baseInfoLayout = mLayoutBaseInfo;
        this.operatorLayout = mLayoutOperator;
        this.timeLineRecycler = mRvTimeLine;
    }

    /**
     * Implemented by the concrete binding, which also marks the item dirty and schedules a rebind.
     */
    public abstract void setItem(@androidx.annotation.Nullable ElevatorTicketMyStartApprovalResponse item);

    @androidx.annotation.Nullable
    public ElevatorTicketMyStartApprovalResponse getItem() {
        return item;
    }

    @androidx.annotation.NonNull
    public static MyDealDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @androidx.annotation.NonNull
    public static MyDealDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MyDealDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root. The cast assumes the layout
        // id maps to a MyDealDetailBinding.
        return (MyDealDetailBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.elevator_ticket.R2.LayoutIds.my_deal_detail, root, attachToRoot, bindingComponent);
    }


    @Deprecated
    @androidx.annotation.NonNull
    public static MyDealDetailBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates without a parent, so the view is returned detached.
        return (MyDealDetailBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.elevator_ticket.R2.LayoutIds.my_deal_detail,
                null, false, bindingComponent);
    }

    public static MyDealDetailBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyDealDetailBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Expects a view already inflated from my_deal_detail. The cast relies on that layout id
        // producing this binding type.
        return (MyDealDetailBinding)ViewDataBinding.bind(bindingComponent, view, com.taltatix.elevator_ticket.R2.LayoutIds.my_deal_detail);
    }
}
