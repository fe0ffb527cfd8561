/*
 * Wraps a layout whose root is a LinearLayout, exposed both through getRoot and as container; the
 * two fields hold the same object. inflate builds the view and passes it to bind, which rejects
 * null and casts the root.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelmeza.baseui.AppResources;

public final class LinearLayoutBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final LinearLayout container;

    private LinearLayoutBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull LinearLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static LinearLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static LinearLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only for layout params; attaching happens in the next step, and
        // only then must parent be non-null.
        View root = inflater.inflate(AppResources.Layout2.linear_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static LinearLayoutBinding bind(@androidx.annotation.NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException here, before any binding
        // exists.
        LinearLayout container = (LinearLayout) rootView;

        return new LinearLayoutBinding((LinearLayout) rootView, container);
    }
}
