/*
 * Base binding for the tip dialog layout, exposing its close icon and description text as public
 * fields. Its inflate and bind overloads all pass the tip dialog layout id to the data binding
 * helpers, defaulting the binding component when none is given. The class is abstract, so each
 * instance is a subclass, like ImageTipBinding in this package, which reads the two views from its
 * mapped array and passes them to this constructor.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.ticket.R2;

public abstract class TipDialogBinding extends ViewDataBinding {
    
    @androidx.annotation.NonNull
    public final ImageView closeIcon;
    @androidx.annotation.NonNull
    public final TextView tipDescText;
    
    protected TipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIcon, TextView tipDescText
    ) {
        // Both views are stored as passed, so a subclass must hand over the close icon first and
        // the description text second.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.tipDescText = tipDescText;
    }
    
    @androidx.annotation.NonNull
    public static TipDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Goes through the component overload, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @androidx.annotation.NonNull
    public static TipDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                           boolean attachToRoot) {
        // Supplies the default component so callers only choose the parent and whether to attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @androidx.annotation.NonNull
    @Deprecated
    public static TipDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                           @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // When attachToRoot is true, root must be the container that receives the inflated tip
        // dialog view.
        return ViewDataBinding.inflateInternal(inflater, R2.Layout2.tip_dialog, root, attachToRoot, component);
    }
    
    @androidx.annotation.NonNull
    @Deprecated
    public static TipDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                           @androidx.annotation.Nullable Object component) {
        // A null root and false attach give a detached view with no parent layout params.
        return ViewDataBinding.inflateInternal(inflater, R2.Layout2.tip_dialog, null, false, component);
    }
    
    public static TipDialogBinding bind(@androidx.annotation.NonNull View view) {
        // Expects a view already inflated from the tip dialog layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static TipDialogBinding bind(@androidx.annotation.NonNull View view,
                                        @androidx.annotation.Nullable Object component) {
        // Casts the helper's result; the cast holds only when the binding found belongs to the tip
        // dialog layout.
        return (TipDialogBinding) ViewDataBinding.bind(component, view, R2.Layout2.tip_dialog);
    }
}
