/*
 * Holds typed references to the five views of the detail_list layout and provides static factories
 * that either inflate that layout or attach to a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.detail_list. bind ends in
 * ViewDataBinding.bind, so the data binding library picks and builds the concrete subclass. The
 * fields are final and set only in the constructor, so callers read them directly once a factory
 * returns.
 */
package com.taltatix.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.taltatix.inventory.R;

public abstract class DetailListBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final com.taltatix.inventory.databinding.InventoryPreviewStepBinding bottomInclude;
    @androidx.annotation.NonNull
    public final android.widget.ImageView mIvGoTop;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @androidx.annotation.NonNull
    public final android.widget.TextView mTvAddNewOne;

    /**
     * Arguments are stored in the fields by position, and several parameter names differ from
     * their field names (mIncludeBottom to bottomInclude, mRecyclerView to recyclerView). Keep the
     * order in step with the subclass call when adding a view.
     */
    protected DetailListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.taltatix.inventory.databinding.InventoryPreviewStepBinding mIncludeBottom
        , android.widget.ImageView mIvGoTop
        , androidx.recyclerview.widget.RecyclerView mRecyclerView
        , androidx.core.widget.NestedScrollView mScrollView
        , android.widget.TextView mTvAddNewOne
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomInclude = mIncludeBottom;
        this.mIvGoTop = mIvGoTop;
        this.recyclerView = mRecyclerView;
        this.scrollView = mScrollView;
        this.mTvAddNewOne = mTvAddNewOne;
    }

    @androidx.annotation.NonNull
    public static DetailListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which is null unless one was set, and inflates
        // with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static DetailListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
            , @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static DetailListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
            , @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast holds because the library builds the subclass registered for
        // R.layout.detail_list. With a non-null root and attachToRoot true, the new tree is added
        // to root. With attachToRoot false, root only supplies layout params.
        return (DetailListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.detail_list, root, attachToRoot, component);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static DetailListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent means the root element's layout params are not applied by any parent, and
        // the tree stays detached.
        return (DetailListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.detail_list, null, false, component);
    }
    public static DetailListBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DetailListBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view must be the root of a detail_list layout, because the library matches it
        // against that layout id before choosing the subclass.
        return (DetailListBinding)ViewDataBinding.bind(component, view, R.layout.detail_list);
    }
}
