/*
 * Typed holder for the patrolItem layout, exposing its three TextViews (tvDetail, tvHouseName and
 * tvPatrolDuration) to calling code. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with IdleResIds.Layout2.patrolItem, and every bind overload ends
 * in ViewDataBinding.bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass locates the views and passes them to the
 * protected constructor, and the references never change afterwards.
 */
package com.taltatix.idle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.idle.IdleResIds;

public abstract class PatrolItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView tvDetail;
    @androidx.annotation.NonNull
    public final TextView tvHouseName;
    @androidx.annotation.NonNull
    public final TextView tvPatrolDuration;

    /**
     * Parameter order is tvDetail, tvHouseName, tvPatrolDuration. All three share a type, so a
     * subclass passing them in another order still compiles but binds the wrong views.
     */
    protected PatrolItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView mTvDetail, TextView mTvHouseName, TextView mTvPatrolDuration) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDetail = mTvDetail;
        this.tvHouseName = mTvHouseName;
        this.tvPatrolDuration = mTvPatrolDuration;
    }

    @androidx.annotation.NonNull
    public static PatrolItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static PatrolItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Ends in the two-argument overload, which inflates with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PatrolItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // The cast holds only if the binding created for patrolItem is a PatrolItemBinding;
        // otherwise a ClassCastException is thrown here.
        return (PatrolItemBinding) ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout2.patrolItem, null, false, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PatrolItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (PatrolItemBinding) ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout2.patrolItem, root, attachToRoot, component);
    }

    public static PatrolItemBinding bind(@androidx.annotation.NonNull View view) {
        // Binds an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PatrolItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The lookup is keyed by the patrolItem layout id, so the view is treated as the root of
        // that layout.
        return (PatrolItemBinding) ViewDataBinding.bind(component, view, IdleResIds.Layout2.patrolItem);
    }
}
