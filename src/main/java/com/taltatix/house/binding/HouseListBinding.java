/*
 * Typed handles to the house search list screen: a title bar, a DrawerLayout, a FrameLayout, a
 * search text field, a RecyclerView and a SmartRefreshLayout. Static inflate overloads create the
 * houseList layout with or without a parent and with the default or an explicit binding component,
 * and bind attaches to an existing root view of that layout. The public fields are final and set
 * once by the constructor, so callers read views straight from them instead of looking them up by
 * id.
 */
package com.taltatix.house.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.house.HouseResources;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 搜索列表
 */
public abstract class HouseListBinding extends ViewDataBinding {
    @NonNull
    public final CommTitleLayout titleLayout;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final AppCompatEditText searchView;

    /**
     * The parameter order is fixed: the concrete binding casts its mapped slots into exactly these
     * positions, so reordering them here requires matching casts there.
     */
    protected HouseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommTitleLayout titleLayout, DrawerLayout drawerLayout, FrameLayout frameLayout,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
            AppCompatEditText searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.drawerLayout = drawerLayout;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchView = searchView;
    }

    @NonNull
    public static HouseListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, does not attach, and delegates through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HouseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HouseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Marked deprecated; the overloads without a component argument reach this one with the
        // default component.
        return ViewDataBinding.<HouseListBinding>inflateInternal(inflater, HouseResources.Layout2.houseList, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static HouseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HouseListBinding>inflateInternal(inflater, HouseResources.Layout2.houseList, null, false, component);
    }

    public static HouseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HouseListBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the general binding the base returns, so the view must be the root of a houseList
        // layout.
        return (HouseListBinding)bind(component, view, HouseResources.Layout2.houseList);
    }
}
