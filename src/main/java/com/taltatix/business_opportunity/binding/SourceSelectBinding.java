/*
 * Defines the typed view handle for the source selection layout: a root container with a row for
 * choosing a source, an editable business-source field and rows about the collecting company.
 * There are no bindable variables, so callers read and write the views through the public fields.
 * Every static inflate and bind factory targets business_opportunity_source_select, and the forms
 * without a component use DataBindingUtil's default component.
 */
package com.taltatix.business_opportunity.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.business_opportunity.R2;

/**
 * Instances come only from the factories, which produce SourceSelectBindingImpl for this layout.
 */
public abstract class SourceSelectBinding extends ViewDataBinding {
    /**
     * Root view of the layout; the subclass fills it from slot 0.
     */
    @androidx.annotation.NonNull
    public final LinearLayout llAddSourceRoot;
    @androidx.annotation.NonNull
    public final LinearLayout llChooseSource;
    @androidx.annotation.NonNull
    public final LinearLayout llSourceFromCollect;
    @androidx.annotation.NonNull
    public final LinearLayout llSourceFromCollectCompany;
    /**
     * An editable field despite the tv prefix, so callers read the entered source from it as well
     * as set it.
     */
    @androidx.annotation.NonNull
    public final AppCompatEditText tvBusinessSource;
    @androidx.annotation.NonNull
    public final AppCompatTextView tvCompanyName;
    @androidx.annotation.NonNull
    public final AppCompatTextView tvIsCompany;

    /**
     * Positional arguments; SourceSelectBindingImpl casts its slots in this order, so reordering
     * here without changing it there would swap the views.
     */
    protected SourceSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llAddSourceRoot, LinearLayout llChooseSource,
            LinearLayout llSourceFromCollect, LinearLayout llSourceFromCollectCompany,
            AppCompatEditText tvBusinessSource, AppCompatTextView tvCompanyName,
            AppCompatTextView tvIsCompany) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAddSourceRoot = llAddSourceRoot;
        this.llChooseSource = llChooseSource;
        this.llSourceFromCollect = llSourceFromCollect;
        this.llSourceFromCollectCompany = llSourceFromCollectCompany;
        this.tvBusinessSource = tvBusinessSource;
        this.tvCompanyName = tvCompanyName;
        this.tvIsCompany = tvIsCompany;
    }

    /**
     * Inflates a standalone copy that is not attached to any parent.
     */
    @androidx.annotation.NonNull
    public static SourceSelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SourceSelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R2.Layout2.business_opportunity_source_select, null, false, component);
    }

    /**
     * Resolves layout parameters against root; attaches only when attachToRoot is true.
     */
    @androidx.annotation.NonNull
    public static SourceSelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SourceSelectBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R2.Layout2.business_opportunity_source_select, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from business_opportunity_source_select.
     */
    public static SourceSelectBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SourceSelectBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the view comes from that layout.
        return (SourceSelectBinding) ViewDataBinding.bind(component, view, R2.Layout2.business_opportunity_source_select);
    }
}
