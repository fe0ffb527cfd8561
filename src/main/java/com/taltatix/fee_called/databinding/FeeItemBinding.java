/*
 * Exposes the views of one editable fee entry as final fields: amount and remark edit texts,
 * standard and subject rows with their name texts, a divider line and a delete text. Static bind
 * and inflate factories create it for the fee item layout resource. The overloads without a
 * component use DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those call ViewDataBinding.bind or inflateInternal with the layout id and cast the result to
 * this type.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class FeeItemBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppCompatEditText etFeeAmount;

    @androidx.annotation.NonNull
    public final AppCompatEditText etRemark;

    @androidx.annotation.NonNull
    public final LinearLayout llFeeStandard;

    @androidx.annotation.NonNull
    public final LinearLayout llFeeSubject;

    @androidx.annotation.NonNull
    public final View line1;

    @androidx.annotation.NonNull
    public final TextView tvDel;

    @androidx.annotation.NonNull
    public final TextView tvStandardName;

    @androidx.annotation.NonNull
    public final TextView tvSubjectName;

    /**
     * Invoked by the concrete binding with views in the order of its parameters. Each view is
     * stored once in a final field, so it can't be swapped later. _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected FeeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText mEtFeeAmount
        , AppCompatEditText mEtRemark
        , LinearLayout mLLFeeStandard
        , LinearLayout mLLFeeSubject
        , View mLine1
        , TextView mTvDel
        , TextView mTvStandardName
        , TextView mTvSubjectName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etFeeAmount = mEtFeeAmount;
        this.etRemark = mEtRemark;
        this.llFeeStandard = mLLFeeStandard;
        this.llFeeSubject = mLLFeeSubject;
        this.line1 = mLine1;
        this.tvDel = mTvDel;
        this.tvStandardName = mTvStandardName;
        this.tvSubjectName = mTvSubjectName;
    }




    /**
     * Binds an already inflated view, which must be the root of the fee item layout; a binding of
     * any other type would fail the cast.
     */
    public static FeeItemBinding bind(@androidx.annotation.NonNull  View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }




    @Deprecated
    public static FeeItemBinding bind(@androidx.annotation.NonNull  View view
    , @androidx.annotation.Nullable  Object component) {
        return (FeeItemBinding)ViewDataBinding.bind(component, view, com.taltatix.fee_called.ResourceIds.LayoutIds.fee_called_fee_item);
    }




    /**
     * Delegates with a null parent and no attachment.
     */
    @androidx.annotation.NonNull
    public static FeeItemBinding inflate(@androidx.annotation.NonNull  LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }




    /**
     * Passing the list's parent lets the item's root layout parameters resolve against it; whether
     * the view is attached follows attachToRoot.
     */
    @androidx.annotation.NonNull
    public static FeeItemBinding inflate(@androidx.annotation.NonNull  LayoutInflater inflater
        , @androidx.annotation.Nullable  ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }




    @Deprecated
    @androidx.annotation.NonNull
    public static FeeItemBinding inflate(@androidx.annotation.NonNull  LayoutInflater inflater
        , @androidx.annotation.Nullable  ViewGroup root, boolean attachToRoot
        , @androidx.annotation.Nullable  Object component) {
        // The layout id tells ViewDataBinding which binding class to create.
        return (FeeItemBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.fee_called.ResourceIds.LayoutIds.fee_called_fee_item,
            root, attachToRoot, component);
    }




    @Deprecated
    @androidx.annotation.NonNull
    public static FeeItemBinding inflate(@androidx.annotation.NonNull  LayoutInflater inflater
    , @androidx.annotation.Nullable  Object component) {
        // Fixes the parent to null and attachToRoot to false.
        return (FeeItemBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.fee_called.ResourceIds.LayoutIds.fee_called_fee_item,
            null, false, component);
    }


}
