/*
 * Abstract binding for the R2.LayoutIds.scope_filter layout, holding thirteen views as final
 * public fields. These are two ImageViews (back, arrow), two ConstraintLayouts (scopeFilterLayout,
 * titleLayout), a LinearLayout topLayout, a RecyclerView items, six TextViews and a plain View
 * topBar. A concrete subclass supplies them through the protected constructor. Instances come from
 * the static inflate methods, which inflate scope_filter, or from the bind methods, which wrap an
 * already inflated view. Both routes go through ViewDataBinding and use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.feecollection.R2;

public abstract class ScopeFilterBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView back;

    @androidx.annotation.NonNull
    public final ConstraintLayout scopeFilterLayout;

    @androidx.annotation.NonNull
    public final ImageView arrow;

    @androidx.annotation.NonNull
    public final LinearLayout topLayout;

    @androidx.annotation.NonNull
    public final ConstraintLayout titleLayout;

    @androidx.annotation.NonNull
    public final TextView emptyTip;

    @androidx.annotation.NonNull
    public final RecyclerView items;

    @androidx.annotation.NonNull
    public final TextView projectCount;

    @androidx.annotation.NonNull
    public final TextView scopeFilter;

    @androidx.annotation.NonNull
    public final TextView subjectFilter;

    @androidx.annotation.NonNull
    public final TextView title;

    @androidx.annotation.NonNull
    public final TextView staffScopeFlag;

    @androidx.annotation.NonNull
    public final View topBar;

    /**
     * Parameter order must match the subclass's call. Six TextView slots share a type, as do two
     * ImageView and two ConstraintLayout slots, so swapping title and scopeFilter, for example,
     * would compile yet bind the wrong views.
     */
    protected ScopeFilterBinding(Object _bindingComponent, View _root,
       int _localFieldCount, ImageView back, ConstraintLayout scopeFilterLayout,
       ImageView arrow, LinearLayout topLayout, ConstraintLayout titleLayout,
       TextView emptyTip, RecyclerView items, TextView projectCount, TextView scopeFilter,
       TextView subjectFilter, TextView title, TextView staffScopeFlag, View topBar) {
        // The local field count goes to ViewDataBinding before any view is stored; the assignments
        // themselves have no order dependence.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.scopeFilterLayout = scopeFilterLayout;
        this.arrow = arrow;
        this.topLayout = topLayout;
        this.titleLayout = titleLayout;
        this.emptyTip = emptyTip;
        this.items = items;
        this.projectCount = projectCount;
        this.scopeFilter = scopeFilter;
        this.subjectFilter = subjectFilter;
        this.title = title;
        this.staffScopeFlag = staffScopeFlag;
        this.topBar = topBar;
    }

    @androidx.annotation.NonNull
    public static ScopeFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with the default component, giving a detached root as in the two-argument
        // overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ScopeFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // Null parent and attachToRoot false leave the root unattached; the cast throws
        // ClassCastException if scope_filter yields another binding type.
        return (ScopeFilterBinding) ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.scope_filter, null, false, component);
    }

    @androidx.annotation.NonNull
    public static ScopeFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ScopeFilterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated view is added to root;
        // otherwise root, when present, only supplies layout parameters.
        return (ScopeFilterBinding) ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.scope_filter, root, attachToRoot, component);
    }

    public static ScopeFilterBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScopeFilterBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // The cast expects the view to come from scope_filter.
        return (ScopeFilterBinding) ViewDataBinding.bind(component, view, R2.LayoutIds.scope_filter);
    }
}
