/*
 * Holds the views of the work order approval layout: a title layout, a timeline RecyclerView and
 * four included sections, each exposed as its own binding object. One bindable
 * WorkOrderMyStartApprovalResponse is read through getResponse and set through the abstract
 * setResponse of a subclass. The inflate and bind overloads resolve the work order approval layout
 * through the data binding helpers, using the default component unless one is passed.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.ticket.R2;
import com.taltatix.ticket.entity.response.WorkOrderMyStartApprovalResponse;

public abstract class WorkOrderApprovalBinding extends ViewDataBinding {
    
    /**
     * Bindable so that layout expressions can read it; protected so that a subclass's setResponse
     * can assign it. Null until assigned.
     */
    @androidx.databinding.Bindable
    protected WorkOrderMyStartApprovalResponse response;
    @androidx.annotation.NonNull
    public final CommTitleLayout titleLayout;
    /**
     * Each included section is a binding of its own, so its views are reached one level down
     * through that binding's fields.
     */
    @androidx.annotation.NonNull
    public final WorkOrderApprovalBinding2 approvalInfoLayout;
    @androidx.annotation.NonNull
    public final WorkOrderStartApprovalBinding baseInfoLayout;
    @androidx.annotation.NonNull
    public final ApprovalOperatorBinding operatorLayout;
    @androidx.annotation.NonNull
    public final WorkOrderMarkProblemBinding workOrderBaseInfoLayout;
    @androidx.annotation.NonNull
    public final RecyclerView timeLineRecycler;
    
    protected WorkOrderApprovalBinding(Object _bindingComponent, View _root, int _localFieldCount, CommTitleLayout titleLayout, WorkOrderApprovalBinding2 approvalInfoLayout, WorkOrderStartApprovalBinding baseInfoLayout, ApprovalOperatorBinding operatorLayout, WorkOrderMarkProblemBinding workOrderBaseInfoLayout, RecyclerView timeLineRecycler
    ) {
        // Stores the title, the four included bindings and the timeline in parameter order, so a
        // subclass must pass them in that order.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.approvalInfoLayout = approvalInfoLayout;
        this.baseInfoLayout = baseInfoLayout;
        this.operatorLayout = operatorLayout;
        this.workOrderBaseInfoLayout = workOrderBaseInfoLayout;
        this.timeLineRecycler = timeLineRecycler;
    }
    
    @androidx.annotation.Nullable
    public WorkOrderMyStartApprovalResponse getResponse() {
        return response;
    }
    
    /**
     * Abstract, so how a response reaches the included sections and the timeline is defined by the
     * subclass. Null is accepted.
     */
    public abstract void setResponse(@androidx.annotation.Nullable WorkOrderMyStartApprovalResponse response);
    
    @androidx.annotation.NonNull
    public static WorkOrderApprovalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates without a parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @androidx.annotation.NonNull
    public static WorkOrderApprovalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                                        boolean attachToRoot) {
        // Fills in the default binding component for callers that pass none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @androidx.annotation.NonNull
    @Deprecated
    public static WorkOrderApprovalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The approval layout id picks the layout to inflate. The included sections are bound
        // together with the outer layout, and root receives the view only when attachToRoot is
        // true.
        return ViewDataBinding.inflateInternal(inflater, R2.Layout2.work_order_approval, root, attachToRoot, component);
    }
    
    @androidx.annotation.NonNull
    @Deprecated
    public static WorkOrderApprovalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                                        @androidx.annotation.Nullable Object component) {
        // Inflates detached; the caller adds the root to a container later.
        return ViewDataBinding.inflateInternal(inflater, R2.Layout2.work_order_approval, null, false, component);
    }
    
    public static WorkOrderApprovalBinding bind(@androidx.annotation.NonNull View view) {
        // Expects a view already inflated from the work order approval layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static WorkOrderApprovalBinding bind(@androidx.annotation.NonNull View view,
                                                     @androidx.annotation.Nullable Object component) {
        // The cast holds only for a binding the mapper created for this layout id.
        return (WorkOrderApprovalBinding) ViewDataBinding.bind(component, view, R2.Layout2.work_order_approval);
    }
}
