/*
 * Exposes the four views of the point_dialog layout (three TextViews and a TagFlowLayout from the
 * flowlayout library) and static methods that inflate the layout or wrap an existing instance of
 * it. Overloads without a component supply DataBindingUtil's default component and forward to the
 * ones that pass the point_dialog id to ViewDataBinding. A concrete subclass returned from there
 * has filled the final fields through the protected constructor.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class PointDialogBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView confirmTv;

    @androidx.annotation.NonNull
    public final TextView idType;

    /**
     * The only non-TextView field; the Impl takes it from the slot mapped to the mTagPointGroup
     * id.
     */
    @androidx.annotation.NonNull
    public final TagFlowLayout tagPointGroup;

    @androidx.annotation.NonNull
    public final TextView resetTv;

    /**
     * Arguments must follow field order; the three TextViews share a type, so only their position
     * separates confirmTv, idType and resetTv.
     */
    protected PointDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView confirmTv, TextView idType, TagFlowLayout tagPointGroup, TextView resetTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmTv = confirmTv;
        this.idType = idType;
        this.tagPointGroup = tagPointGroup;
        this.resetTv = resetTv;
    }

    /**
     * Uses the default component; a non-null root with attachToRoot false only lends layout
     * parameters.
     */
    @androidx.annotation.NonNull
    public static PointDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent view.
     */
    @androidx.annotation.NonNull
    public static PointDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PointDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // Inflation path for the overloads that take a parent; returns the binding for
        // point_dialog, typed by this method's return.
        return ViewDataBinding.inflateInternal(inflater, com.taltatix.quality.AppResources.Layout2.point_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PointDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.inflateInternal(inflater, com.taltatix.quality.AppResources.Layout2.point_dialog, null, false, component);
    }

    /**
     * Wraps a view already inflated from point_dialog.
     */
    public static PointDialogBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PointDialogBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // The cast relies on view being the root of the point_dialog layout.
        return (PointDialogBinding)ViewDataBinding.bind(component, view, com.taltatix.quality.AppResources.Layout2.point_dialog);
    }
}
