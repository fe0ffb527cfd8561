/*
 * Gives typed access to the act_search_more layout. The layout consists of an included
 * refresh-list binding, an included search-bar binding and a frame layout used as the search
 * container. The static inflate and bind factories create the binding from that resource or attach
 * it to an already inflated view. The overloads without a component argument pass
 * DataBindingUtil's default component on to the @Deprecated overloads that accept one explicitly.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.baseui.binding.RefreshListBinding3;
import com.pelmeza.baseui.binding.SearchBarBinding2;

/**
 * Abstract, so an instance only ever comes from a subclass; the public fields are final and are
 * set once in the constructor.
 */
public abstract class SearchMoreBinding extends ViewDataBinding {

    @NonNull
    public final RefreshListBinding3 includeRecyclerView;

    @NonNull
    public final SearchBarBinding2 includeSearch;

    @NonNull
    public final FrameLayout searchLayout;

    protected SearchMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RefreshListBinding3 mIncludeRecyclerView, SearchBarBinding2 mIncludeSearch,
            FrameLayout searchLayout) {
        // The two binding-typed fields are held as bindings, so their inner views are reached
        // through these fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeRecyclerView = mIncludeRecyclerView;
        this.includeSearch = mIncludeSearch;
        this.searchLayout = searchLayout;
    }

    @NonNull
    public static SearchMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil's default component is null unless the app installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout parameters and the inflated view
        // is not added to it.
        return (SearchMoreBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.act_search_more, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SearchMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the returned root must be added to a container by the caller.
        return (SearchMoreBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.act_search_more, null, false, component);
    }

    public static SearchMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchMoreBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view that was inflated from act_search_more.
        return (SearchMoreBinding) ViewDataBinding.bind(component, view, R.layout.act_search_more);
    }
}
