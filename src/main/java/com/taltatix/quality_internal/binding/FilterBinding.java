/*
 * Holds typed references to the seven views of the filter layout: a title bar, a drawer, a
 * fragment container, a search row with its edit field, and a TabLayout over a ViewPager. Static
 * factories inflate R.layout.filter through ViewDataBinding.inflateInternal, or bind an already
 * inflated view by that layout id, and cast the result to FilterBinding. FilterSearchBinding is
 * the concrete subclass shown; it finds the views by id and uses the DrawerLayout as the layout's
 * root.
 */
package com.taltatix.quality_internal.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltatix.baseui.widget.CommTitleLayout;

/**
 * Abstract: a subclass supplies the views and implements the ViewDataBinding hooks.
 */
public abstract class FilterBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final CommTitleLayout commTitleLayout;

    /**
     * In FilterSearchBinding this is the root view of the layout, not a child found by id.
     */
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

    /**
     * Arguments are assigned by position to the fields. The parameter viewpager is stored in
     * viewPager, and mCommTitleLayout in commTitleLayout. A subclass must pass the views in this
     * order.
     */
    protected FilterBinding(Object _bindingComponent, View _root, int _localFieldCount, CommTitleLayout mCommTitleLayout, DrawerLayout mDrawerLayout, FrameLayout mFilterFragment, LinearLayout searchLayout, AppCompatEditText searchView, TabLayout tabLayout, ViewPager viewpager) {
        // Passes the observable field count to the base class before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.commTitleLayout = mCommTitleLayout;
        this.drawerLayout = mDrawerLayout;
        this.filterFragment = mFilterFragment;
        this.searchLayout = searchLayout;
        this.searchView = searchView;
        this.tabLayout = tabLayout;
        this.viewPager = viewpager;
    }

    @androidx.annotation.NonNull
    public static FilterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Uses the default component; that overload inflates with no parent and does not attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

        @androidx.annotation.NonNull
    public static FilterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params for the inflated view; attachToRoot true also
        // adds the view to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

        @androidx.annotation.NonNull
    @Deprecated
    public static FilterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates the filter layout and casts its binding; the cast throws if that binding is not
        // a FilterBinding.
        return (FilterBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.quality_internal.R.layout.filter, root, attachToRoot, component);
    }

        @androidx.annotation.NonNull
    @Deprecated
    public static FilterBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the view comes back detached and
        // without parent layout params.
        return (FilterBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.quality_internal.R.layout.filter, null, false, component);
    }

        public static FilterBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // For a view already inflated from the filter layout; uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

        @Deprecated
    public static FilterBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable Object component) {
        // Looks up the binding for view under the filter layout id and casts it.
        return (FilterBinding)bind(component, view, com.taltatix.quality_internal.R.layout.filter);
    }
}
