/*
 * Binds the act_recyclerview layout and exposes its included toolbar binding and its RecyclerView
 * as final fields for the screen that uses it. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with the same layout id. The overloads
 * that take no component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmeza.baseui.binding.ToolbarBinding;
import com.taltatix.guanjia.R;

public abstract class ActRecyclerviewBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding mIncludeTitleBar;
    @NonNull
    public final RecyclerView mRecyclerView;

    @Deprecated
    public static ActRecyclerviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the binding returned for this view being an ActRecyclerviewBinding
        // subclass, which holds only for views inflated from act_recyclerview.
        return (ActRecyclerviewBinding) ViewDataBinding.bind(component, view, R.layout.act_recyclerview);
    }

    /**
     * Subclasses pass in views already resolved from the inflated layout; the field count goes to
     * ViewDataBinding, which sizes its tracking of observed fields by it.
     */
    protected ActRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding mIncludeTitleBar, RecyclerView recyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIncludeTitleBar = mIncludeTitleBar;
        this.mRecyclerView = recyclerview;
    }

    public static ActRecyclerviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActRecyclerviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_recyclerview, root, attachToRoot, component);
    }

    @NonNull
    public static ActRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActRecyclerviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_recyclerview, null, false, component);
    }
}
