/*
 * Typed holder for a layout made of a View, a RecyclerView and a TextView, built on the data
 * binding runtime. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * IdleResIds.Layout2.floorList, and both bind overloads end in ViewDataBinding.bind with the same
 * layout id. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 * A concrete subclass finds the views and hands them to the protected constructor, and from then
 * on the three public references do not change.
 */
package com.taltatix.idle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.idle.IdleResIds;

public abstract class FloorListBinding2 extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final View line;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final TextView tvFloorName;

    /**
     * The subclass passes views it has already located in the inflated tree; _localFieldCount is
     * forwarded unchanged to ViewDataBinding.
     */
    protected FloorListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , View mLine, RecyclerView mRecyclerView, TextView mTvFloorName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = mLine;
        this.recyclerView = mRecyclerView;
        this.tvFloorName = mTvFloorName;
    }

    @androidx.annotation.NonNull
    public static FloorListBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, so a caller that never sets one gets the same result as
        // the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FloorListBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Ends in the two-argument overload, which inflates with no parent and attachToRoot false,
        // so the returned root is not attached to any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FloorListBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // The cast holds only if the binding created for floorList is a FloorListBinding2;
        // otherwise a ClassCastException is thrown here.
        return (FloorListBinding2) ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout2.floorList, null, false, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FloorListBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Same as the two-argument form but with a caller-chosen parent and attach flag.
        return (FloorListBinding2) ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout2.floorList, root, attachToRoot, component);
    }

    public static FloorListBinding2 bind(@androidx.annotation.NonNull View view) {
        // Binds a view that is already inflated instead of inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FloorListBinding2 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The lookup is keyed by the floorList layout id, so the view is treated as the root of
        // that layout.
        return (FloorListBinding2) ViewDataBinding.bind(component, view, IdleResIds.Layout2.floorList);
    }
}
