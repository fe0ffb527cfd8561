/*
 * Typed access to the search include layout: two FrameLayouts and the binding of the search bar
 * layout placed inside one of them. Because the child is exposed as a SearchBarBinding2 field,
 * callers reach the search bar's own views through it. The inflate overloads create
 * HouseResources.Layout2.searchInclude with the default or a given component, and bind wraps an
 * existing root view of that layout.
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

import com.taltatix.house.HouseResources;
import com.pelmeza.baseui.binding.SearchBarBinding2;

/**
 * 搜索栏
 */
public abstract class SearchIncludeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final SearchBarBinding2 includeSearch;
    @NonNull
    public final FrameLayout searchLayout;

    /**
     * includeSearch is a binding, not a view; the subclass obtains it while mapping the layout and
     * registers it as a child.
     */
    protected SearchIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameLayout, SearchBarBinding2 includeSearch, FrameLayout searchLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.includeSearch = includeSearch;
        this.searchLayout = searchLayout;
    }

    @NonNull
    public static SearchIncludeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchIncludeBinding>inflateInternal(inflater, HouseResources.Layout2.searchInclude, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SearchIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, which leaves the caller to add the root
        // view.
        return ViewDataBinding.<SearchIncludeBinding>inflateInternal(inflater, HouseResources.Layout2.searchInclude, null, false, component);
    }

    public static SearchIncludeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchIncludeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a searchInclude layout for the cast to this type to hold.
        return (SearchIncludeBinding)bind(component, view, HouseResources.Layout2.searchInclude);
    }
}
