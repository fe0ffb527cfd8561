/*
 * Defines the typed view handle for the deal record item layout, which holds a timeline marker
 * (dot plus top and bottom lines) and labelled text rows. It has no bindable variables, so callers
 * fill the TextViews directly through the public fields. Every static inflate and bind factory
 * targets the same layout resource and either inflates it or wraps an existing view, using
 * DataBindingUtil's default component when none is given.
 */
package com.taltatix.business_opportunity.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.business_opportunity.R2;

/**
 * Instances come only from the factories, which produce the concrete DealRecordItemBindingImpl for
 * this layout.
 */
public abstract class DealRecordItemBinding extends ViewDataBinding {

    /**
     * The views are matched by position, so the subclass's cast list must follow this order; the
     * Guideline parameter verticalGuideLine is stored in the field verticalGuideline.
     */
    protected DealRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View dot, View bottomLine, TextView idDealType, TextView idRemark, TextView idState,
            View topLine, TextView tvDate,
            TextView tvDealPerson, TextView tvDealType, TextView tvNode, TextView tvRemark,
            TextView tvState, TextView tvTime,
            Guideline verticalGuideLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dot = dot;
        this.bottomLine = bottomLine;
        this.idDealType = idDealType;
        this.idRemark = idRemark;
        this.idState = idState;
        this.topLine = topLine;
        this.tvDate = tvDate;
        this.tvDealPerson = tvDealPerson;
        this.tvDealType = tvDealType;
        this.tvNode = tvNode;
        this.tvRemark = tvRemark;
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.verticalGuideline = verticalGuideLine;
    }

    /**
     * Inflates a standalone item view that is not attached to a parent.
     */
    @androidx.annotation.NonNull
    public static DealRecordItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DealRecordItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R2.Layout2.business_opportunity_deal_record_item, null, false, component);
    }

    /**
     * Typical for list rows: pass the parent as root with attachToRoot false so that the row's
     * layout parameters are resolved while the list attaches the view.
     */
    @androidx.annotation.NonNull
    public static DealRecordItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DealRecordItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R2.Layout2.business_opportunity_deal_record_item, root, attachToRoot, component);
    }

    /**
     * Wraps a view that was already inflated from business_opportunity_deal_record_item.
     */
    public static DealRecordItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DealRecordItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the view comes from that layout.
        return (DealRecordItemBinding) ViewDataBinding.bind(component, view, R2.Layout2.business_opportunity_deal_record_item);
    }

    /**
     * Marker view of the timeline row; the subclass fills it from the slot of the view whose id is
     * R2.Id.dian.
     */
    @androidx.annotation.NonNull
    public final View dot;
    @androidx.annotation.NonNull
    public final View bottomLine;
    @androidx.annotation.NonNull
    public final TextView idDealType;
    @androidx.annotation.NonNull
    public final TextView idRemark;
    @androidx.annotation.NonNull
    public final TextView idState;
    /**
     * Together with bottomLine, forms the connector drawn above and below dot.
     */
    @androidx.annotation.NonNull
    public final View topLine;
    @androidx.annotation.NonNull
    public final TextView tvDate;
    @androidx.annotation.NonNull
    public final TextView tvDealPerson;
    @androidx.annotation.NonNull
    public final TextView tvDealType;
    @androidx.annotation.NonNull
    public final TextView tvNode;
    @androidx.annotation.NonNull
    public final TextView tvRemark;
    @androidx.annotation.NonNull
    public final TextView tvState;
    @androidx.annotation.NonNull
    public final TextView tvTime;
    /**
     * Layout guideline, held here only so that callers can reach it; no text is set on it.
     */
    @androidx.annotation.NonNull
    public final Guideline verticalGuideline;
}
