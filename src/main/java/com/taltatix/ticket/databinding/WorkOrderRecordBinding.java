/*
 * Abstract base binding for the work order record layout, exposing twenty views as final fields.
 * Inflation and binding go through ViewDataBinding with the ticket_work_order_record layout id,
 * using DataBindingUtil's default component unless one is passed. Variable values reach the
 * protected fields only through setter implementations in a subclass. The getters read those
 * fields, which stay null until written.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.ticket.R;
import com.taltatix.ticket.entity.response.WorkOrderRecordBean;

/**
 * Base binding for ticket_work_order_record with two bindable variables, canEdit and record. A
 * concrete subclass implements the setters and maps the views.
 */
public abstract class WorkOrderRecordBinding extends ViewDataBinding {

    /**
     * Boxed Boolean, so null is distinct from false. Code that unboxes it must check for null
     * first.
     */
    @Bindable
    protected Boolean canEdit;

    /**
     * The bean bound to this layout; it is null until a subclass assigns it.
     */
    @Bindable
    protected WorkOrderRecordBean record;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View divideView;

    @NonNull
    public final View divideView1;

    /**
     * A ConstraintLayout Group, so setting its visibility applies to every view it references;
     * groupRemark works the same way.
     */
    @NonNull
    public final Group groupConfirmOperator;

    @NonNull
    public final Group groupRemark;

    @NonNull
    public final AppCompatTextView idDealPerson;

    @NonNull
    public final AppCompatTextView idManHour;

    @NonNull
    public final AppCompatTextView idManHourWeight;

    @NonNull
    public final AppCompatTextView idRemark;

    @NonNull
    public final ImageView ivSelectFlag;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvManHour;

    @NonNull
    public final TextView tvManHourConfirm;

    @NonNull
    public final AppCompatTextView tvManHourWeight;

    @NonNull
    public final TextView tvOrderCode;

    @NonNull
    public final TextView tvOrderType;

    @NonNull
    public final TextView tvOverTimeTip;

    @NonNull
    public final AppCompatTextView tvRemark;

    @NonNull
    public final AppCompatTextView tvReportPerson;

    @NonNull
    public final TextView tvState;

    /**
     * Parameters are positional. Most names drop their m prefix, but mClRootView becomes rootView
     * and state becomes tvState. Swapping two arguments of the same type compiles but puts the
     * wrong views in the fields.
     */
    protected WorkOrderRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout mClRootView, View mDivideView, View mDivideView1,
            Group mGroupConfirmOperator, Group mGroupRemark, AppCompatTextView mIdDealPerson,
            AppCompatTextView mIdManHour, AppCompatTextView mIdManHourWeight,
            AppCompatTextView mIdRemark, ImageView mIvSelectFlag, AppCompatTextView mTvDate,
            AppCompatTextView mTvManHour, TextView mTvManHourConfirm,
            AppCompatTextView mTvManHourWeight, TextView mTvOrderCode, TextView mTvOrderType,
            TextView mTvOverTimeTip, AppCompatTextView mTvRemark, AppCompatTextView mTvReportPerson,
            TextView state) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = mClRootView;
        this.divideView = mDivideView;
        this.divideView1 = mDivideView1;
        this.groupConfirmOperator = mGroupConfirmOperator;
        this.groupRemark = mGroupRemark;
        this.idDealPerson = mIdDealPerson;
        this.idManHour = mIdManHour;
        this.idManHourWeight = mIdManHourWeight;
        this.idRemark = mIdRemark;
        this.ivSelectFlag = mIvSelectFlag;
        this.tvDate = mTvDate;
        this.tvManHour = mTvManHour;
        this.tvManHourConfirm = mTvManHourConfirm;
        this.tvManHourWeight = mTvManHourWeight;
        this.tvOrderCode = mTvOrderCode;
        this.tvOrderType = mTvOrderType;
        this.tvOverTimeTip = mTvOverTimeTip;
        this.tvRemark = mTvRemark;
        this.tvReportPerson = mTvReportPerson;
        this.tvState = state;
    }

    @NonNull
    public static WorkOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates through the two-argument overload, which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WorkOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component for the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The binding returned is whatever data binding creates for ticket_work_order_record,
        // typed through inflateInternal's generic result.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ticket_work_order_record, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static WorkOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.ticket_work_order_record, null, false, component);
    }

    public static WorkOrderRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WorkOrderRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects an already inflated ticket_work_order_record view. The cast throws if data
        // binding returns another binding type.
        return (WorkOrderRecordBinding) ViewDataBinding.bind(component, view, R.layout.ticket_work_order_record);
    }

    /**
     * Declared without a body. getCanEdit reads the canEdit field, so an implementation that does
     * not assign it leaves the getter returning null.
     */
    public abstract void setCanEdit(@Nullable Boolean canEdit);

    @Nullable
    public Boolean getCanEdit() {
        return canEdit;
    }

    /**
     * As with setCanEdit, getRecord returns only what an implementation stored in the record
     * field.
     */
    public abstract void setRecord(@Nullable WorkOrderRecordBean record);

    @Nullable
    public WorkOrderRecordBean getRecord() {
        return record;
    }
}
