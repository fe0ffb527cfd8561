/*
 * Abstract binding for the R2.LayoutIds.step_item layout, exposing an ImageView stepDot, two plain
 * Views lineLeft and lineRight, and a TextView stepDesc. A subclass passes these views to the
 * protected constructor. The constructor hands the component, root and local field count to
 * ViewDataBinding and then stores the views. The static inflate methods create the layout and its
 * binding, and the bind methods attach a binding to an existing step_item view. Overloads without
 * a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R2;

public abstract class StepItemBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView stepDot;

    @androidx.annotation.NonNull
    public final View lineLeft;

    @androidx.annotation.NonNull
    public final View lineRight;

    @androidx.annotation.NonNull
    public final TextView stepDesc;

    /**
     * lineLeft and lineRight have the same type, so the subclass must pass them in this order;
     * swapping them compiles but exchanges the two fields.
     */
    protected StepItemBinding(Object _bindingComponent, View _root,
       int _localFieldCount, ImageView stepDot, View lineLeft, View lineRight,
       TextView stepDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stepDot = stepDot;
        this.lineLeft = lineLeft;
        this.lineRight = lineRight;
        this.stepDesc = stepDesc;
    }

    @androidx.annotation.NonNull
    public static StepItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static StepItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // Inflates step_item detached from any parent, leaving the caller to add the root view to
        // a hierarchy; a binding of another type would fail the cast.
        return (StepItemBinding) ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.step_item, null, false, component);
    }

    @androidx.annotation.NonNull
    public static StepItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static StepItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // With a parent given, the root's layout attributes are resolved against it, and
        // attachToRoot decides whether the view is also added.
        return (StepItemBinding) ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.step_item, root, attachToRoot, component);
    }

    public static StepItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StepItemBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // The cast expects a view inflated from step_item.
        return (StepItemBinding) ViewDataBinding.bind(component, view, R2.LayoutIds.step_item);
    }
}
