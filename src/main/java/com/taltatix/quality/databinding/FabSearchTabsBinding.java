/*
 * Declares the view fields for the fab_search_tabs layout: a floating button, a title bar, a
 * drawer, a filter container, a search row with an edit field, a tab strip and a ViewPager. A
 * subclass finds these views and passes them to the protected constructor, which only copies them
 * into final fields. The static bind and inflate overloads call ViewDataBinding.bind or
 * inflateInternal with that layout id, use DataBindingUtil's default component when none is given,
 * and cast the result to this type.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.quality.AppResources;

public abstract class FabSearchTabsBinding extends ViewDataBinding {

    /**
     * Only copies references. The views come from the subclass's lookup and are never reassigned,
     * because every field is final.
     */
    protected FabSearchTabsBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton floatingBtn
            , CommTitleLayout mCommTitleLayout, DrawerLayout mDrawerLayout, FrameLayout mFilterFragment,
                                   LinearLayout searchLayout, AppCompatEditText searchView, TabLayout tabLayout,
                                   ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        floatingButton = floatingBtn;
        titleLayout = mCommTitleLayout;
        drawerLayout = mDrawerLayout;
        filterFragment = mFilterFragment;
        this.searchLayout = searchLayout;
        this.searchView = searchView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public final AppCompatButton floatingButton;  //浮动按钮
    @NonNull
    public final CommTitleLayout titleLayout;  //导航条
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

    public static FabSearchTabsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static FabSearchTabsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or builds the binding for a view of this layout that is already inflated. The
        // cast throws ClassCastException if that binding is of another type.
        return (FabSearchTabsBinding) ViewDataBinding.bind(component, view, AppResources.Layout2.fab_search_tabs);
    }

    @NonNull
    public static FabSearchTabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FabSearchTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FabSearchTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        // With attachToRoot true, the inflated hierarchy is added to root. With false, root only
        // supplies layout parameters, as in LayoutInflater.
        return (FabSearchTabsBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.fab_search_tabs, root, attachToRoot, component);
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FabSearchTabsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is detached.
        return (FabSearchTabsBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.Layout2.fab_search_tabs, null, false, component);
    }

}
