/*
 * Holds the views of the fee_collection_main layout: a title bar, a DrawerLayout, a FrameLayout, a
 * house-info widget, a top LinearLayout, and a TabLayout with a ViewPager. Its static methods
 * either wrap an existing root view or inflate the layout, always through the ViewDataBinding
 * base, and cast the result to this abstract type. Convenience forms supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking forms.
 * Every field is final and filled once by the constructor, so subclasses provide all seven views
 * when they are created.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.feecollection.R2;
import com.taltatix.feecollection.feature.task.widget.FeeCollectionIncludeHouseInfoWidget;

public abstract class FeeCollectionMainBinding extends ViewDataBinding {

    @NonNull
    public final CommTitleLayout commTitleLayout;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final FeeCollectionIncludeHouseInfoWidget houseInfoWidget;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The last two parameters are named tabLayout and viewpager. The first shadows its field, so
     * the assignments below need this. to reach the field and not the parameter.
     */
    protected FeeCollectionMainBinding(Object _bindingComponent, View _root, int _localFieldCount, CommTitleLayout mCommTitleLayout, DrawerLayout mDrawerLayout, FrameLayout mFrameLayout, FeeCollectionIncludeHouseInfoWidget mHouseInfoWidget, LinearLayout mLLTop, TabLayout tabLayout, ViewPager viewpager) {
        // The base is set up with the root and observed field count before the view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.commTitleLayout = mCommTitleLayout;
        this.drawerLayout = mDrawerLayout;
        this.frameLayout = mFrameLayout;
        this.houseInfoWidget = mHouseInfoWidget;
        this.llTop = mLLTop;
        // Without this., the statement would assign the parameter to itself and leave the final
        // field unset, which does not compile.
        this.tabLayout = tabLayout;
        this.viewPager = viewpager;
    }

    public static FeeCollectionMainBinding bind(@NonNull View view) {
        // Binds to an existing root view of fee_collection_main using the default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeeCollectionMainBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Returns the binding the base creates for that layout id, which must be a subclass of
        // this type for the cast to succeed.
        return (FeeCollectionMainBinding) ViewDataBinding.bind(component, view, R2.LayoutIds.fee_collection_main);
    }

    @NonNull
    public static FeeCollectionMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and yields an unattached tree.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeeCollectionMainBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the tree is added to root. Either way, a non-null root
        // supplies layout parameters.
        return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeeCollectionMainBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FeeCollectionMainBinding) inflateInternal(inflater, R2.LayoutIds.fee_collection_main, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FeeCollectionMainBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the inflated root is detached and has no layout parameters
        // until added to a container.
        return (FeeCollectionMainBinding) inflateInternal(inflater, R2.LayoutIds.fee_collection_main, null, false, component);
    }
}
