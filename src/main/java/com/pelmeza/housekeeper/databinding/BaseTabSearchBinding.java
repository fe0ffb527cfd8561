/*
 * Exposes the views of the fragment_base_tab_and_search layout as typed, non-null fields: a
 * floating button, an included search bar binding, an included toolbar binding, the coordinator
 * root, a frame around the search bar, a tab layout and a view pager. The class is abstract, so a
 * concrete subclass finds the views and passes them to the protected constructor. The static bind
 * and inflate methods ask the data binding library for the binding registered for this layout id.
 * Overloads without a component argument supply the default binding component and forward to the
 * deprecated overloads that take one.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltatix.guanjia.R;
import com.pelmeza.baseui.binding.SearchBarBinding2;
import com.pelmeza.baseui.binding.ToolbarBinding;

public abstract class BaseTabSearchBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final AppCompatButton floatingButton;

    @androidx.annotation.NonNull
    public final SearchBarBinding2 includeSearch;

    @androidx.annotation.NonNull
    public final ToolbarBinding includeTitleBar;

    @androidx.annotation.NonNull
    public final CoordinatorLayout rootLayout;

    @androidx.annotation.NonNull
    public final FrameLayout searchLayout;

    @androidx.annotation.NonNull
    public final TabLayout tabLayout;

    @androidx.annotation.NonNull
    public final ViewPager viewPager;

    /**
     * Arguments are stored in the order the subclass passes them, so a subclass must keep its
     * argument order matched to this parameter list. localFieldCount tells the base class how many
     * observable local fields it tracks.
     */
    protected BaseTabSearchBinding(Object bindingComponent, View view, int localFieldCount, AppCompatButton appCompatButton, SearchBarBinding2 searchBarBinding2, ToolbarBinding toolbarBinding, CoordinatorLayout coordinatorLayout, FrameLayout frameLayout, TabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, view, localFieldCount);
        this.floatingButton = appCompatButton;
        this.includeSearch = searchBarBinding2;
        this.includeTitleBar = toolbarBinding;
        this.rootLayout = coordinatorLayout;
        this.searchLayout = frameLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static BaseTabSearchBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseTabSearchBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast relies on the library returning the binding class registered for this layout
        // id, so the view must be the root of an inflated fragment_base_tab_and_search layout.
        return (BaseTabSearchBinding) ViewDataBinding.bind(component, view, R.layout.fragment_base_tab_and_search);
    }

    @androidx.annotation.NonNull
    public static BaseTabSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BaseTabSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned binding's root is
        // detached and the caller must add it to a hierarchy.
        return (BaseTabSearchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_base_tab_and_search, null, false, component);
    }

    @androidx.annotation.NonNull
    public static BaseTabSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static BaseTabSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot false, the parent only supplies layout parameters. With true, the
        // library adds the new root to it.
        return (BaseTabSearchBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_base_tab_and_search, viewGroup, attachToRoot, component);
    }
}
