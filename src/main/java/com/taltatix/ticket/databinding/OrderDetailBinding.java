/*
 * Holds typed references to the views of the order_detail layout, plus a bindable order value. Its
 * static factories create an instance either by inflating that layout or by attaching to a view
 * that was already inflated. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R2.Layout2.order_detail, and the concrete subclass returned there fills the view fields through
 * the protected constructor. Callers then pass an OrderVo to setOrder and read it back through
 * getOrder.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.WorkOrderBottomOperatorLayout;
import com.taltatix.ticket.R2;
import com.taltatix.ticket.entity.response.OrderVo;

public abstract class OrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clArrearageInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottomOperatorLayout;
    @NonNull
    public final com.taltatix.baseui.widget.CommTitleLayout commTitleLayout;
    @NonNull
    public final android.widget.LinearLayout llOvertimeInfo;
    /**
     * layoutOrderType and layoutWorkOrderBaseInfo hold bindings of included layouts, not views, so
     * the views inside them are reached through those bindings.
     */
    @NonNull
    public final ElevatorOrderBinding layoutOrderType;
    @NonNull
    public final WorkOrderMarkProblemBinding layoutWorkOrderBaseInfo;
    @NonNull
    public final WorkOrderBottomOperatorLayout operatorLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvOrderOverTimeDesc;
    @NonNull
    public final android.widget.TextView tvOverTimeHour;
    @NonNull
    public final android.widget.TextView tvOverTimeMinute;
    @NonNull
    public final android.widget.TextView tvTakeOrderImmediate;
    @Bindable
    protected OrderVo mOrder;

    /**
     * Receives views the subclass has already located, and _localFieldCount tells the base class
     * how many observable slots to track. Each parameter is assigned to its matching field, so any
     * change to the parameter order must be mirrored in the subclass call.
     */
    protected OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout mClArrearageInfo,
            androidx.constraintlayout.widget.ConstraintLayout mClBottomOperatorLayout,
            com.taltatix.baseui.widget.CommTitleLayout mCommTitleLayout,
            android.widget.LinearLayout mLLOvertimeInfo,
            ElevatorOrderBinding mLayoutOrderType,
            WorkOrderMarkProblemBinding mLayoutWorkOrderBaseInfo,
            WorkOrderBottomOperatorLayout mOperatorLayout,
            androidx.recyclerview.widget.RecyclerView mRecyclerView,
            android.widget.TextView mTvOrderOverTimeDesc,
            android.widget.TextView mTvOverTimeHour,
            android.widget.TextView mTvOverTimeMinute,
            android.widget.TextView mTvTakeOrderImmediate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clArrearageInfo = mClArrearageInfo;
        this.clBottomOperatorLayout = mClBottomOperatorLayout;
        this.commTitleLayout = mCommTitleLayout;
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

    @Nullable
    public OrderVo getOrder() {
        return mOrder;
    }

    /**
     * Abstract, so the concrete binding decides how a new order reaches the views.
     */
    public abstract void setOrder(@Nullable OrderVo order);

    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, the root's XML layout parameters are not resolved against any
        // container.
        return ViewDataBinding.<OrderDetailBinding>inflateInternal(inflater, R2.Layout2.order_detail, null, false, component);
    }

    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent supplied, layout parameters are resolved against it, and attachToRoot
        // decides whether the root is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<OrderDetailBinding>inflateInternal(inflater, R2.Layout2.order_detail, root, attachToRoot, component);
    }

    /**
     * The view must come from order_detail, because the lookup inside bind is keyed by that layout
     * id.
     */
    public static OrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind method returns a plain ViewDataBinding.
        return (OrderDetailBinding)bind(component, view, R2.Layout2.order_detail);
    }
}
