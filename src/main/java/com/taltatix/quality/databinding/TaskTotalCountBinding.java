/*
 * Gives typed access to the single named TextView of the task_total_count layout and offers static
 * inflate and bind entry points. Inflating creates a new tree through
 * ViewDataBinding.inflateInternal, and binding wraps an existing one. Overloads without a
 * component add DataBindingUtil's default component and delegate to the deprecated overloads.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.quality.AppResources;

public abstract class TaskTotalCountBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView taskTotalCount;
    /**
     * The parameter mTvTaskTotalCount fills the field taskTotalCount, so the two names differ.
     */
    protected TaskTotalCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView mTvTaskTotalCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.taskTotalCount = mTvTaskTotalCount;
    }
    @androidx.annotation.NonNull
    public static TaskTotalCountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, which is null unless one was installed.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static TaskTotalCountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is detached, so the caller
        // must add it to a container.
        return ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.task_total_count, null, false, component);
    }

    @androidx.annotation.NonNull
    public static TaskTotalCountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static TaskTotalCountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root at once.
        return ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.task_total_count, root, attachToRoot, component);
    }

    public static TaskTotalCountBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static TaskTotalCountBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // view must be the root of a task_total_count layout, because the binding is looked up by
        // that layout id.
        return (TaskTotalCountBinding)ViewDataBinding.bind(component, view, AppResources.Layout2.task_total_count);
    }
}
