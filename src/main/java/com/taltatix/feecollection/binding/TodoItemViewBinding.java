/*
 * A plain view binding, with no data-binding machinery, for a layout whose root is a single
 * TextView. inflate builds the view and then calls bind, bind wraps the view, and getRoot returns
 * that same TextView.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltatix.feecollection.R2;

public final class TodoItemViewBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    private final TextView rootView;

    private TodoItemViewBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static TodoItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TodoItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attaching, so the call returns the new view itself
        // rather than the parent, while parent still supplies layout params. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R2.LayoutIds.todoItemView, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TodoItemViewBinding bind(@NonNull View rootView) {
        // Checks for null explicitly because @NonNull is only an annotation. A root that is not a
        // TextView makes the cast below throw ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new TodoItemViewBinding((TextView) rootView);
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }
}
