/*
 * Gives typed access to the filter screen layout: a title bar, a DrawerLayout and three
 * FrameLayout containers. Every static inflate overload inflates
 * HouseResources.Layout2.houseFilter through the ViewDataBinding base, either with the default
 * binding component or with one the caller supplies. bind wraps a view already inflated from that
 * layout. The fields are assigned once, in the constructor.
 */
package com.taltatix.house.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.house.HouseResources;

/**
 * 搜索过滤界面
 */
public abstract class HouseFilterBinding extends ViewDataBinding {
    @NonNull
    public final CommTitleLayout titleLayout;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout filterFragment;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final FrameLayout searchLayout;

    /**
     * The subclass passes the views in this parameter order; in the concrete binding, drawerLayout
     * is the layout root and the other views are found by id.
     */
    protected HouseFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommTitleLayout titleLayout, DrawerLayout drawerLayout, FrameLayout filterFragment,
            FrameLayout frameLayout, FrameLayout searchLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.drawerLayout = drawerLayout;
        this.filterFragment = filterFragment;
        this.frameLayout = frameLayout;
        this.searchLayout = searchLayout;
    }

    @NonNull
    public static HouseFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HouseFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // A non-null root with attachToRoot false lets the inflater take layout parameters from
        // root without adding the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HouseFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HouseFilterBinding>inflateInternal(inflater, HouseResources.Layout2.houseFilter, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HouseFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HouseFilterBinding>inflateInternal(inflater, HouseResources.Layout2.houseFilter, null, false, component);
    }

    public static HouseFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HouseFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a houseFilter layout, because the result is cast to this
        // type.
        return (HouseFilterBinding)bind(component, view, HouseResources.Layout2.houseFilter);
    }
}
