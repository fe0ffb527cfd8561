/*
 * Holds the single tvProjectName view of the project_name_item layout and provides static inflate
 * and bind entry points, each of which ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id and a cast to this type.
 */
package com.taltatix.business_opportunity.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.business_opportunity.R2;

public abstract class ProjectNameItemBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView tvProjectName;

    /**
     * A subclass passes in the view it located, and it is stored as the public final
     * tvProjectName.
     */
    protected ProjectNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mTvProjectName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvProjectName = mTvProjectName;
    }

    @androidx.annotation.NonNull
    public static ProjectNameItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component. With attachToRoot true the tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ProjectNameItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProjectNameItemBinding bind(@androidx.annotation.NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ProjectNameItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // A result of any other binding type fails the cast with ClassCastException.
        return (ProjectNameItemBinding)ViewDataBinding.inflateInternal(inflater, R2.Layout2.project_name_item, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ProjectNameItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot set to false.
        return (ProjectNameItemBinding)ViewDataBinding.inflateInternal(inflater, R2.Layout2.project_name_item, null, false, component);
    }

    @Deprecated
    public static ProjectNameItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // component goes first in ViewDataBinding.bind, unlike in this method's own signature.
        return (ProjectNameItemBinding)ViewDataBinding.bind(component, view, R2.Layout2.project_name_item);
    }
}
