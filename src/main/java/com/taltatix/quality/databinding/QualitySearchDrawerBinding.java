/*
 * Declares the data-binding type for the quality_search_drawer layout. It exposes a drawer, a
 * title bar, a search box with its container, a filter frame, and a tab strip with a view pager.
 * Because the class is abstract, callers obtain instances only through the static factories. The
 * inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, both with that layout ID. Overloads without a component argument use
 * DataBindingUtil's default component, and the seven views are stored once in final fields.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltatix.baseui.widget.CommTitleLayout;

public abstract class QualitySearchDrawerBinding extends ViewDataBinding {
    @NonNull
    public final CommTitleLayout titleLayout;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout filterFragment;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final AppCompatEditText searchView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameter names follow the layout IDs, while the fields use shorter names: mCommTitleLayout
     * goes to titleLayout, mDrawerLayout to drawerLayout, mFilterFragment to filterFragment, and
     * viewpager to viewPager.
     */
    protected QualitySearchDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount, CommTitleLayout mCommTitleLayout, DrawerLayout mDrawerLayout, FrameLayout mFilterFragment, LinearLayout searchLayout, AppCompatEditText searchView, TabLayout tabLayout, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = mCommTitleLayout;
        this.drawerLayout = mDrawerLayout;
        this.filterFragment = mFilterFragment;
        this.searchLayout = searchLayout;
        this.searchView = searchView;
        this.tabLayout = tabLayout;
        this.viewPager = viewpager;
    }

    @NonNull
    public static QualitySearchDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes to the component overload, so the root is inflated with a null parent and is not
        // attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QualitySearchDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and otherwise behaves like the four-argument
        // form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QualitySearchDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts to this abstract type; the instance is the subclass the library maps to this
        // layout ID.
        return (QualitySearchDrawerBinding) ViewDataBinding.inflateInternal(inflater, com.taltatix.quality.AppResources.Layout2.quality_search_drawer, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static QualitySearchDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return (QualitySearchDrawerBinding) ViewDataBinding.inflateInternal(inflater, com.taltatix.quality.AppResources.Layout2.quality_search_drawer, null, false, component);
    }

    public static QualitySearchDrawerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QualitySearchDrawerBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from quality_search_drawer instead of inflating a new one.
        return (QualitySearchDrawerBinding) ViewDataBinding.bind(component, view, com.taltatix.quality.AppResources.Layout2.quality_search_drawer);
    }
}
