/*
 * Gives typed access to the dept_item layout's check-flag image and its two text views through
 * data binding. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dept_item, and each bind overload ends in ViewDataBinding.bind with the same layout.
 * The overloads without a component argument supply DataBindingUtil's default component. The
 * concrete subclass that the data-binding mapper returns fills the three fields through the
 * protected constructor.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DeptItemBinding2 extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCheckFlag;
    @NonNull
    public final TextView tvDeptName;
    @NonNull
    public final TextView tvNextLevel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
     * three views are stored as given, with no lookup.
     */
    protected DeptItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView mIvCheckFlag
        , TextView mTvDeptName
        , TextView mTvNextLevel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheckFlag = mIvCheckFlag;
        this.tvDeptName = mTvDeptName;
        this.tvNextLevel = mTvNextLevel;
    }

    @NonNull
    public static DeptItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeptItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeptItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The mapper picks the binding class for dept_item; the cast fails with ClassCastException
        // if that class is not a DeptItemBinding2.
        return (DeptItemBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dept_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DeptItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DeptItemBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dept_item, null, false, component);
    }

    public static DeptItemBinding2 bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeptItemBinding2 bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind reuses a binding already attached to the view or creates one for
        // the dept_item layout, then narrows it to this type.
        return (DeptItemBinding2)bind(component, view, R.layout.dept_item);
    }
}
