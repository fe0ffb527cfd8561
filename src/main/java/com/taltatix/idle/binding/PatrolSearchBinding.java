/*
 * Typed holder for the patrolSearch layout: a title bar, a search field, a FrameLayout, two
 * LinearLayouts, five TextViews and a plain View, all exposed as final public references. As in
 * the other bindings here, each inflate overload ends in ViewDataBinding.inflateInternal and each
 * bind overload ends in ViewDataBinding.bind, both keyed by IdleResIds.Layout2.patrolSearch.
 * DataBindingUtil.getDefaultComponent() fills in a missing component. No variables are declared in
 * this class; a subclass supplies the eleven views through the protected constructor.
 */
package com.taltatix.idle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.idle.IdleResIds;

public abstract class PatrolSearchBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final CommTitleLayout commTitleLayout;
    @androidx.annotation.NonNull
    public final AppCompatEditText etSearch;
    @androidx.annotation.NonNull
    public final FrameLayout frameLayout;
    @androidx.annotation.NonNull
    public final LinearLayout llStateLayout;
    @androidx.annotation.NonNull
    public final LinearLayout llTop;
    @androidx.annotation.NonNull
    public final TextView tvAll;
    @androidx.annotation.NonNull
    public final TextView tvPatrolEd;
    @androidx.annotation.NonNull
    public final TextView tvProjectName;
    @androidx.annotation.NonNull
    public final TextView tvSwitchProject;
    @androidx.annotation.NonNull
    public final TextView tvUnPatrol;
    @androidx.annotation.NonNull
    public final View viewTopBar;

    /**
     * The eleven views arrive by position and are assigned in the same order. The two
     * LinearLayouts share a type, as do the five TextViews, so swapped arguments still compile; a
     * subclass must pass them in exactly this order.
     */
    protected PatrolSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommTitleLayout mCommTitleLayout, AppCompatEditText mEtSearch, FrameLayout mFrameLayout, LinearLayout mLLStateLayout, LinearLayout mLLTop, TextView mTvAll, TextView mTvPatrolEd, TextView mTvProjectName, TextView mTvSwitchProject, TextView mTvUnPatrol, View viewTopBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commTitleLayout = mCommTitleLayout;
        this.etSearch = mEtSearch;
        this.frameLayout = mFrameLayout;
        this.llStateLayout = mLLStateLayout;
        this.llTop = mLLTop;
        this.tvAll = mTvAll;
        this.tvPatrolEd = mTvPatrolEd;
        this.tvProjectName = mTvProjectName;
        this.tvSwitchProject = mTvSwitchProject;
        this.tvUnPatrol = mTvUnPatrol;
        this.viewTopBar = viewTopBar;
    }

    @androidx.annotation.NonNull
    public static PatrolSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static PatrolSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Ends in the two-argument overload below, which passes no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PatrolSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // The cast holds only if the binding created for patrolSearch is a PatrolSearchBinding;
        // otherwise a ClassCastException is thrown here.
        return (PatrolSearchBinding) ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout2.patrolSearch, null, false, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PatrolSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Same as the two-argument form but with a caller-chosen parent and attach flag.
        return (PatrolSearchBinding) ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout2.patrolSearch, root, attachToRoot, component);
    }

    public static PatrolSearchBinding bind(@androidx.annotation.NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PatrolSearchBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The lookup is keyed by the patrolSearch layout id, so the view is treated as the root of
        // that layout.
        return (PatrolSearchBinding) ViewDataBinding.bind(component, view, IdleResIds.Layout2.patrolSearch);
    }
}
