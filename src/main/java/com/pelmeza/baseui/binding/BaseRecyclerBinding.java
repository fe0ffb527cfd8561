/*
 * Gives typed access to the single RecyclerView, rvMember, in the base_recycler layout. Instances
 * are created by inflating the layout or by binding an existing root view. The component-free
 * overloads use DataBindingUtil's default component and forward to the deprecated ones, which pass
 * the base_recycler layout id to ViewDataBinding. The returned object is cast to this abstract
 * type.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmeza.baseui.R;

public abstract class BaseRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvMember;

    /**
     * Forwards the binding component, root and local field count to ViewDataBinding and keeps the
     * RecyclerView found in the hierarchy.
     */
    protected BaseRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  RecyclerView mRvMember) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMember = mRvMember;
    }

    @NonNull
    public static BaseRecyclerBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToRoot false, so the result is
        // detached from any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseRecyclerBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BaseRecyclerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_recycler, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static BaseRecyclerBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        return (BaseRecyclerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_recycler, null, false, component);
    }

    public static BaseRecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a base_recycler layout. The fixed layout id here decides
        // which binding class ViewDataBinding produces.
        return (BaseRecyclerBinding) ViewDataBinding.bind(component, view, R.layout.base_recycler);
    }
}
