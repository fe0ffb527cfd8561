/*
 * Holds typed references to the views of the fragment_bs_v2 layout, so callers reach them through
 * fields instead of looking up ids. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout resource, and
 * casts the result to this type. When no component is given, DataBindingUtil's default component
 * is used. The class itself only stores the views handed to its constructor and declares no
 * bindable variable.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltatix.guanjia.R;
import com.pelmeza.baseui.binding.ToolbarBinding;

public abstract class BsFragmentBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppCompatButton floatingButton;
    @androidx.annotation.NonNull
    public final DrawerLayout drawerLayout;
    @androidx.annotation.NonNull
    public final FrameLayout contentFrame;
    @androidx.annotation.NonNull
    public final ToolbarBinding titleBar;
    @androidx.annotation.NonNull
    public final CoordinatorLayout coordinatorLayout;
    @androidx.annotation.NonNull
    public final FrameLayout searchLayout;
    @androidx.annotation.NonNull
    public final TabLayout tabLayout;
    @androidx.annotation.NonNull
    public final ViewPager viewPager;

    /**
     * Each view argument is stored by position in the field of the same order, so callers must
     * pass them in exactly this sequence. The two FrameLayout arguments share a type and would
     * still compile if swapped, but the fields would then point at the wrong views.
     */
    protected BsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton floatingBtn, DrawerLayout mDrawerLayout, FrameLayout mFrameLayout, ToolbarBinding mIncludeTitleBar, CoordinatorLayout rootView, FrameLayout searchLayout, TabLayout tabLayout, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floatingButton = floatingBtn;
        this.drawerLayout = mDrawerLayout;
        this.contentFrame = mFrameLayout;
        this.titleBar = mIncludeTitleBar;
        this.coordinatorLayout = rootView;
        this.searchLayout = searchLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewpager;
    }

    @androidx.annotation.NonNull
    public static BsFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, so the layout is inflated with no parent and is not
        // attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static BsFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root. With a null root it
        // cannot be attached, and it gets no layout params from a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BsFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Casts whatever binding is produced for fragment_bs_v2; if that object is not a
        // BsFragmentBinding, the cast throws ClassCastException.
        return (BsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bs_v2, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BsFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes a null parent and false for attachToRoot, so the result is the same as the
        // three-argument form called without a root.
        return (BsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bs_v2, null, false, component);
    }

    public static BsFragmentBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps a view that is already inflated instead of inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BsFragmentBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Passes the fragment_bs_v2 resource id along, so the view handed in is expected to be the
        // root of that layout.
        return (BsFragmentBinding) ViewDataBinding.bind(component, view, R.layout.fragment_bs_v2);
    }
}
