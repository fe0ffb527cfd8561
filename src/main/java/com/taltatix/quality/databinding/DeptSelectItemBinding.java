/*
 * Gives typed access to the named views of the dept_select_item layout (a check-flag image and two
 * text views) and offers static ways to get an instance. The inflate overloads build a fresh view
 * tree from that layout through ViewDataBinding.inflateInternal, while the bind overloads wrap a
 * tree that is already inflated. Overloads without a component argument pass DataBindingUtil's
 * default component and delegate to the deprecated overload that takes it. The fields are final
 * and set only by the protected constructor, which a concrete subclass calls with the views it has
 * found.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.taltatix.quality.AppResources;

public abstract class DeptSelectItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppCompatImageView ivCheckFlag;
    @androidx.annotation.NonNull
    public final TextView deptName;
    @androidx.annotation.NonNull
    public final TextView nextLevel;
    /**
     * Views arrive by position, and the parameter names differ from the fields they fill
     * (mTvDeptName fills deptName, mTvNextLevel fills nextLevel). Both text parameters are
     * TextViews, so a caller that swaps them still compiles but puts the department name in the
     * wrong view.
     */
    protected DeptSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView mIvCheckFlag, TextView mTvDeptName, TextView mTvNextLevel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheckFlag = mIvCheckFlag;
        this.deptName = mTvDeptName;
        this.nextLevel = mTvNextLevel;
    }
    @androidx.annotation.NonNull
    public static DeptSelectItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last installed, or
        // null if none was set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static DeptSelectItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root belongs to no container, so
        // the caller must add binding.getRoot() to a parent itself.
        return ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.dept_select_item, null, false, component);
    }

    @androidx.annotation.NonNull
    public static DeptSelectItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static DeptSelectItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // When root is given but attachToRoot is false, root only supplies layout params and the
        // view is left detached.
        return ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.dept_select_item, root, attachToRoot, component);
    }

    public static DeptSelectItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static DeptSelectItemBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // The view must be the root of an inflated dept_select_item layout, because the binding is
        // resolved from that layout id rather than from the view's own type.
        return (DeptSelectItemBinding)ViewDataBinding.bind(component, view, AppResources.Layout2.dept_select_item);
    }
}
