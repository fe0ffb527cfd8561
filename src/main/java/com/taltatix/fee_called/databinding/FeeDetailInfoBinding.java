/*
 * Base type for bindings of the fee_called_fee_detail_info_layout layout, exposing eleven of its
 * views as final fields: six CommLeftAndRightTextLayout rows, a plain View and four TextViews. The
 * static inflate and bind overloads all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that resource id and cast the result. So the concrete subclass is
 * chosen by the data binding runtime. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.fee_called.ResourceIds;

public abstract class FeeDetailInfoBinding extends ViewDataBinding {
    @NonNull
    public final CommLeftAndRightTextLayout clrtFeeType;
    @NonNull
    public final CommLeftAndRightTextLayout clrtHouseName;
    @NonNull
    public final CommLeftAndRightTextLayout clrtInvoiceState;
    @NonNull
    public final CommLeftAndRightTextLayout clrtPayOrderNum;
    @NonNull
    public final CommLeftAndRightTextLayout clrtPayTime;
    @NonNull
    public final CommLeftAndRightTextLayout clrtPayType;
    /**
     * Typed as View, so the layout may use any view class here.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final TextView tvFeeAmount;
    @NonNull
    public final TextView tvFeeUnit;
    @NonNull
    public final TextView tvPayState;
    @NonNull
    public final TextView tvUserName;

    /**
     * Subclasses must pass views in parameter order; the six CommLeftAndRightTextLayout and four
     * TextView parameters share types, so a swap compiles but binds the wrong views.
     */
    protected FeeDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, CommLeftAndRightTextLayout clrtFeeType, CommLeftAndRightTextLayout clrtHouseName, CommLeftAndRightTextLayout clrtInvoiceState, CommLeftAndRightTextLayout clrtPayOrderNum, CommLeftAndRightTextLayout clrtPayTime, CommLeftAndRightTextLayout clrtPayType, View dividerView, TextView tvFeeAmount, TextView tvFeeUnit, TextView tvPayState, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clrtFeeType = clrtFeeType;
        this.clrtHouseName = clrtHouseName;
        this.clrtInvoiceState = clrtInvoiceState;
        this.clrtPayOrderNum = clrtPayOrderNum;
        this.clrtPayTime = clrtPayTime;
        this.clrtPayType = clrtPayType;
        this.dividerView = dividerView;
        this.tvFeeAmount = tvFeeAmount;
        this.tvFeeUnit = tvFeeUnit;
        this.tvPayState = tvPayState;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static FeeDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeeDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the runtime builds a binding of another type for
        // this resource.
        return (FeeDetailInfoBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.fee_called_fee_detail_info_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FeeDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeeDetailInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view that the caller must
        // attach.
        return (FeeDetailInfoBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.fee_called_fee_detail_info_layout, null, false, component);
    }

    public static FeeDetailInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeeDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the resource id tells the runtime which binding class to
        // create.
        return (FeeDetailInfoBinding) ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.fee_called_fee_detail_info_layout);
    }
}
