/*
 * Gives typed access to the check_items layout: a title TextView and a RecyclerView, held in final
 * fields that the subclass constructor sets once. Every static factory ends in
 * ViewDataBinding.bind or inflateInternal with AppResources.LayoutIds.check_items. The library
 * picks the binding class registered for that layout id, and the result is cast back to this type.
 * The entry points without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the variants that take one.
 */
package com.taltatix.quality_internal.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.quality_internal.AppResources;

public abstract class CheckItemsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvCheckItems;
    @NonNull
    public final TextView tvTitleName;

    /**
     * The views arrive already found in the inflated tree, so this base class does no view lookup
     * of its own.
     */
    protected CheckItemsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView checkItems, TextView titleName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCheckItems = checkItems;
        this.tvTitleName = titleName;
    }

    public static CheckItemsBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CheckItemsBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree that is already inflated instead of inflating a new one; the layout id
        // tells the library which binding class to build.
        return (CheckItemsBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.check_items);
    }

    @NonNull
    public static CheckItemsBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CheckItemsBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CheckItemsBinding inflateLayoutWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates check_items. When attachToRoot is true, the new views are added to root as they
        // are created.
        return (CheckItemsBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.check_items, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CheckItemsBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root is not attached to
        // anything and its layout params are not resolved against a parent.
        return (CheckItemsBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.check_items, null, false, component);
    }
}
