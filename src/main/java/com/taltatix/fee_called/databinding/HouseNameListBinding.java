/*
 * Base type for bindings of the fee_called_house_name_list_layout layout, exposing a nested
 * HouseNameBinding2 and a RecyclerView as final fields. All inflate and bind overloads reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that resource and cast the result.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.fee_called.ResourceIds;

public abstract class HouseNameListBinding extends ViewDataBinding {
    @NonNull
    public final HouseNameBinding2 houseNameInfo;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount is the number of observable fields the base class tracks for the subclass.
     */
    protected HouseNameListBinding(Object _bindingComponent, View _root, int _localFieldCount, HouseNameBinding2 houseNameInfo, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.houseNameInfo = houseNameInfo;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static HouseNameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HouseNameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the runtime returns a different binding type for
        // this layout.
        return (HouseNameListBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.fee_called_house_name_list_layout, root, attachToRoot, component);
    }

    @NonNull
    public static HouseNameListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HouseNameListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: null parent, attachToRoot false.
        return (HouseNameListBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.fee_called_house_name_list_layout, null, false, component);
    }

    public static HouseNameListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HouseNameListBinding bind(@NonNull View view, @Nullable Object component) {
        return (HouseNameListBinding) ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.fee_called_house_name_list_layout);
    }
}
