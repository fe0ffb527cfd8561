/*
 * Gives typed access to the arrow image and the department name text of the dept_item layout,
 * through static inflate and bind methods. All of them end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with AppResources.Layout.dept_item. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and each result is cast to DeptItemBinding.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.quality.AppResources;

public abstract class DeptItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final TextView tvDeptName;

    /**
     * Both views are stored as final fields, so callers read them after inflation instead of
     * looking them up by id.
     */
    protected DeptItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView mIvArrow
        , TextView mTvDeptName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = mIvArrow;
        this.tvDeptName = mTvDeptName;
    }

    @NonNull
    public static DeptItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeptItemBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root, so root must then be
        // non-null. With false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeptItemBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((DeptItemBinding)ViewDataBinding.inflateInternal(inflater,
                AppResources.Layout.dept_item, root, attachToRoot, bindingComponent));
    }

    @Deprecated
    @NonNull
    public static DeptItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((DeptItemBinding)ViewDataBinding.inflateInternal(inflater,
                AppResources.Layout.dept_item, null, false, bindingComponent));
    }

    /**
     * For a view already inflated from dept_item, such as a recycled row; uses the default
     * component.
     */
    public static DeptItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeptItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DeptItemBinding)ViewDataBinding.bind(bindingComponent, view, AppResources.Layout.dept_item);
    }
}
