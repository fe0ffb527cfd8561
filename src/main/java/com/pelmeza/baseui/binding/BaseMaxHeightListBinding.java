/*
 * Gives typed access to the views of the base_max_height_list layout: a MaxHeightRecyclerView plus
 * three TextViews for adding a new entry, cancelling and the title. The static factories either
 * inflate that layout or bind an existing view. The public overloads supply DataBindingUtil's
 * default component and forward to the deprecated ones, which hand the base_max_height_list layout
 * id to ViewDataBinding. The returned object is the data binding library's concrete subclass for
 * that layout, cast to this abstract type.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.MaxHeightRecyclerView;
import com.pelmeza.baseui.R;

public abstract class BaseMaxHeightListBinding extends ViewDataBinding {

    @NonNull
    public final MaxHeightRecyclerView rvContactPerson;

    @NonNull
    public final TextView tvAddNew;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvTitle;

    /**
     * The first three values belong to ViewDataBinding. The remaining four are the views found in
     * the inflated hierarchy, each kept in the final field of the same role.
     */
    protected BaseMaxHeightListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       MaxHeightRecyclerView mRvContactPerson, TextView mTvAddNew, TextView mTvCancel,
                                       TextView mTvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvContactPerson = mRvContactPerson;
        this.tvAddNew = mTvAddNew;
        this.tvCancel = mTvCancel;
        this.tvTitle = mTvTitle;
    }

    @NonNull
    public static BaseMaxHeightListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated layout is added to root, and root also supplies
        // layout parameters for the layout's top element. With a null root, no layout parameters
        // are applied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseMaxHeightListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseMaxHeightListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BaseMaxHeightListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_max_height_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BaseMaxHeightListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is not attached anywhere and
        // the caller must add it to a container itself.
        return (BaseMaxHeightListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_max_height_list, null, false, component);
    }

    public static BaseMaxHeightListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseMaxHeightListBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from base_max_height_list, since that layout id is what
        // ViewDataBinding uses to choose the binding class.
        return (BaseMaxHeightListBinding) ViewDataBinding.bind(component, view, R.layout.base_max_height_list);
    }
}
