/*
 * Holds the views of one audit result row (a dot, top and bottom lines, texts for date, handling
 * person, reason, node and time, and a guideline) together with the bindable
 * ElevatorTicketAuditResultBean it shows. setItem is left to the concrete subclass. getItem
 * returns the protected item field, which stays null until something assigns it. The static
 * inflate and bind methods resolve R2.LayoutIds.auditResultItem through ViewDataBinding, use
 * DataBindingUtil's default component when none is given, and cast the result to this type.
 */
package com.taltatix.elevator_ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.taltatix.elevator_ticket.R2;
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketAuditResultBean;

public abstract class AuditResultItemBinding extends ViewDataBinding {

    /**
     * Protected so the concrete subclass can assign it. Marked Bindable so it can be announced as
     * a bindable property.
     */
    @androidx.databinding.Bindable
    protected ElevatorTicketAuditResultBean item;

    @androidx.annotation.NonNull
    public final View dot;

    @androidx.annotation.NonNull
    public final View bottomLine;

    @androidx.annotation.NonNull
    public final View topLine;

    @androidx.annotation.NonNull
    public final TextView tvDate;

    @androidx.annotation.NonNull
    public final TextView tvDealPerson;

    @androidx.annotation.NonNull
    public final TextView tvDealReason;

    @androidx.annotation.NonNull
    public final TextView tvNode;

    @androidx.annotation.NonNull
    public final TextView tvTime;

    @androidx.annotation.NonNull
    public final Guideline guideLine;

    /**
     * This parameter order, from dian for dot to verticalGuideLine1 for guideLine, is the order
     * the concrete subclass must pass views in. Swapping two plain Views such as topLine and
     * bottomLine would still compile and silently assign them to the wrong fields.
     */
    protected AuditResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dian
        , View mBottomLine
        , View mTopLine
        , TextView mTvDate
        , TextView mTvDealPerson
        , TextView mTvDealReason
        , TextView mTvNode
        , TextView mTvTime
        , Guideline verticalGuideLine1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dot = dian;
        this.bottomLine = mBottomLine;
        this.topLine = mTopLine;
        this.tvDate = mTvDate;
        this.tvDealPerson = mTvDealPerson;
        this.tvDealReason = mTvDealReason;
        this.tvNode = mTvNode;
        this.tvTime = mTvTime;
        this.guideLine = verticalGuideLine1;
    }

    /**
     * A null item is allowed. What the views show in that case depends on the subclass's bindings.
     */
    public abstract void setItem(@androidx.annotation.Nullable ElevatorTicketAuditResultBean item);

    @androidx.annotation.Nullable
    public ElevatorTicketAuditResultBean getItem() {
        return item;
    }

    @androidx.annotation.NonNull
    public static AuditResultItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AuditResultItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent is passed, so the row root's layout parameters are not resolved against one.
        // The overload taking a ViewGroup lets a parent supply them.
        return (AuditResultItemBinding) ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.auditResultItem, null, false, component);
    }

    @androidx.annotation.NonNull
    public static AuditResultItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static AuditResultItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and the caller adds the
        // returned root itself.
        return (AuditResultItemBinding) ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.auditResultItem, root, attachToRoot, component);
    }

    public static AuditResultItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuditResultItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast trusts the runtime's mapping for auditResultItem, so the view must come from
        // that layout.
        return (AuditResultItemBinding) ViewDataBinding.bind(component, view, R2.LayoutIds.auditResultItem);
    }
}
