/*
 * Declares the views of the approval description dialog layout (an editable text field, a divider,
 * a title, and cancel and confirm labels) and offers static factories that inflate that layout or
 * bind to an already inflated view. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R2.LayoutIds.approvalDescDialog. The data binding runtime builds the
 * concrete subclass, so each cast to this type depends on that layout id being mapped here. The
 * overloads without a component fill in DataBindingUtil's default component before delegating.
 */
package com.taltatix.elevator_ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.taltatix.elevator_ticket.R2;

public abstract class ApprovalDescDialogBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppCompatEditText etDesc;

    @androidx.annotation.NonNull
    public final View idDivideLine1;

    @androidx.annotation.NonNull
    public final TextView tvApprovalTitle;

    @androidx.annotation.NonNull
    public final TextView tvCancel;

    @androidx.annotation.NonNull
    public final TextView tvConfirm;

    /**
     * Only subclasses call this. The five views arrive already resolved from the inflated layout
     * and are kept in final fields, so they cannot be swapped later.
     */
    protected ApprovalDescDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText mEtDesc
        , View mIdDivideLine1
        , TextView mTvApprovalTitle
        , TextView mTvCancel
        , TextView mTvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDesc = mEtDesc;
        this.idDivideLine1 = mIdDivideLine1;
        this.tvApprovalTitle = mTvApprovalTitle;
        this.tvCancel = mTvCancel;
        this.tvConfirm = mTvConfirm;
    }

    @androidx.annotation.NonNull
    public static ApprovalDescDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ApprovalDescDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller decides where the returned
        // root is shown.
        return (ApprovalDescDialogBinding) ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.approvalDescDialog, null, false, component);
    }

    @androidx.annotation.NonNull
    public static ApprovalDescDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ApprovalDescDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated layout is added to root. With
        // attachToRoot false, root only supplies layout parameters.
        return (ApprovalDescDialogBinding) ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.approvalDescDialog, root, attachToRoot, component);
    }

    public static ApprovalDescDialogBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ApprovalDescDialogBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view must be the root of the approval description dialog layout for the runtime to
        // match it to this binding.
        return (ApprovalDescDialogBinding) ViewDataBinding.bind(component, view, R2.LayoutIds.approvalDescDialog);
    }
}
