/*
 * Exposes one ImageView and two TextViews from the feeTypeItem layout and offers three routes to a
 * binding: inflate detached, inflate under an optional parent, or bind an existing view. Each
 * route, with or without an explicit component, ends in a library call keyed by
 * ResourceIds.LayoutIds.feeTypeItem whose result is cast to this type; the overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so only a subclass can be created, and that subclass provides the three concrete
 * views.
 */
public abstract class FeeTypeItemBinding3 extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final ImageView ivChooseFlag;
    @androidx.annotation.NonNull
    public final TextView tvFeeAmount;
    @androidx.annotation.NonNull
    public final TextView tvFeeTypeName;

    /**
     * localFieldCount is handed to ViewDataBinding, and the three views are kept exactly as
     * passed.
     */
    protected FeeTypeItemBinding3(Object bindingComponent, View root, int localFieldCount
            , ImageView ivChooseFlag
            , TextView tvFeeAmount
            , TextView tvFeeTypeName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivChooseFlag = ivChooseFlag;
        this.tvFeeAmount = tvFeeAmount;
        this.tvFeeTypeName = tvFeeTypeName;
    }

    @androidx.annotation.NonNull
    public static FeeTypeItemBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Supplies DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FeeTypeItemBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Passes null as parent and false for attachToRoot, so the returned root is detached and
        // has no parent-derived layout parameters.
        return (FeeTypeItemBinding3) ViewDataBinding.inflateInternal(inflater, com.taltatix.fee_called.ResourceIds.LayoutIds.feeTypeItem, null, false, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static FeeTypeItemBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FeeTypeItemBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view becomes a child of root; otherwise root is
        // consulted only for layout parameters.
        return (FeeTypeItemBinding3) inflateInternal(inflater, com.taltatix.fee_called.ResourceIds.LayoutIds.feeTypeItem, root, attachToRoot, bindingComponent);
    }

    public static FeeTypeItemBinding3 bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeeTypeItemBinding3 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Binds to a view already inflated from feeTypeItem, looked up with the same layout id the
        // inflate overloads use.
        return (FeeTypeItemBinding3)bind(bindingComponent, view, com.taltatix.fee_called.ResourceIds.LayoutIds.feeTypeItem);
    }
}
