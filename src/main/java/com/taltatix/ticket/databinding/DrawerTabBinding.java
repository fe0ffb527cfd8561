/*
 * Holds typed references to the views of the drawer_tab layout and offers static factories that
 * either attach to an already inflated view or inflate the layout. Each factory ends in the
 * library's ViewDataBinding.bind or inflateInternal with the R2.Layout2.drawer_tab id, and casts
 * the result to this type. The class is abstract, so the object returned is a subclass that
 * supplies the views through the protected constructor. Overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take
 * one.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.taltatix.ticket.R2;

public abstract class DrawerTabBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton floatingBtn;
    @androidx.annotation.NonNull
    public final com.taltatix.baseui.widget.CommTitleLayout commTitleLayout;
    @androidx.annotation.NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout frameLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView searchRightFilter;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout searchLayout;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatEditText searchView;
    @androidx.annotation.NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @androidx.annotation.NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Views arrive by position, so a subclass must pass them in exactly this order. Several
     * parameter names differ from their fields (mCommTitleLayout, mTvSearchRightFilter,
     * viewpager), and each view is stored once in a final field.
     */
    protected DrawerTabBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatButton floatingBtn
            , com.taltatix.baseui.widget.CommTitleLayout mCommTitleLayout
            , androidx.drawerlayout.widget.DrawerLayout mDrawerLayout
            , android.widget.FrameLayout mFrameLayout
            , android.widget.TextView mTvSearchRightFilter
            , android.widget.LinearLayout searchLayout
            , androidx.appcompat.widget.AppCompatEditText searchView
            , com.google.android.material.tabs.TabLayout tabLayout
            , androidx.viewpager.widget.ViewPager viewpager
    ) {
        // _localFieldCount goes to the base class, which sizes its table of observed fields from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.floatingBtn = floatingBtn;
        this.commTitleLayout = mCommTitleLayout;
        this.drawerLayout = mDrawerLayout;
        this.frameLayout = mFrameLayout;
        this.searchRightFilter = mTvSearchRightFilter;
        this.searchLayout = searchLayout;
        this.searchView = searchView;
        this.tabLayout = tabLayout;
        this.viewPager = viewpager;
    }

    public static DrawerTabBinding bind(@androidx.annotation.NonNull View view) {
        // Same as calling the two-argument overload with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DrawerTabBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast relies on view having been inflated from drawer_tab; a view from any other
        // layout does not produce this type.
        return (DrawerTabBinding)ViewDataBinding.bind(component, view, R2.Layout2.drawer_tab);
    }

    @androidx.annotation.NonNull
    public static DrawerTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DrawerTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated layout is added to root;
        // otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DrawerTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (DrawerTabBinding)ViewDataBinding.inflateInternal(inflater, R2.Layout2.drawer_tab, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DrawerTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with a null root and attachToRoot false, so the returned layout is not attached
        // to any parent.
        return (DrawerTabBinding)ViewDataBinding.inflateInternal(inflater, R2.Layout2.drawer_tab, null, false, component);
    }
}
