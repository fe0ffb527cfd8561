/*
 * Exposes the RecyclerView and three TextViews of the feeReason layout as final fields and creates
 * bindings for it, either by inflating the layout or by wrapping a view already built from it.
 * Each public entry point without a component fills in DataBindingUtil.getDefaultComponent() and
 * delegates to a deprecated overload, which calls the library with ResourceIds.LayoutIds.feeReason
 * and casts the result back to this type.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract; a concrete subclass decides which views it passes to the constructor.
 */
public abstract class FeeReasonBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final TextView tvOwnerFeeReason;
    @androidx.annotation.NonNull
    public final TextView tvSubmit;
    @androidx.annotation.NonNull
    public final TextView tvTip;

    /**
     * Each argument is stored unchanged; the order of the parameters, not their names, decides
     * which field gets which view.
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

    @androidx.annotation.NonNull
    public static FeeReasonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Falls back to DataBindingUtil.getDefaultComponent() as the component so callers need not supply one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FeeReasonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null parent with attachToRoot false means the root is returned unattached, and any
        // layout_ attributes on it are not applied until it is added to a parent.
        return (FeeReasonBinding) ViewDataBinding.inflateInternal(inflater, com.taltatix.fee_called.ResourceIds.LayoutIds.feeReason, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static FeeReasonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FeeReasonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // root is used for layout parameters even when attachToRoot is false; the view is added to
        // it only when attachToRoot is true.
        return (FeeReasonBinding) inflateInternal(inflater, com.taltatix.fee_called.ResourceIds.LayoutIds.feeReason, root, attachToRoot, bindingComponent);
    }

    public static FeeReasonBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeeReasonBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Wraps an existing feeReason view tree instead of inflating a new one, using the same
        // layout id as the inflate paths.
        return (FeeReasonBinding)bind(bindingComponent, view, com.taltatix.fee_called.ResourceIds.LayoutIds.feeReason);
    }
}
