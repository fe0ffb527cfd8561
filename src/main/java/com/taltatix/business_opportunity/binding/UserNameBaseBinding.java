/*
 * Abstract binding for the user_name layout in R2.Layout2 that exposes one TextView, tvUserName,
 * set once by the constructor. Its static bind and inflate methods never build a subclass
 * directly. They pass the layout id to ViewDataBinding, which picks the concrete binding and
 * returns it cast to this type. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.taltatix.business_opportunity.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.business_opportunity.R2;

public abstract class UserNameBaseBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView tvUserName;

    protected UserNameBaseBinding(Object __bindingComponent, View __root, int __localeFieldCount
        , android.widget.TextView tvUserName
        ) {
        super(__bindingComponent, __root, __localeFieldCount);
        this.tvUserName = tvUserName;
    }

    public static UserNameBaseBinding bind( @androidx.annotation.NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserNameBaseBinding bindWithComponent( @androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds to an already inflated view. The cast throws ClassCastException if the binding
        // created for that layout id is not a UserNameBaseBinding.
        return (UserNameBaseBinding)ViewDataBinding.bind(component, view, R2.Layout2.user_name);
    }

    @androidx.annotation.NonNull
    public static UserNameBaseBinding inflate( @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static UserNameBaseBinding inflateWithRoot( @androidx.annotation.NonNull LayoutInflater inflater,  @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static UserNameBaseBinding inflateWithRootAndComponent( @androidx.annotation.NonNull LayoutInflater inflater,  @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,  @androidx.annotation.Nullable Object component) {
        return (UserNameBaseBinding)ViewDataBinding.inflateInternal(inflater, R2.Layout2.user_name, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static UserNameBaseBinding inflateWithComponent( @androidx.annotation.NonNull LayoutInflater inflater,  @androidx.annotation.Nullable Object component) {
        // Inflates without a parent, so the new root is not attached and its layout params are not
        // resolved against any container.
        return (UserNameBaseBinding)ViewDataBinding.inflateInternal(inflater, R2.Layout2.user_name, null, false, component);
    }



}
