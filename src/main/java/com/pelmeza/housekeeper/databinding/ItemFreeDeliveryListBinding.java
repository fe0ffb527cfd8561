/*
 * Abstract binding for a free-delivery list item whose only exposed view is a RecyclerView, plus a
 * bindable FreeDeliveryResponse that a subclass's setData handles. Every inflate overload ends in
 * inflateInternal or bind with item_free_delivery_list, and the default component is used wherever
 * none is given.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.FreeDeliveryResponse;

public abstract class ItemFreeDeliveryListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView goodsRecyclerView;
    /**
     * getData returns this field as it stands, which is null before any value is stored.
     */
    @Bindable
    protected FreeDeliveryResponse data;

    /**
     * The subclass passes in the RecyclerView it found in the inflated layout.
     */
    protected ItemFreeDeliveryListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView goodsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsRecyclerView = goodsRecyclerView;
    }

    public abstract void setData(@Nullable FreeDeliveryResponse data);

    @Nullable
    public FreeDeliveryResponse getData() {
        return data;
    }

    @NonNull
    public static ItemFreeDeliveryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFreeDeliveryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFreeDeliveryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding inflateInternal builds, and the result is returned
        // as this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_free_delivery_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemFreeDeliveryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_free_delivery_list, (ViewGroup) null, false, component);
    }

    /**
     * Binds a view that is already inflated instead of creating a new one.
     */
    public static ItemFreeDeliveryListBinding inflate(@NonNull View view) {
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFreeDeliveryListBinding inflate(@NonNull View view, @Nullable Object component) {
        // Looks up the item_free_delivery_list binding for the view and casts it to this type.
        return (ItemFreeDeliveryListBinding) ViewDataBinding.bind(component, view, R.layout.item_free_delivery_list);
    }
}
