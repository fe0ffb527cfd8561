/*
 * Abstract binding for the R2.LayoutIds.fee_tab layout, exposing three parts: its tab-and-pager
 * include as a nested FeeCollectionTabsBinding, a CommTitleLayout and a
 * FeeCollectionIncludeHouseInfoWidget. Callers either inflate the layout or bind an existing view.
 * Each inflate and bind overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to a deprecated overload, which calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fee_tab layout id. The
 * constructor only stores the views that a concrete subclass has already found.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.feecollection.R2;
import com.taltatix.feecollection.feature.task.widget.FeeCollectionIncludeHouseInfoWidget;

public abstract class FeeTabBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final FeeCollectionTabsBinding tabAndViewPager;

    @androidx.annotation.NonNull
    public final CommTitleLayout titleLayout;

    @androidx.annotation.NonNull
    public final FeeCollectionIncludeHouseInfoWidget houseInfo;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; it goes straight to
     * ViewDataBinding, and the three views are stored in parameter order.
     */
    protected FeeTabBinding(Object _bindingComponent, View _root,
       int _localFieldCount, FeeCollectionTabsBinding tabAndViewPager,
       CommTitleLayout titleLayout, FeeCollectionIncludeHouseInfoWidget houseInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabAndViewPager = tabAndViewPager;
        this.titleLayout = titleLayout;
        this.houseInfo = houseInfo;
    }

    @androidx.annotation.NonNull
    public static FeeTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved against a container and
        // the view is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FeeTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // The cast throws ClassCastException if the binding created for fee_tab is not a
        // FeeTabBinding.
        return (FeeTabBinding) ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.fee_tab, null, false, component);
    }

    @androidx.annotation.NonNull
    public static FeeTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FeeTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        return (FeeTabBinding) ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.fee_tab, root, attachToRoot, component);
    }

    public static FeeTabBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeeTabBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // Wraps a view already inflated from fee_tab; the cast expects that layout's binding type.
        return (FeeTabBinding) ViewDataBinding.bind(component, view, R2.LayoutIds.fee_tab);
    }
}
