/*
 * Abstract data-binding holder for a layout whose root is a SmartRefreshLayout wrapping a
 * RecyclerView. It exposes both views as final fields and offers static inflate and bind factories
 * tied to IdleResIds.Layout2.fragmentRecyclerRefresh. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those in turn
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind to build the binding for that
 * layout id.
 */
package com.taltatix.idle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.idle.IdleResIds;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentRecyclerRefreshBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Stores the views a subclass has already located. _localFieldCount tells the base class how
     * many observable fields to track, and FragmentRecyclerRefreshBindingImpl passes 0.
     */
    protected FragmentRecyclerRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentRecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, which is null unless one was registered through
        // DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // Inflates detached: there is no parent and attachToRoot is false, so the caller must add
        // binding.getRoot() to a container.
        return ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout2.fragmentRecyclerRefresh,
                null, false, component);
    }

    @NonNull
    public static FragmentRecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and only adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; with false, root only provides
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout2.fragmentRecyclerRefresh,
                root, attachToRoot, component);
    }

    public static FragmentRecyclerRefreshBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecyclerRefreshBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view. The cast holds as long as the layout id resolves to a
        // subclass of this type.
        return (FragmentRecyclerRefreshBinding) ViewDataBinding.bind(component, view, IdleResIds.Layout2.fragmentRecyclerRefresh);
    }
}
