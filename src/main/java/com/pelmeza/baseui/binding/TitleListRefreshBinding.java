/*
 * Holds the title bar, list and refresh container of the title_list_refresh layout as typed
 * fields. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.title_list_refresh, and each bind overload ends in ViewDataBinding.bind with the same
 * layout. The overloads without a component argument supply DataBindingUtil's default component.
 * Subclasses such as SearchListRefreshBinding resolve the views and hand them to the protected
 * constructor.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TitleListRefreshBinding extends ViewDataBinding {
    @NonNull
    public final com.taltatix.baseui.widget.CommTitleLayout titleLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * The views are taken as given from the subclass, in the order title layout, list, refresh
     * layout.
     */
    protected TitleListRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.taltatix.baseui.widget.CommTitleLayout mCommTitleLayout
        , androidx.recyclerview.widget.RecyclerView recyclerview
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = mCommTitleLayout;
        this.recyclerView = recyclerview;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static TitleListRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Forwards to the deprecated component overload with the default component, keeping the
        // root and attach arguments unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleListRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TitleListRefreshBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The mapper picks the concrete binding for title_list_refresh, and the cast narrows it to
        // this abstract type.
        return (TitleListRefreshBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.title_list_refresh, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TitleListRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the result is an unattached tree.
        return (TitleListRefreshBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.title_list_refresh, null, false, component);
    }

    public static TitleListRefreshBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleListRefreshBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds or reuses the binding on the view for title_list_refresh, then casts it.
        return (TitleListRefreshBinding)bind(component, view, R.layout.title_list_refresh);
    }
}
