/*
 * Gives filter code final handles to an audit-status row, its text, and a start and an end date
 * text, and creates bindings for fragment_record_filter. The inflate methods build the view tree
 * and its binding together, while bind wraps a view already inflated from that layout.
 */
package com.pelmeza.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.elevator.R;

/**
 * Base type for the fragment_record_filter layout: an audit-status row and a start/end date pair.
 */
public abstract class AuditStatusBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout mClAuditStatus;
    @androidx.annotation.NonNull
    public final TextView tvAuditStatus;
    @androidx.annotation.NonNull
    public final TextView mTvStartDate;
    @androidx.annotation.NonNull
    public final TextView mTvEndDate;

    /**
     * Views arrive in the order the concrete binding casts them from its slots.
     */
    protected AuditStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout mClAuditStatus, TextView tvAuditStatus, TextView mTvStartDate,
        TextView mTvEndDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mClAuditStatus = mClAuditStatus;
        this.tvAuditStatus = tvAuditStatus;
        this.mTvStartDate = mTvStartDate;
        this.mTvEndDate = mTvEndDate;
    }

    @androidx.annotation.NonNull
    public static AuditStatusBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; root may be null, in which case
        // nothing is attached.
        return (AuditStatusBinding) ViewDataBinding.inflateInternal(inflater,
            R.layout.fragment_record_filter, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static AuditStatusBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent, layout_ attributes on the layout's root are not applied, and the caller
        // must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    public static AuditStatusBinding bind(@androidx.annotation.NonNull View view) {
        // The cast holds only if view is the root of a fragment_record_filter layout.
        return (AuditStatusBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(),
            view, R.layout.fragment_record_filter);
    }
}
