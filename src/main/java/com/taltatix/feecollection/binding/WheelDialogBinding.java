/*
 * Exposes the wheelDialog layout's close icon, confirm and title texts and its WheelView as typed
 * fields. The abstract class only keeps the references handed to its constructor. The static
 * factories turn an existing view or a LayoutInflater into a binding by passing the wheelDialog
 * layout id to ViewDataBinding and casting the result. The short forms add DataBindingUtil's
 * default component and forward to the deprecated forms, which accept any component, including
 * null.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.taltatix.feecollection.R2;

public abstract class WheelDialogBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView ivClose;

    @androidx.annotation.NonNull
    public final TextView tvConfirm;

    @androidx.annotation.NonNull
    public final TextView tvTitle;

    @androidx.annotation.NonNull
    public final WheelView wheelView;

    /**
     * Saves the four views found by the subclass. The first three arguments go unchanged to
     * ViewDataBinding.
     */
    protected WheelDialogBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView ivClose, TextView tvConfirm, TextView tvTitle, WheelView wheelView) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
        this.wheelView = wheelView;
    }

    public static WheelDialogBinding bind(@androidx.annotation.NonNull View view) {
        // Only works on a tree inflated from wheelDialog.
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WheelDialogBinding bindWithComponent(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The cast depends on the library mapping the wheelDialog id to a subclass of this type.
        return (WheelDialogBinding) ViewDataBinding.bind(component, view, R2.LayoutIds.wheelDialog);
    }

    @androidx.annotation.NonNull
    public static WheelDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static WheelDialogBinding inflateAttached(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params for the new tree, and attachToRoot decides whether the tree
        // is also added to root.
        return inflateAttachedWithComponent(inflater, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static WheelDialogBinding inflateAttachedWithComponent(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (WheelDialogBinding) ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.wheelDialog, root,
                attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static WheelDialogBinding inflateWithComponent(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // With a null root and attachToRoot false, the tree comes back detached; inflate relies on
        // this.
        return (WheelDialogBinding) ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.wheelDialog, null,
                false, component);
    }
}
