/*
 * Exposes the three views of the title_tab layout (a CommTitleLayout, a Material TabLayout and a
 * ViewPager) and static methods that inflate the layout or wrap an existing instance of it.
 * Overloads without a component take DataBindingUtil's default component and forward to those that
 * pass the title_tab id to ViewDataBinding. Those return a concrete subclass whose constructor
 * call has set the final fields.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltatix.baseui.widget.CommTitleLayout;

public abstract class TitleTabBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final CommTitleLayout titleLayout;

    @androidx.annotation.NonNull
    public final TabLayout tabLayout;

    @androidx.annotation.NonNull
    public final ViewPager viewPager;

    /**
     * Each argument has a distinct type, so a mismatched order is rejected by the compiler.
     */
    protected TitleTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommTitleLayout titleLayout, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Default component; with attachToRoot false, a non-null root only provides layout parameters.
     */
    @androidx.annotation.NonNull
    public static TitleTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so no container layout params are applied.
     */
    @androidx.annotation.NonNull
    public static TitleTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TitleTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // Inflation path for the overloads with a parent; the result is typed as TitleTabBinding
        // through the generic return.
        return ViewDataBinding.inflateInternal(inflater, com.taltatix.quality.AppResources.Layout2.title_tab, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TitleTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // Null parent and no attaching.
        return ViewDataBinding.inflateInternal(inflater, com.taltatix.quality.AppResources.Layout2.title_tab, null, false, component);
    }

    /**
     * Wraps a view already inflated from title_tab.
     */
    public static TitleTabBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleTabBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // The cast relies on view being the root of the title_tab layout.
        return (TitleTabBinding)ViewDataBinding.bind(component, view, com.taltatix.quality.AppResources.Layout2.title_tab);
    }
}
