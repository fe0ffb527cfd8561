/*
 * Base type for bindings of the fee_called_qr_code_layout layout, exposing a single ImageView as
 * ivQrCode. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that resource and casts the result.
 * DataBindingUtil.getDefaultComponent() is filled in where no component is given.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.fee_called.ResourceIds;

public abstract class QrCodeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivQrCode;

    /**
     * Subclasses pass the ImageView they found in the view tree; it is set once and never
     * reassigned.
     */
    protected QrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivQrCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQrCode = ivQrCode;
    }

    @NonNull
    public static QrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the runtime maps this layout to another binding
        // type.
        return (QrCodeBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.fee_called_qr_code_layout, root, attachToRoot, component);
    }

    @NonNull
    public static QrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned view is detached.
        return (QrCodeBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.fee_called_qr_code_layout, null, false, component);
    }

    public static QrCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QrCodeBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view rather than inflating a new one.
        return (QrCodeBinding) ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.fee_called_qr_code_layout);
    }
}
