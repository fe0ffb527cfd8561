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

/**
 * Base binding for the house list layout: a header binding above a RecyclerView.
 */
public abstract class FeeCalledHouseListBinding extends ViewDataBinding {

    /**
     * This is the binding of the included header layout, not a View. Its views are reached through
     * its own fields.
     */
    @NonNull
    public final HouseNameBinding2 houseNameInfo;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The header binding must be built before this constructor runs, since it is passed in already
     * bound.
     */
    protected FeeCalledHouseListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, HouseNameBinding2 mHouseNameInfo, RecyclerView mRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.houseNameInfo = mHouseNameInfo;
        this.recyclerView = mRecyclerView;
    }

    /**
     * Uses the process-wide default component set through DataBindingUtil.
     */
    public static FeeCalledHouseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeeCalledHouseListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout ID selects the binding class. The view must come from fee_called_house_list
        // for the cast to hold.
        return (FeeCalledHouseListBinding)ViewDataBinding.bind(component, view, ResourceIds.LayoutIds.fee_called_house_list);
    }

    /**
     * Inflates the View and  each of its children that have an ID are set to fields.
     */
    @NonNull
    public static FeeCalledHouseListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, via the component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the View and each of its children that have an ID are set to fields.
     */
    @NonNull
    public static FeeCalledHouseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. The root may be null when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the View and each of its children that have an ID are set to fields.
     * This method receives the same inputs as {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     * and automatically inflates the View.
     */
    @Deprecated
    @NonNull
    public static FeeCalledHouseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the root only supplies layout params and the view is returned
        // unattached.
        return (FeeCalledHouseListBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.fee_called_house_list,
            root, attachToRoot, component);
    }

    /**
     * Inflates the View and each of its children that have an ID are set to fields.
     * This method receives the same inputs as {@link #inflate(LayoutInflater)}
     * and automatically inflates the View.
     */
    @Deprecated
    @NonNull
    public static FeeCalledHouseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root element's layout_* attributes are not applied by
        // LayoutInflater.
        return (FeeCalledHouseListBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.LayoutIds.fee_called_house_list, null, false, component);
    }
}
