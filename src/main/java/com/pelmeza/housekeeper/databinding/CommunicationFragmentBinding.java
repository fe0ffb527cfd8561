/*
 * Declares the typed view holder for the fragment_communication layout. Ten final fields keep the
 * drawer, the two search inputs, the top and search containers, the filter label, the tab
 * indicator, the top bar view and the pager. Callers get an instance from one of the inflate
 * overloads or from bind. Every path ends in a ViewDataBinding helper given the same layout id,
 * and the result is cast to this type. The fields are set once in the constructor and never
 * reassigned.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.taltatix.guanjia.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract, so the static methods below return whatever ViewDataBinding subclass the helpers build
 * for this layout, cast to this type.
 */
public abstract class CommunicationFragmentBinding extends ViewDataBinding {

    //DrawerLayout，可以用来实现侧滑菜单
    @androidx.annotation.NonNull
    public final DrawerLayout drawerLayout;
    @androidx.annotation.NonNull
    public final AppCompatEditText internalSearchView;
    @androidx.annotation.NonNull
    public final FrameLayout frameLayout;
    @androidx.annotation.NonNull
    public final LinearLayout topLayout;
    @androidx.annotation.NonNull
    public final TextView filterText;
    //ViewPager 的指示器
    @androidx.annotation.NonNull
    public final MagicIndicator magicIndicator;
    @androidx.annotation.NonNull
    public final FrameLayout searchLayout;
    @androidx.annotation.NonNull
    public final AppCompatEditText searchView;
    @androidx.annotation.NonNull
    public final View viewTopBar;
    //左右滑动的ViewPager
    @androidx.annotation.NonNull
    public final ViewPager viewPager;

    /**
     * Stores each view the subclass hands in. Several parameter names differ from the field they
     * fill: mEtInternalSearchView goes into internalSearchView, mLLTop into topLayout and
     * mTvFilter into filterText. Match arguments by position when changing the order.
     * _localFieldCount goes to the superclass unchanged.
     */
    protected CommunicationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawerLayout mDrawerLayout, AppCompatEditText mEtInternalSearchView, FrameLayout mFrameLayout, LinearLayout mLLTop, TextView mTvFilter, MagicIndicator magicIndicator, FrameLayout searchLayout, AppCompatEditText searchView, View viewTopBar, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = mDrawerLayout;
        this.internalSearchView = mEtInternalSearchView;
        this.frameLayout = mFrameLayout;
        this.topLayout = mLLTop;
        this.filterText = mTvFilter;
        this.magicIndicator = magicIndicator;
        this.searchLayout = searchLayout;
        this.searchView = searchView;
        this.viewTopBar = viewTopBar;
        this.viewPager = viewpager;
    }

    @androidx.annotation.NonNull
    public static CommunicationFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component and no parent, so the inflated root is not
        // attached to anything.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommunicationFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes a null parent with attachToRoot false. The cast throws ClassCastException if the
        // helper returns a binding of another type.
        return (CommunicationFragmentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_communication, null, false, component);
    }

    @androidx.annotation.NonNull
    public static com.pelmeza.housekeeper.databinding.CommunicationFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommunicationFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // root and attachToRoot follow LayoutInflater.inflate: when attachToRoot is true, the
        // inflated layout is added to root.
        return (CommunicationFragmentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_communication, root, attachToRoot, component);
    }

    public static CommunicationFragmentBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.pelmeza.housekeeper.databinding.CommunicationFragmentBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // view must come from fragment_communication, since the helper is given that layout id and
        // the result is cast to this type.
        return (CommunicationFragmentBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_communication);
    }
}
