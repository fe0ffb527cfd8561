/*
 * Holds typed references to the four views of the confirm dialog layout and offers static entry
 * points that either inflate that layout or attach to a view already inflated from it. Every
 * inflate and bind overload ends in the ViewDataBinding base with
 * HouseResources.Layout2.dialogConfirm as the layout id, so the binding it returns belongs to that
 * layout. The fields are filled once by the constructor and never change afterwards.
 */
package com.taltatix.house.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.DrawableCenterTextView;
import com.taltatix.house.HouseResources;

/**
 * 确认对话框
 */
public abstract class DialogConfirmBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final DrawableCenterTextView confirmText;
    @NonNull
    public final ImageView emptyTipImage;
    @NonNull
    public final TextView tipText;

    /**
     * Subclasses pass in views they have already located in the layout, and _localFieldCount is
     * forwarded unchanged so the base knows how many observed fields it tracks.
     */
    protected DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cancelText, DrawableCenterTextView confirmText, ImageView emptyTipImage,
            TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.emptyTipImage = emptyTipImage;
        this.tipText = tipText;
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the inflater takes layout parameters from
        // root but does not add the view to it.
        return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, HouseResources.Layout2.dialogConfirm, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, HouseResources.Layout2.dialogConfirm, null, false, component);
    }

    public static DialogConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is treated as the root of the dialogConfirm layout, and the general binding the
        // base returns is cast to this type.
        return (DialogConfirmBinding)bind(component, view, HouseResources.Layout2.dialogConfirm);
    }
}
