/*
 * Base type for the item_house_overview layout's data binding, exposing its divider, title text
 * and RecyclerView as final fields set by the protected constructor. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * The returned object is the concrete binding that the data binding library maps to that layout,
 * cast to this type.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;

/**
  * A abstract binding.
 */
public abstract class ItemHouseOverviewBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final View divideView;
    @androidx.annotation.NonNull
    public final TextView idTitleText;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    /**
     * Subclasses pass views in this order; mDivideView1, mIdTitle and recyclerview become
     * divideView, idTitleText and recyclerView.
     */
    protected ItemHouseOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View mDivideView1, TextView mIdTitle, RecyclerView recyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divideView = mDivideView1;
        this.idTitleText = mIdTitle;
        this.recyclerView = recyclerview;
    }
    //inflate
    @androidx.annotation.NonNull
    public static ItemHouseOverviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ItemHouseOverviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Goes through the component overload, which inflates with no root and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ItemHouseOverviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_house_overview, null, false, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemHouseOverviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true the view is added to root, so root must then be non-null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_house_overview, root, attachToRoot, component);
    }
    //bind
    public static ItemHouseOverviewBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHouseOverviewBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast is not checked at compile time; it succeeds only when the library returns a
        // binding of this type for the view.
        return (ItemHouseOverviewBinding) ViewDataBinding.bind(component, view, R.layout.item_house_overview);
    }
}
