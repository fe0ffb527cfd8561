/*
 * Wraps the tip_confirm_dialog layout in a ViewDataBinding with four non-null text fields: cancel,
 * confirm, a second tip line and the tip content. A subclass supplies the four views through the
 * protected constructor. The static methods are the entry points: the inflate overloads end in
 * ViewDataBinding.inflateInternal, the bind overloads in ViewDataBinding.bind, both with
 * tip_confirm_dialog. The one-argument forms fill in DataBindingUtil.getDefaultComponent() as the
 * component.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.AppResources;

public abstract class TipDialogBinding2 extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final TextView tvCancel;
    @androidx.annotation.NonNull
    public final TextView tvConfirm;
    @androidx.annotation.NonNull
    public final TextView tvSecondTip;
    @androidx.annotation.NonNull
    public final TextView tvTipContent;

    /**
     * All four parameters share the TextView type, so the compiler cannot catch a subclass that
     * passes them out of order; order is cancel, confirm, second tip, content.
     */
    protected TipDialogBinding2(Object bindingComponent, View root, int localFieldCount
        , TextView tvCancel
        , TextView tvConfirm
        , TextView tvSecondTip
        , TextView tvTipContent
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvSecondTip = tvSecondTip;
        this.tvTipContent = tvTipContent;
    }

    @androidx.annotation.NonNull
    public static TipDialogBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, as a dialog's content view would be.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static TipDialogBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the view is added to root, which must then be non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static TipDialogBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (TipDialogBinding2) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.tip_confirm_dialog, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static TipDialogBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Same result as passing a null root and false to the four-argument form.
        return (TipDialogBinding2) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.tip_confirm_dialog, null, false, bindingComponent);
    }
    public static TipDialogBinding2 bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TipDialogBinding2 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Binds an existing view instead of inflating; the layout id decides which binding class
        // is created.
        return (TipDialogBinding2)bind(bindingComponent, view, AppResources.Layout.tip_confirm_dialog);
    }
}
