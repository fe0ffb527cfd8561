/*
 * Declares the view fields of the dialog_todo_task_status layout: a close image, a title and four
 * status text views. The factories look up or inflate that layout through ViewDataBinding and cast
 * the returned binding, while the data-binding mapper supplies the concrete subclass that fills
 * the fields. The plain bind and inflate variants delegate to the deprecated component-taking
 * forms with DataBindingUtil.getDefaultComponent().
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public abstract class DialogTodoTaskStatusBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvDone;
    @NonNull
    public final TextView tvIng;
    @NonNull
    public final TextView tvOverTime;
    @NonNull
    public final TextView tvTitle;

    /**
     * Subclasses pass views in exactly this order. _localFieldCount goes to ViewDataBinding to
     * size its observable-field tracking.
     */
    protected DialogTodoTaskStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClose, TextView tvAll, TextView tvDone, TextView tvIng, TextView tvOverTime,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvAll = tvAll;
        this.tvDone = tvDone;
        this.tvIng = tvIng;
        this.tvOverTime = tvOverTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Deprecated
    public static DialogTodoTaskStatusBinding bindWithComponent(@NonNull View view,
        @Nullable Object component) {
        // Casts the mapper's result for this layout id, so the view must be the root of
        // dialog_todo_task_status.
        return (DialogTodoTaskStatusBinding)ViewDataBinding.bind(component, view, R.layout.dialog_todo_task_status);
    }

    @NonNull
    public static DialogTodoTaskStatusBinding bind(@NonNull View view) {
        // Fills in the default component and otherwise matches bindWithComponent.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static DialogTodoTaskStatusBinding inflateWithComponent(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller has to add the root to a container,
        // such as a dialog's content view.
        return (DialogTodoTaskStatusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_todo_task_status, null, false, component);
    }

    @NonNull
    public static DialogTodoTaskStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflateWithComponent with the default component.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static DialogTodoTaskStatusBinding inflateWithRootAndComponent(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Layout params come from root when it is non-null, and attachToRoot decides whether the
        // view is added to it.
        return (DialogTodoTaskStatusBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_todo_task_status, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTodoTaskStatusBinding inflateWithRoot(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Equivalent to inflateWithRootAndComponent with the default component.
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
