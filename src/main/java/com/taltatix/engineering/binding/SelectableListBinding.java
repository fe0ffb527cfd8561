/*
 * Exposes five views of the selectable_list layout, referenced through R2.Layout2: a select-all
 * ImageView, two TextViews, a RecyclerView and a SmartRefreshLayout. It defines no layout
 * variables. The static bind and inflate overloads all resolve to ViewDataBinding calls with that
 * layout id. Those without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.engineering.R2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SelectableListBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView ivSelectAll;

    @androidx.annotation.NonNull
    public final TextView tvSelectedCount;

    @androidx.annotation.NonNull
    public final TextView tvSubmit;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Each field is final and set once here, in the order the subclass passes the views; the
     * fields cannot be reassigned after construction.
     */
    protected SelectableListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSelectAll, TextView tvSelectedCount, TextView tvSubmit, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelectAll = ivSelectAll;
        this.tvSelectedCount = tvSelectedCount;
        this.tvSubmit = tvSubmit;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Wraps a view already inflated from selectable_list, using the default component.
     */
    public static SelectableListBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SelectableListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Ends in the null-root variant through the component overload, so the root view is
        // returned detached and the caller must attach it.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static SelectableListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SelectableListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Makes the same inflateInternal call as the four-argument overload but with no parent.
        // The root's layout parameters therefore come from no container.
        return (SelectableListBinding) ViewDataBinding.inflateInternal(inflater, R2.Layout2.selectable_list, null, false, component);
    }

    @Deprecated
    public static SelectableListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (SelectableListBinding) ViewDataBinding.bind(component, view, R2.Layout2.selectable_list);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static SelectableListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
                                                boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Passing a parent with attachToRoot false still lets the root take layout parameters from
        // that parent without being added to it.
        return (SelectableListBinding) ViewDataBinding.inflateInternal(inflater, R2.Layout2.selectable_list, root, attachToRoot,
                component);
    }
}
