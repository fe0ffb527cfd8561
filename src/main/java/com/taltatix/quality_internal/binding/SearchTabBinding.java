/*
 * Exposes the views of the search_tab layout as public final fields and offers static ways to
 * inflate or bind that layout. These views are a title bar, a drawer with a filter container, a
 * search field inside a layout, and a TabLayout with a ViewPager. A concrete subclass calls the
 * protected constructor with views from its own lookup, in parameter order. The shorter factories
 * forward to their deprecated counterparts with DataBindingUtil's default component. Those call
 * the library for R.layout.search_tab and cast the result.
 */
package com.taltatix.quality_internal.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.quality_internal.R;

public abstract class SearchTabBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final CommTitleLayout commTitleLayout;
    @androidx.annotation.NonNull
    public final DrawerLayout drawerLayout;
    @androidx.annotation.NonNull
    public final FrameLayout filterFragment;
    @androidx.annotation.NonNull
    public final LinearLayout searchLayout;
    @androidx.annotation.NonNull
    public final AppCompatEditText searchView;
    @androidx.annotation.NonNull
    public final TabLayout tabLayout;
    @androidx.annotation.NonNull
    public final ViewPager viewPager;

    protected SearchTabBinding(Object _bindingComponent, View _root, int _localFieldCount, CommTitleLayout mCommTitleLayout
        , DrawerLayout mDrawerLayout, FrameLayout mFilterFragment, LinearLayout searchLayout
        , AppCompatEditText searchView, TabLayout tabLayout, ViewPager viewpager
    ) {
        // Only the component, root and observed-field count go to the base; every view is stored
        // here once and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.commTitleLayout = mCommTitleLayout;
        this.drawerLayout = mDrawerLayout;
        this.filterFragment = mFilterFragment;
        this.searchLayout = searchLayout;
        this.searchView = searchView;
        this.tabLayout = tabLayout;
        // The parameter viewpager is stored as viewPager, and mDrawerLayout and mFilterFragment
        // become drawerLayout and filterFragment.
        this.viewPager = viewpager;
    }

    @androidx.annotation.NonNull
    public static SearchTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, in which case attachToRoot is ignored and the returned binding's root
        // has no parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SearchTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SearchTabBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SearchTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (SearchTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_tab, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SearchTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (SearchTabBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_tab, null, false, component);
    }

    @Deprecated
    public static SearchTabBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // view must already be the root of an inflated search_tab layout; nothing is inflated
        // here.
        return (SearchTabBinding)ViewDataBinding.bind(component, view, R.layout.search_tab);
    }
}
