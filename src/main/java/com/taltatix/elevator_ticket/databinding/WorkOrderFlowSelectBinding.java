/*
 * Declares typed view handles for the work_order_flow_select layout, with no bindable variables.
 * The handles are confirm and reset text views, a tag flow layout, a work type label, a
 * RecyclerView, an "all" text view and a LinearLayout. The static inflate and bind methods route
 * into ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, which return
 * the concrete subclass. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.taltatix.elevator_ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 选择流程
 */
public abstract class WorkOrderFlowSelectBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView confirmTv;

    @androidx.annotation.NonNull
    public final LinearLayout flowLayout;

    @androidx.annotation.NonNull
    public final com.zhy.view.flowlayout.TagFlowLayout tagFlowLayout;

    @androidx.annotation.NonNull
    public final TextView worktypeTv;

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView allTv;
    @androidx.annotation.NonNull
    public final TextView resetTv;

    /**
     * Not all parameter names match the fields: flowlayoutType is stored as tagFlowLayout,
     * idWorktype as worktypeTv, mRecyclerView as recyclerView and mTvAll as allTv.
     */
    protected WorkOrderFlowSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirmTv, LinearLayout flowLayout, com.zhy.view.flowlayout.TagFlowLayout flowlayoutType, TextView idWorktype, androidx.recyclerview.widget.RecyclerView mRecyclerView, androidx.appcompat.widget.AppCompatTextView mTvAll, TextView resetTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmTv = confirmTv;
        this.flowLayout = flowLayout;
        this.tagFlowLayout = flowlayoutType;
        this.worktypeTv = idWorktype;
        this.recyclerView = mRecyclerView;
        this.allTv = mTvAll;
        this.resetTv = resetTv;
    }

    @androidx.annotation.NonNull
    public static WorkOrderFlowSelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root view is detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @androidx.annotation.NonNull
    public static WorkOrderFlowSelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // When given, root supplies layout params. With attachToRoot true the inflated view is
        // also added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static WorkOrderFlowSelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast assumes the layout id yields a WorkOrderFlowSelectBinding.
        return (WorkOrderFlowSelectBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.elevator_ticket.R2.LayoutIds.work_order_flow_select, root, attachToRoot, bindingComponent);
    }


    @Deprecated
    @androidx.annotation.NonNull
    public static WorkOrderFlowSelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (WorkOrderFlowSelectBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.elevator_ticket.R2.LayoutIds.work_order_flow_select,
                null, false, bindingComponent);
    }

    public static WorkOrderFlowSelectBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the default component, so callers need not supply one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WorkOrderFlowSelectBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Expects a view already inflated from work_order_flow_select and casts the result to this
        // binding type.
        return (WorkOrderFlowSelectBinding)ViewDataBinding.bind(bindingComponent, view, com.taltatix.elevator_ticket.R2.LayoutIds.work_order_flow_select);
    }
}
