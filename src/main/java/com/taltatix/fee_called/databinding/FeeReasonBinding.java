package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base type for the feeReason layout. It exposes the list and three TextViews as final public
 * fields.
 */
public abstract class FeeReasonBinding extends ViewDataBinding {

    // views
    @androidx.annotation.m0
    public final RecyclerView recyclerView;
    @androidx.annotation.m0
    public final TextView tvOwnerFeeReason;
    @androidx.annotation.m0
    public final TextView tvSubmit;
    @androidx.annotation.m0
    public final TextView tvTip;

    /**
     * Assigns each field exactly once. Callers control the order, so swapping two TextView
     * arguments compiles but binds the wrong views.
     */
    protected FeeReasonBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            , TextView tvOwnerFeeReason
            , TextView tvSubmit
            , TextView tvTip
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.tvOwnerFeeReason = tvOwnerFeeReason;
        this.tvSubmit = tvSubmit;
        this.tvTip = tvTip;
    }

    @androidx.annotation.m0
    public static FeeReasonBinding inflate(@androidx.annotation.m0 LayoutInflater inflater) {
        // Falls back to l_2.i() as the component so callers need not supply one.
        return inflate(inflater, androidx.databinding.l_2.i());
    }

    @Deprecated
    @androidx.annotation.m0
    public static FeeReasonBinding inflate(@androidx.annotation.m0 LayoutInflater inflater, @androidx.annotation.o0 Object bindingComponent) {
        // The root is null and attachToRoot is false, so nothing is added to an existing parent by
        // this call.
        return (FeeReasonBinding) ViewDataBinding.k0(inflater, com.taltatix.fee_called.ResourceIds.LayoutIds.feeReason, null, false, bindingComponent);
    }

    @androidx.annotation.m0
    public static FeeReasonBinding inflate(@androidx.annotation.m0 LayoutInflater inflater, @androidx.annotation.o0 ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, using the same default component as the
        // one-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.l_2.i());
    }

    @Deprecated
    @androidx.annotation.m0
    public static FeeReasonBinding inflate(@androidx.annotation.m0 LayoutInflater inflater, @androidx.annotation.o0 ViewGroup root, boolean attachToRoot, @androidx.annotation.o0 Object bindingComponent) {
        return (FeeReasonBinding) k0(inflater, com.taltatix.fee_called.ResourceIds.LayoutIds.feeReason, root, attachToRoot, bindingComponent);
    }

    public static FeeReasonBinding bind(@androidx.annotation.m0 View view) {
        return bind(view, androidx.databinding.l_2.i());
    }

    @Deprecated
    public static FeeReasonBinding bind(@androidx.annotation.m0 View view, @androidx.annotation.o0 Object bindingComponent) {
        // Casting a null result yields null. Any binding of another class throws
        // ClassCastException.
        return (FeeReasonBinding)o(bindingComponent, view, com.taltatix.fee_called.ResourceIds.LayoutIds.feeReason);
    }
}
