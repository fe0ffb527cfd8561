/*
 * Exposes the views of a check dialog layout as final fields: a flag image and its row, a list,
 * and cancel and confirm texts. Static bind and inflate factories serve that layout resource.
 * Overloads without a component fetch the default one from DataBindingUtil and delegate to the
 * deprecated overloads. Those pass the layout id to ViewDataBinding and cast the binding it builds
 * to this type.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FeeCheckDialogBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView ivCheckFlag;

    @androidx.annotation.NonNull
    public final LinearLayout llCheckFlag;

    @androidx.annotation.NonNull
    public final RecyclerView rvList;

    @androidx.annotation.NonNull
    public final TextView tvCancel;

    @androidx.annotation.NonNull
    public final TextView tvConfirm;

    /**
     * The concrete binding calls this with views in parameter order. The list arrives as
     * mRecyclerView and is stored as rvList. _localFieldCount is the number of observable fields
     * the subclass tracks.
     */
    protected FeeCheckDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView mIvCheckFlag
        , LinearLayout mLLCheckFlag
        , RecyclerView mRecyclerView
        , TextView mTvCancel
        , TextView mTvConfirm
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheckFlag = mIvCheckFlag;
        this.llCheckFlag = mLLCheckFlag;
        this.rvList = mRecyclerView;
        this.tvCancel = mTvCancel;
        this.tvConfirm = mTvConfirm;
    }




    /**
     * The view must be the root of the check dialog layout, because the binding found for it is
     * cast to this class.
     */
    public static FeeCheckDialogBinding bind(@androidx.annotation.NonNull  View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }




    @Deprecated
    public static FeeCheckDialogBinding bind(@androidx.annotation.NonNull  View view
    , @androidx.annotation.Nullable  Object component) {
        return (FeeCheckDialogBinding)ViewDataBinding.bind(component, view, com.taltatix.fee_called.ResourceIds.LayoutIds.fee_called_check_dialog);
    }




    /**
     * Inflates with no parent and without attaching, through the two-argument overload.
     */
    @androidx.annotation.NonNull
    public static FeeCheckDialogBinding inflate(@androidx.annotation.NonNull  LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }




    /**
     * Hands root and attachToRoot to the inflater, so a given parent supplies layout parameters
     * for the dialog's root view.
     */
    @androidx.annotation.NonNull
    public static FeeCheckDialogBinding inflate(@androidx.annotation.NonNull  LayoutInflater inflater
        , @androidx.annotation.Nullable  ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }




    @Deprecated
    @androidx.annotation.NonNull
    public static FeeCheckDialogBinding inflate(@androidx.annotation.NonNull  LayoutInflater inflater
        , @androidx.annotation.Nullable  ViewGroup root, boolean attachToRoot
        , @androidx.annotation.Nullable  Object component) {
        return (FeeCheckDialogBinding)ViewDataBinding.inflateInternal(inflater,
            com.taltatix.fee_called.ResourceIds.LayoutIds.fee_called_check_dialog, root, attachToRoot, component);
    }




    /**
     * Same as the four-argument form with a null parent and attachToRoot false.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static FeeCheckDialogBinding inflate(@androidx.annotation.NonNull  LayoutInflater inflater
    , @androidx.annotation.Nullable  Object component) {
        return (FeeCheckDialogBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.fee_called.ResourceIds.LayoutIds.fee_called_check_dialog,
            null, false, component);
    }


}
