/*
 * Exposes the house_item layout as a ViewDataBinding with three non-null fields: a nested
 * StateTextsBinding, a choose-flag image and the house name text. A subclass supplies the views
 * through the protected constructor. The static inflate methods pass house_item to
 * ViewDataBinding.inflateInternal, and the bind methods pass it to ViewDataBinding.bind; each
 * casts the result to this type. The short overloads fill in
 * DataBindingUtil.getDefaultComponent(), so callers without a custom component can use them.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.AppResources;

public abstract class HouseItemBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final StateTextsBinding includeProjectStatus;
    @androidx.annotation.NonNull
    public final AppCompatImageView ivChooseFlag;
    @androidx.annotation.NonNull
    public final TextView tvHouseName;

    /**
     * includeProjectStatus is a binding object for a nested layout rather than a view, so that
     * layout's views are reached through its own fields.
     */
    protected HouseItemBinding(Object bindingComponent, View root, int localFieldCount
        , StateTextsBinding includeProjectStatus
        , AppCompatImageView ivChooseFlag
        , TextView tvHouseName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.includeProjectStatus = includeProjectStatus;
        this.ivChooseFlag = ivChooseFlag;
        this.tvHouseName = tvHouseName;
    }

    @androidx.annotation.NonNull
    public static HouseItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static HouseItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; with attachToRoot true the inflated root is added
        // to root, so root must then be non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static HouseItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (HouseItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.house_item, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static HouseItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // No parent, so layout params from a container are not applied to the root.
        return (HouseItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.house_item, null, false, bindingComponent);
    }
    public static HouseItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HouseItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Reuses a view that is already inflated; house_item tells the library which binding type
        // to create for it.
        return (HouseItemBinding)bind(bindingComponent, view, AppResources.Layout.house_item);
    }
}
