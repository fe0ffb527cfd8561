/*
 * Base type for bindings of the fee_called_item_fee_choose layout, exposing four of its views as
 * final fields set once by the constructor. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout resource. So the
 * concrete subclass returned, such as FeeChooseDetailBinding, is picked by the data binding
 * runtime, not here. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.fee_called.ResourceIds;

public abstract class FeeChooseBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivChooseFlag;
    @NonNull
    public final LinearLayout llChoose;
    @NonNull
    public final TextView tvFeeAmount;
    @NonNull
    public final TextView tvFeeDuration;

    /**
     * _localFieldCount is how many observable fields the base class tracks; FeeChooseDetailBinding
     * passes 0.
     */
    protected FeeChooseBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivChooseFlag, LinearLayout llChoose, TextView tvFeeAmount, TextView tvFeeDuration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChooseFlag = ivChooseFlag;
        this.llChoose = llChoose;
        this.tvFeeAmount = tvFeeAmount;
        this.tvFeeDuration = tvFeeDuration;
    }

    @NonNull
    public static FeeChooseBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeeChooseBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the runtime returns a binding of another type for
        // this layout.
        return (FeeChooseBaseBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.fee_called_item_fee_choose, root, attachToRoot, component);
    }

    @NonNull
    public static FeeChooseBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeeChooseBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller gets a detached view
        // and must add it to a parent itself.
        return (FeeChooseBaseBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.fee_called_item_fee_choose, null, false, component);
    }

    public static FeeChooseBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeeChooseBaseBinding bind(@NonNull View view, @Nullable Object component) {
        return (FeeChooseBaseBinding) ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.fee_called_item_fee_choose);
    }
}
