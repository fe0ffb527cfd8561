/*
 * Gives typed, non-null fields for the close icon, the submit and title texts and the
 * WorkOrderApplyInputWidget of the apply_input_dialog layout, on top of ViewDataBinding. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout resource. Each bind
 * overload ends in ViewDataBinding.bind with the same resource. The one-argument forms fill in
 * DataBindingUtil.getDefaultComponent() as the binding component. The class is abstract, so the
 * object returned is the subclass the data-binding library builds for this layout, cast back to
 * this type.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.WorkOrderApplyInputWidget;
import com.pelmeza.baseui.AppResources;

public abstract class ApplyInputDialogBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final ImageView ivClose;
    @androidx.annotation.NonNull
    public final TextView tvSubmit;
    @androidx.annotation.NonNull
    public final TextView tvTitle;
    @androidx.annotation.NonNull
    public final WorkOrderApplyInputWidget widgetApplyInput;

    /**
     * Subclasses pass in the views they found in the inflated tree, in this parameter order. The
     * base constructor keeps the component, the root and localFieldCount, which is the number of
     * observable fields the subclass tracks.
     */
    protected ApplyInputDialogBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivClose
        , TextView tvSubmit
        , TextView tvTitle
        , WorkOrderApplyInputWidget widgetApplyInput
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
        this.widgetApplyInput = widgetApplyInput;
    }

    @androidx.annotation.NonNull
    public static ApplyInputDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root takes no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ApplyInputDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ApplyInputDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // If the layout resolves to a binding of another type, this cast throws
        // ClassCastException.
        return (ApplyInputDialogBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.apply_input_dialog, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ApplyInputDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (ApplyInputDialogBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.apply_input_dialog, null, false, bindingComponent);
    }
    public static ApplyInputDialogBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ApplyInputDialogBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Binds an already inflated view instead of creating one; the layout id tells the library
        // which binding to build for that view.
        return (ApplyInputDialogBinding)bind(bindingComponent, view, AppResources.Layout.apply_input_dialog);
    }
}
