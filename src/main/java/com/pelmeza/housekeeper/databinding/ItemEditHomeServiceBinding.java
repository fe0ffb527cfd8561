/*
 * Base binding type for the home-service edit item layout, holding its RecyclerView and title
 * TextView. Every bind and inflate overload ends in the data-binding library's bind or
 * inflateInternal with the item_edit_home_service layout, and casts the returned binding to this
 * type. The overloads that take no component pass the library's default component.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public abstract class ItemEditHomeServiceBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Subclasses pass in view references already resolved from the layout; _localFieldCount tells
     * the base class how many observed fields to track.
     */
    protected ItemEditHomeServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView mRecyclerView
        , android.widget.TextView mTvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = mRecyclerView;
        this.tvTitle = mTvTitle;
    }

    /**
     * Delegates to bindComponent with the default component, so that deprecated overload holds the
     * actual call.
     */
    public static ItemEditHomeServiceBinding bind(@androidx.annotation.NonNull View view) {
        return bindComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEditHomeServiceBinding bindComponent(@androidx.annotation.NonNull View v, @androidx.annotation.Nullable Object component) {
        return (ItemEditHomeServiceBinding) bind(component, v, R.layout.item_edit_home_service);
    }

    @androidx.annotation.NonNull
    public static ItemEditHomeServiceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true and root is not null, the inflated layout is added to root; the
     * binding's root is still the inflated layout.
     */
    @androidx.annotation.NonNull
    public static ItemEditHomeServiceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflateComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemEditHomeServiceBinding inflateComponent(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (ItemEditHomeServiceBinding) inflateInternal(inflater, R.layout.item_edit_home_service, root, attachToRoot, component);
    }

     @Deprecated
     @androidx.annotation.NonNull
    public static ItemEditHomeServiceBinding inflateComponent(@androidx.annotation.NonNull LayoutInflater  inflater,
        @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and no attachment, matching the single-argument inflate.
        return (ItemEditHomeServiceBinding) inflateInternal(inflater, R.layout.item_edit_home_service, null, false, component);
    }
}
