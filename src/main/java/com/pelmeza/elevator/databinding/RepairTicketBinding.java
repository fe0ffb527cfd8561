/*
 * Abstract binding for the repair_ticket layout that holds typed, non-null references to twelve
 * views. Its static factories either attach to an existing view tree or inflate the layout. Each
 * factory without a component argument fetches DataBindingUtil's default component and forwards to
 * the matching deprecated variant. That variant calls ViewDataBinding.bind or inflateInternal with
 * the layout id and casts the result. The data binding library decides, from that layout id, which
 * concrete subclass is returned.
 */
package com.pelmeza.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.pelmeza.elevator.ElevatorRes;

/**
 * Subclasses pass the located views to the protected constructor. Because the fields are final,
 * each reference stays fixed for the life of the binding.
 */
public abstract class RepairTicketBinding extends ViewDataBinding {
    @NonNull
    public final CommLeftAndRightTextLayout mClrtResultDesc;
    @NonNull
    public final LinearLayout mLLAddTicketOrRepairLayout;
    @NonNull
    public final LinearLayout mLLLookDetail;
    @NonNull
    public final CommLeftAndRightTextLayout mLayoutCheckProject;
    @NonNull
    public final CommLeftAndRightTextLayout mLayoutCheckResult;
    @NonNull
    public final CommLeftAndRightTextLayout mLayoutCheckStandard;
    @NonNull
    public final CommLeftAndRightTextLayout mLayoutProblemType;
    @NonNull
    public final RecyclerView mRvPic;
    @NonNull
    public final TextView mTvAddRepairTask;
    @NonNull
    public final TextView mTvAddReport;
    @NonNull
    public final TextView mTvLookOrderDetail;
    @NonNull
    public final TextView mTvLookRepairTaskDetail;

    /**
     * Parameters are in name order rather than screen order, and a subclass must pass its views in
     * exactly this order. _localFieldCount tells the base class how many observable fields will be
     * tracked.
     */
    protected RepairTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommLeftAndRightTextLayout clrtResultDesc, LinearLayout LLAddTicketOrRepairLayout,
            LinearLayout LLLookDetail, CommLeftAndRightTextLayout layoutCheckProject,
            CommLeftAndRightTextLayout layoutCheckResult,
            CommLeftAndRightTextLayout layoutCheckStandard,
            CommLeftAndRightTextLayout layoutProblemType, RecyclerView rvPic,
            TextView tvAddRepairTask, TextView tvAddReport, TextView tvLookOrderDetail,
            TextView tvLookRepairTaskDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mClrtResultDesc = clrtResultDesc;
        this.mLLAddTicketOrRepairLayout = LLAddTicketOrRepairLayout;
        this.mLLLookDetail = LLLookDetail;
        this.mLayoutCheckProject = layoutCheckProject;
        this.mLayoutCheckResult = layoutCheckResult;
        this.mLayoutCheckStandard = layoutCheckStandard;
        this.mLayoutProblemType = layoutProblemType;
        this.mRvPic = rvPic;
        this.mTvAddRepairTask = tvAddRepairTask;
        this.mTvAddReport = tvAddReport;
        this.mTvLookOrderDetail = tvLookOrderDetail;
        this.mTvLookRepairTaskDetail = tvLookRepairTaskDetail;
    }

    /**
     * Attaches to a view already inflated from repair_ticket, using the default component.
     */
    public static RepairTicketBinding bind(@NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RepairTicketBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The view must come from the repair_ticket layout. The cast relies on the library
        // returning a RepairTicketBinding subclass for that layout id; any other result fails the
        // cast.
        return (RepairTicketBinding)ViewDataBinding.bind(component, view, ElevatorRes.Layout2.repair_ticket);
    }

    @NonNull
    public static RepairTicketBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, by going through inflateWithComponent.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RepairTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // As with LayoutInflater, root supplies layout parameters, and attachToRoot decides
        // whether the inflated tree is added to root.
        return inflateAttachedWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RepairTicketBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths end here or in inflateWithComponent, and both pass the same layout
        // id, so the returned type matches bindWithComponent.
        return (RepairTicketBinding)ViewDataBinding.inflateInternal(inflater, ElevatorRes.Layout2.repair_ticket, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RepairTicketBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the attached variant with root null and attachToRoot false. The returned tree
        // has no parent, and the layout parameters of its root are not resolved against one.
        return (RepairTicketBinding)ViewDataBinding.inflateInternal(inflater, ElevatorRes.Layout2.repair_ticket, null, false, component);
    }
}
