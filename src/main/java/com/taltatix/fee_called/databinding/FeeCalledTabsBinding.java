/*
 * Exposes typed handles to a layout with two included bindings, a TabLayout and a ViewPager, and
 * routes every way of obtaining one through the library's ViewDataBinding helpers. The inflate
 * overloads without a component fetch DataBindingUtil's default and call the deprecated overloads,
 * which inflate R.layout.feeCalledTabs. bind does the same for an existing view. The concrete
 * binding fills the four final fields once, in its constructor.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FeeCalledTabsBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final LayoutOperatorBinding includeOperatorLayout;

    @androidx.annotation.NonNull
    public final FeeCalledUserBinding includeHouseInfo;

    @androidx.annotation.NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @androidx.annotation.NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * _localFieldCount tells the base class how many observable fields a subclass will track. The
     * four view references are assigned here once and never change.
     */
    protected FeeCalledTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutOperatorBinding includeOperatorLayout
        , FeeCalledUserBinding includeHouseInfo
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeOperatorLayout = includeOperatorLayout;
        this.includeHouseInfo = includeHouseInfo;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @androidx.annotation.NonNull
    public static FeeCalledTabsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FeeCalledTabsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FeeCalledTabsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast holds only if the binding built for the inflated layout is of this type.
        return (FeeCalledTabsBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.fee_called.R.layout.feeCalledTabs, null, false, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FeeCalledTabsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return (FeeCalledTabsBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.fee_called.R.layout.feeCalledTabs, root, attachToRoot, bindingComponent);
    }

    /**
     * view must be the root of a feeCalledTabs layout; ViewDataBinding.bind builds the binding for
     * it with the default component.
     */
    public static FeeCalledTabsBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeeCalledTabsBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (FeeCalledTabsBinding)ViewDataBinding.bind(bindingComponent, view, com.taltatix.fee_called.R.layout.feeCalledTabs);
    }
}
