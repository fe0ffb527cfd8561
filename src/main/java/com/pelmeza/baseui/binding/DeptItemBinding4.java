/*
 * Declares the three views of the dept_item layout, a check-flag image and two text views, as
 * public non-null fields on a ViewDataBinding subtype. DeptItemBindingImpl extends it: it finds
 * the views by id and passes them to the protected constructor. Callers go through the static
 * inflate and bind methods. These pass the dept_item resource to ViewDataBinding and cast the
 * result to this type, using the default component unless one is given.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.AppResources;

public abstract class DeptItemBinding4 extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final AppCompatImageView ivCheckFlag;
    @androidx.annotation.NonNull
    public final TextView tvDeptName;
    @androidx.annotation.NonNull
    public final TextView tvNextLevel;

    /**
     * Arguments arrive in field order, ivCheckFlag, tvDeptName, tvNextLevel; a subclass that swaps
     * them would wire the wrong views to these names.
     */
    protected DeptItemBinding4(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView ivCheckFlag
        , TextView tvDeptName
        , TextView tvNextLevel
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivCheckFlag = ivCheckFlag;
        this.tvDeptName = tvDeptName;
        this.tvNextLevel = tvNextLevel;
    }

    @androidx.annotation.NonNull
    public static DeptItemBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static DeptItemBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, the item takes its sizing from the parent's
        // layout params but is not added to it, which is what list adapters need.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static DeptItemBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (DeptItemBinding4) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.dept_item, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static DeptItemBinding4 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Same as the four-argument form with no parent and no attachment.
        return (DeptItemBinding4) ViewDataBinding.inflateInternal(inflater, AppResources.Layout.dept_item, null, false, bindingComponent);
    }
    public static DeptItemBinding4 bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DeptItemBinding4 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The view passed in must be the root of an inflated dept_item, or the cast or the lookup
        // of views fails.
        return (DeptItemBinding4)bind(bindingComponent, view, AppResources.Layout.dept_item);
    }
}
