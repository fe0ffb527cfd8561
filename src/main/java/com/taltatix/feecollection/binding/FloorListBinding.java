/*
 * Abstract binding for the R2.LayoutIds.floor_list layout, holding a TextView limitArea and a
 * RecyclerView floorList. FloorListItemBinding extends it and supplies both views from the scanned
 * layout. The static inflate and bind overloads differ only in whether a parent and a binding
 * component are given. Those without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated forms, which do the work through ViewDataBinding.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.feecollection.R2;

public abstract class FloorListBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView limitArea;

    @androidx.annotation.NonNull
    public final RecyclerView floorList;

    /**
     * Both views come from the subclass's mapped bindings array; the fields are final, so they
     * cannot be replaced after construction.
     */
    protected FloorListBinding(Object _bindingComponent, View _root,
       int _localFieldCount, TextView limitArea, RecyclerView floorList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.limitArea = limitArea;
        this.floorList = floorList;
    }

    @androidx.annotation.NonNull
    public static FloorListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FloorListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // Inflates floor_list with no parent and attachToRoot false, then casts the result; a
        // binding of another type for this layout would throw ClassCastException.
        return (FloorListBinding) ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.floor_list, null, false, component);
    }

    @androidx.annotation.NonNull
    public static FloorListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FloorListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated view is added to root;
        // otherwise root, when given, only supplies layout parameters.
        return (FloorListBinding) ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.floor_list, root, attachToRoot, component);
    }

    public static FloorListBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FloorListBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        return (FloorListBinding) ViewDataBinding.bind(component, view, R2.LayoutIds.floor_list);
    }
}
