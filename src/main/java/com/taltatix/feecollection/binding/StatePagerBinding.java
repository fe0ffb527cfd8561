/*
 * Holds typed references to the statePager layout: a title bar, a top LinearLayout, a
 * RecyclerView, a plain top bar view and a ViewPager. The abstract class only stores these views.
 * The static factories pass the statePager layout id to ViewDataBinding.bind or inflateInternal
 * and cast the result to this type. The shorter factories fill in DataBindingUtil's default
 * component and forward to the deprecated ones, so every path reaches the same two library calls.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.feecollection.R2;

public abstract class StatePagerBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final CommTitleLayout commTitleLayout;

    @androidx.annotation.NonNull
    public final LinearLayout llTop;

    @androidx.annotation.NonNull
    public final RecyclerView rvState;

    @androidx.annotation.NonNull
    public final View topBar;

    @androidx.annotation.NonNull
    public final ViewPager viewPager;

    /**
     * Receives the five views from the subclass and keeps them in final fields. The first three
     * arguments go unchanged to ViewDataBinding, which sizes its observed-field table from
     * localFieldCount.
     */
    protected StatePagerBinding(Object bindingComponent, View root, int localFieldCount,
            CommTitleLayout commTitleLayout, LinearLayout llTop, RecyclerView rvState, View topBar,
            ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.commTitleLayout = commTitleLayout;
        this.llTop = llTop;
        this.rvState = rvState;
        this.topBar = topBar;
        this.viewPager = viewPager;
    }

    public static StatePagerBinding bind(@androidx.annotation.NonNull View view) {
        // Expects a view inflated from statePager. The component may be null when no default has
        // been set.
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StatePagerBinding bindWithComponent(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The library picks the binding for the statePager id, and the cast assumes that binding
        // extends this class.
        return (StatePagerBinding) ViewDataBinding.bind(component, view, R2.LayoutIds.statePager);
    }

    @androidx.annotation.NonNull
    public static StatePagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // The result has no parent, so its root carries no container layout params.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static StatePagerBinding inflateAttached(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Supplying root lets the inflater build layout params even when attachToRoot is false.
        return inflateAttachedWithComponent(inflater, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static StatePagerBinding inflateAttachedWithComponent(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (StatePagerBinding) ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.statePager, root,
                attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static StatePagerBinding inflateWithComponent(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Fixes root to null and attachToRoot to false, matching what inflate needs.
        return (StatePagerBinding) ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.statePager, null,
                false, component);
    }
}
