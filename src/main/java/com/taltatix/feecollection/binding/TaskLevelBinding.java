/*
 * Exposes a CommTitleLayout, a FrameLayout and the binding of a nested layout, typed
 * TaskStatusBinding2, for the task level layout. Inflation uses the layout given by
 * R2.LayoutIds.taskLevel, and bind wraps an existing tree of it. Both go through the data-binding
 * library, which creates the concrete subclass that this constructor stores the parts into.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.feecollection.R2;

public abstract class TaskLevelBinding extends ViewDataBinding {
    @NonNull
    public final CommTitleLayout titleLayout;
    /**
     * A plain container; views added to it at run time are not tracked by this binding.
     */
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * Holds a binding, not a view. The nested layout's views are reached through this object's own
     * fields, and its root through getRoot().
     */
    @NonNull
    public final TaskStatusBinding2 taskLevelInfo;

    /**
     * The third argument is a TaskStatusBinding2 rather than a view, so the caller must build the
     * nested binding before this one.
     */
    protected TaskLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               CommTitleLayout mCommTitleLayout,
                               FrameLayout mFrameLayout,
                               TaskStatusBinding2 mTaskLevelInfo) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleLayout = mCommTitleLayout;
        this.frameLayout = mFrameLayout;
        this.taskLevelInfo = mTaskLevelInfo;
    }

    @NonNull
    public static TaskLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, not attached, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskLevelBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable Object component) {
        // With root null the new tree has no parent layout params until it is placed in a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.taskLevel, null, false, component);
    }

    @NonNull
    public static TaskLevelBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root,
                                           boolean attachToRoot) {
        // Passes the default component on; when attachToRoot is true and root is non-null, the
        // tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskLevelBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root,
                                           boolean attachToRoot,
                                           @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.taskLevel, root, attachToRoot, component);
    }

    public static TaskLevelBinding bind(@NonNull View view) {
        // Wraps an existing tree of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaskLevelBinding bind(@NonNull View view,
                                        @Nullable Object component) {
        // Cast from the library's ViewDataBinding; the layout id selects which subclass is
        // created.
        return (TaskLevelBinding) ViewDataBinding.bind(component, view, R2.LayoutIds.taskLevel);
    }
}
