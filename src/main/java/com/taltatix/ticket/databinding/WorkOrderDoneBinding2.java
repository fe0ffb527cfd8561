/*
 * Holds the eight views of the work_order_done layout and provides factories that inflate or bind
 * that layout. Among them are an editable description field, a picture RecyclerView and a
 * SettingRelativeLayout label. Factories without a component argument pass DataBindingUtil's
 * default component to their deprecated WithComponent versions. Those versions name
 * R.layout.work_order_done and cast ViewDataBinding's result to this type. Fields are final and
 * set only in the constructor.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.ticket.R;

public abstract class WorkOrderDoneBinding2 extends ViewDataBinding {

    // bindable
    @androidx.annotation.NonNull
    public final AppCompatEditText etDoneDesc;
    @androidx.annotation.NonNull
    public final View idDivideLine2;
    @androidx.annotation.NonNull
    public final TextView idDoneDesc;
    @androidx.annotation.NonNull
    public final ImageView ivClose;
    @androidx.annotation.NonNull
    public final RecyclerView rvPic;
    @androidx.annotation.NonNull
    public final TextView tvPicTip;
    @androidx.annotation.NonNull
    public final TextView tvSubmit;
    @androidx.annotation.NonNull
    public final SettingRelativeLayout srlDoneLabel;

    /**
     * The last parameter breaks the m prefix pattern and shares its name with the field it fills.
     */
    protected WorkOrderDoneBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText mEtDoneDesc
        , View mIdDivideLine2
        , TextView mIdDoneDesc
        , ImageView mIvClose
        , RecyclerView mRvPic
        , TextView mTvPicTip
        , TextView mTvSubmit
        , SettingRelativeLayout srlDoneLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDoneDesc = mEtDoneDesc;
        this.idDivideLine2 = mIdDivideLine2;
        this.idDoneDesc = mIdDoneDesc;
        this.ivClose = mIvClose;
        this.rvPic = mRvPic;
        this.tvPicTip = mTvPicTip;
        this.tvSubmit = mTvSubmit;
        // The this qualifier is needed because the parameter shadows the field; without it the
        // final field would stay unassigned, which Java does not allow.
        this.srlDoneLabel = srlDoneLabel;
    }




    @androidx.annotation.NonNull
    public static WorkOrderDoneBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Default component and no parent, so the returned tree is detached.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static WorkOrderDoneBinding2 inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object bindingComponent) {
        // Passing null and false returns the inflated work_order_done tree without attaching it
        // anywhere.
        return (WorkOrderDoneBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.work_order_done, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static WorkOrderDoneBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot) {
        // Pass a container and true to have the inflated tree added to it straight away.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static WorkOrderDoneBinding2 inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast is valid because the layout named here is the one this binding type belongs to.
        return (WorkOrderDoneBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.work_order_done, root, attachToRoot, bindingComponent);
    }

    public static WorkOrderDoneBinding2 bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WorkOrderDoneBinding2 bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The view given should be the root of a work_order_done layout for this cast to succeed.
        return (WorkOrderDoneBinding2)bind(bindingComponent, view, R.layout.work_order_done);
    }
}
