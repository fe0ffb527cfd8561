/*
 * Exposes the single RecyclerView of the houseList layout as a typed field on an abstract binding.
 * The bind and inflate factories pass the layout id to ViewDataBinding and cast the result. The
 * short forms supply DataBindingUtil's default component and delegate to the deprecated forms,
 * which take the component explicitly.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.feecollection.R2;

public abstract class HouseListBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final RecyclerView rvHouse;

    /**
     * Stores the list view that the subclass found. The remaining arguments go unchanged to
     * ViewDataBinding.
     */
    protected HouseListBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView rvHouse) {
        super(bindingComponent, root, localFieldCount);
        this.rvHouse = rvHouse;
    }

    public static HouseListBinding bind(@androidx.annotation.NonNull View view) {
        // The view passed in has to be the root of a tree inflated from houseList; the default
        // component may be null.
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HouseListBinding bindWithComponent(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The cast succeeds only when the library maps houseList to a subclass of this type.
        return (HouseListBinding) ViewDataBinding.bind(component, view, R2.LayoutIds.houseList);
    }

    @androidx.annotation.NonNull
    public static HouseListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Same as inflateWithComponent with no parent and no attaching, using the default
        // component.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static HouseListBinding inflateAttached(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAttachedWithComponent(inflater, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HouseListBinding inflateAttachedWithComponent(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // root supplies the layout params for the inflated root, and attachToRoot decides whether
        // the tree is also added to root.
        return (HouseListBinding) ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.houseList, root,
                attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HouseListBinding inflateWithComponent(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        return (HouseListBinding) ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.houseList, null,
                false, component);
    }
}
