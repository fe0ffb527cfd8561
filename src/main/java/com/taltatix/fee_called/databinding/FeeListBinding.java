/*
 * Holds the views of the fee_list layout: a DrawerLayout, a title layout, a frame container, two
 * LinearLayouts, two text views, a button, and a nested binding for a tab and pager section.
 * Static inflate and bind methods resolve R.layout.fee_list through ViewDataBinding and cast the
 * result, using the default component when none is passed. A subclass supplies all nine references
 * through the protected constructor, which stores each once in a final field.
 */
package com.taltatix.fee_called.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.fee_called.R;

public abstract class FeeListBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppCompatButton floatingBtn;

    /**
     * This field holds a binding, not a View, so the included tab and pager views are reached
     * through it.
     */
    @androidx.annotation.NonNull
    public final com.pelmeza.baseui.binding.TabViewPagerBinding tabAndPagerLayout;

    @androidx.annotation.NonNull
    public final CommTitleLayout commTitleLayout;

    /**
     * A DrawerLayout opens and closes its drawer children through openDrawer and closeDrawer.
     */
    @androidx.annotation.NonNull
    public final DrawerLayout drawerLayout;

    /**
     * A FrameLayout container into which content can be placed at runtime.
     */
    @androidx.annotation.NonNull
    public final FrameLayout filterFragment;

    @androidx.annotation.NonNull
    public final LinearLayout topLayout;

    @androidx.annotation.NonNull
    public final TextView tvSearchRightFilter;

    @androidx.annotation.NonNull
    public final TextView tvSubmit;


    /**
     * Declared after the other fields but still set by the constructor, from its last argument.
     */
    @androidx.annotation.NonNull
    public final LinearLayout searchLayout;

    /**
     * Argument order matters: topLayout1 and searchLayout1 are both LinearLayout, and
     * tvSearchRightFilter1 and tvSubmit1 are both TextView, so a swap compiles and wires the wrong
     * view.
     */
    protected FeeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,AppCompatButton floatingBtn1
        ,com.pelmeza.baseui.binding.TabViewPagerBinding tabAndPagerLayout1
        ,CommTitleLayout commTitleLayout1
        ,DrawerLayout drawerLayout1
        ,FrameLayout filterFragment1
        ,LinearLayout topLayout1
        ,TextView tvSearchRightFilter1
        ,TextView tvSubmit1
        ,LinearLayout searchLayout1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floatingBtn = floatingBtn1;
        this.tabAndPagerLayout = tabAndPagerLayout1;
        this.commTitleLayout = commTitleLayout1;
        this.drawerLayout = drawerLayout1;
        this.filterFragment = filterFragment1;
        this.topLayout = topLayout1;
        this.tvSearchRightFilter = tvSearchRightFilter1;
        this.tvSubmit = tvSubmit1;
        this.searchLayout= searchLayout1;
    }
    @androidx.annotation.NonNull
    public static FeeListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithComponentAndAttachToParent(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static FeeListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller places the root.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static FeeListBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent leaves the root's layout params unresolved at inflation time.
        return (FeeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fee_list, null, false, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static FeeListBinding inflateWithComponentAndAttachToParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent, @androidx.annotation.Nullable Object component) {
        return (FeeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fee_list, viewGroup, attachToParent, component);
    }

    @Deprecated
    public static FeeListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the library returns a FeeListBinding for this view and the fee_list id.
        return (FeeListBinding) ViewDataBinding.bind(component, view, R.layout.fee_list);
    }

    public static FeeListBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
