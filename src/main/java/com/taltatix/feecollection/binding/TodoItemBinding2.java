package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R2;

public abstract class TodoItemBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView todoNameText;
    @NonNull
    public final TextView todoStatusText;
    @NonNull
    public final TextView todoTipText;

    /**
     * All four view arguments are TextViews, so their order alone decides which field gets which
     * view. Swapping two compiles but shows text in the wrong place.
     */
    protected TodoItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView mTvLeft,
                              TextView mTvTodoName,
                              TextView mTvTodoStatus,
                              TextView mTvTodoTip) {
        // ViewDataBinding gets the component, root and observed-field count before the fields are
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftText = mTvLeft;
        this.todoNameText = mTvTodoName;
        this.todoStatusText = mTvTodoStatus;
        this.todoTipText = mTvTodoTip;
    }

    @NonNull
    public static TodoItemBinding2 inflate(@NonNull LayoutInflater inflater) {
        // No parent, not attached, default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TodoItemBinding2 inflate(@NonNull LayoutInflater inflater,
                                           @Nullable Object component) {
        // Root null, so the row has no parent layout params until it is added to a list or
        // container.
        return ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.todoItem, null, false, component);
    }

    @NonNull
    public static TodoItemBinding2 inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root,
                                           boolean attachToRoot) {
        // For list rows, pass the parent with attachToRoot false and let the adapter attach the
        // view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TodoItemBinding2 inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root,
                                           boolean attachToRoot,
                                           @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.todoItem, root, attachToRoot, component);
    }

    public static TodoItemBinding2 bind(@NonNull View view) {
        // Wraps a tree already inflated from this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TodoItemBinding2 bind(@NonNull View view,
                                        @Nullable Object component) {
        // Cast from ViewDataBinding; the layout id selects which binding subclass is created.
        return (TodoItemBinding2) ViewDataBinding.bind(component, view, R2.LayoutIds.todoItem);
    }
}
