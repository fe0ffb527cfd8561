/*
 * Holds the three TextViews of the feeNameAmount layout and offers static factories that inflate
 * that layout or wrap an existing view of it. Overloads without a component fetch
 * DataBindingUtil's default component and delegate to overloads that call ViewDataBinding with
 * R.layout.feeNameAmount. The concrete binding returned there fills the final fields through the
 * protected constructor.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.fee_called.R;

public abstract class FeeNameAmountBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView tvFeeAmount;

    @androidx.annotation.NonNull
    public final TextView tvFeeDuration;

    @androidx.annotation.NonNull
    public final TextView tvFeeName;

    /**
     * All three parameters are TextViews, so only their order decides which view becomes
     * tvFeeAmount, tvFeeDuration or tvFeeName.
     */
    protected FeeNameAmountBinding(
            Object _bindingComponent, View _root, int _localFieldCount , TextView mTvFeeAmount
            , TextView mTvFeeDuration
            , TextView mTvFeeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFeeAmount = mTvFeeAmount;

        this.tvFeeDuration = mTvFeeDuration;

        this.tvFeeName = mTvFeeName;

    }

    @androidx.annotation.NonNull
    public static FeeNameAmountBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater
    ) {
        // Reaches inflateInternal with a null parent and attachToRoot false, so the root is
        // returned detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FeeNameAmountBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot
    ) {
        // root, when given, supplies layout params, and attachToRoot true also adds the inflated
        // view to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FeeNameAmountBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot
            , @androidx.annotation.Nullable Object component
    ) {
        // The generic result of inflateInternal is inferred as this type for
        // R.layout.feeNameAmount.
        return ViewDataBinding.inflateInternal(inflater, R.layout.feeNameAmount, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FeeNameAmountBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater
            , @androidx.annotation.Nullable Object component
    ) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.feeNameAmount, null, false, component);
    }

    /**
     * Wraps an already inflated view, using the default component.
     */
    public static FeeNameAmountBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeeNameAmountBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast relies on the library mapping R.layout.feeNameAmount to a subclass of this
        // type.
        return (FeeNameAmountBinding) ViewDataBinding.bind(component, view, R.layout.feeNameAmount);
    }
}
