/*
 * Gives typed access to the views of the approval_operator layout, plus static ways to get an
 * instance by inflating that layout or by binding a view tree that already exists. Each factory
 * without a component argument passes DataBindingUtil's default component to its WithComponent
 * twin. That twin passes R.layout.approval_operator to ViewDataBinding and casts the result to
 * this type. The constructor only stores the views it is given, so finding them is left to
 * whichever concrete subclass ViewDataBinding creates.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.ticket.R;

public abstract class ApprovalOperatorBinding extends ViewDataBinding {

    // bindable
    @androidx.annotation.NonNull
    public final ConstraintLayout clOperatorLayout;
    @androidx.annotation.NonNull
    public final ConstraintLayout clUnApproval;
    @androidx.annotation.NonNull
    public final TextView tvAdjustWorkTime;
    @androidx.annotation.NonNull
    public final TextView tvPass;
    @androidx.annotation.NonNull
    public final TextView tvReject;
    @androidx.annotation.NonNull
    public final TextView tvUnDelay;
    @androidx.annotation.NonNull
    public final TextView tvUnHangUp;

    /**
     * The seven views arrive already found and are stored by position, so a caller must pass them
     * in exactly this order; the local field count goes straight to ViewDataBinding.
     */
    protected ApprovalOperatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout mClOperatorLayout
        , ConstraintLayout mClUnApproval
        , TextView mTvAdjustWorkTime
        , TextView mTvPass
        , TextView mTvReject
        , TextView mTvUnDelay
        , TextView mTvUnHangUp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clOperatorLayout = mClOperatorLayout;
        this.clUnApproval = mClUnApproval;
        this.tvAdjustWorkTime = mTvAdjustWorkTime;
        this.tvPass = mTvPass;
        this.tvReject = mTvReject;
        this.tvUnDelay = mTvUnDelay;
        this.tvUnHangUp = mTvUnHangUp;
    }




    @androidx.annotation.NonNull
    public static ApprovalOperatorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ApprovalOperatorBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object bindingComponent) {
        // A null root with attachToRoot false returns the new view tree detached from any parent.
        return (ApprovalOperatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.approval_operator, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static ApprovalOperatorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ApprovalOperatorBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot true, the inflated tree is added to root; the cast
        // relies on the layout being the one this type belongs to.
        return (ApprovalOperatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.approval_operator, root, attachToRoot, bindingComponent);
    }

    public static ApprovalOperatorBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ApprovalOperatorBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The view passed in should be the root of an approval_operator layout for the cast to
        // this type to hold.
        return (ApprovalOperatorBinding)bind(bindingComponent, view, R.layout.approval_operator);
    }
}
