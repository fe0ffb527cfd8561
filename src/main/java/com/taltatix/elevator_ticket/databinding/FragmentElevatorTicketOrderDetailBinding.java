/*
 * Declares non-null handles for the views of fragment_elevator_ticket_order_detail, along with
 * static factories that build a binding for that layout. Two of the handles are bindings of
 * included layouts, OrderDetailBinding and WorkOrderDetailBinding, rather than views. A subclass
 * constructor finds each element and passes it in, and this class only stores them. Every factory
 * without a component argument forwards to the overload with one, using DataBindingUtil's default
 * component. Creation therefore always goes through inflateInternal or bind with this one layout
 * id.
 */
package com.taltatix.elevator_ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.baseui.widget.WorkOrderBottomOperatorLayout;
import com.taltatix.elevator_ticket.R;

public abstract class FragmentElevatorTicketOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clBottomOperator;

    @NonNull
    public final CommTitleLayout commTitle;

    @NonNull
    public final LinearLayout llOvertimeInfo;

    /**
     * Reaches the views of an included layout through its own binding; the implementing subclass
     * drives its rebinding and lifecycle.
     */
    @NonNull
    public final OrderDetailBinding layoutOrderType;

    @NonNull
    public final WorkOrderDetailBinding layoutWorkOrderBaseInfo;

    @NonNull
    public final WorkOrderBottomOperatorLayout operatorLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvOrderOverTimeDesc;

    @NonNull
    public final TextView tvOverTimeHour;

    @NonNull
    public final TextView tvOverTimeMinute;

    @NonNull
    public final TextView tvTakeOrderImmediate;

    /**
     * _localFieldCount is how many observable fields the superclass tracks; the implementing
     * subclass passes 2, one for each nested binding.
     */
    protected FragmentElevatorTicketOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout mClBottomOperatorLayout, CommTitleLayout mCommTitleLayout, LinearLayout mLLOvertimeInfo,
            OrderDetailBinding mLayoutOrderType, WorkOrderDetailBinding mLayoutWorkOrderBaseInfo,
            WorkOrderBottomOperatorLayout mOperatorLayout, RecyclerView mRecyclerView, TextView mTvOrderOverTimeDesc,
            TextView mTvOverTimeHour, TextView mTvOverTimeMinute, TextView mTvTakeOrderImmediate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottomOperator = mClBottomOperatorLayout;
        this.commTitle = mCommTitleLayout;
        this.llOvertimeInfo = mLLOvertimeInfo;
        this.layoutOrderType = mLayoutOrderType;
        this.layoutWorkOrderBaseInfo = mLayoutWorkOrderBaseInfo;
        this.operatorLayout = mOperatorLayout;
        this.recyclerView = mRecyclerView;
        this.tvOrderOverTimeDesc = mTvOrderOverTimeDesc;
        this.tvOverTimeHour = mTvOverTimeHour;
        this.tvOverTimeMinute = mTvOverTimeMinute;
        this.tvTakeOrderImmediate = mTvTakeOrderImmediate;
    }

    @NonNull
    public static FragmentElevatorTicketOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so the result matches the deprecated overload called with
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentElevatorTicketOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives the inflated views their layout params and, with attachToRoot true, becomes
        // their parent.
        return ViewDataBinding.<FragmentElevatorTicketOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_elevator_ticket_order_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentElevatorTicketOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentElevatorTicketOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent the root gets no container layout params and is not attached; the caller
        // must add getRoot() to a parent before it can be shown.
        return ViewDataBinding.<FragmentElevatorTicketOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_elevator_ticket_order_detail, null, false, component);
    }

    public static FragmentElevatorTicketOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentElevatorTicketOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from fragment_elevator_ticket_order_detail,
        // because bind picks the binding class by that layout id.
        return (FragmentElevatorTicketOrderDetailBinding)bind(component, view, R.layout.fragment_elevator_ticket_order_detail);
    }
}
