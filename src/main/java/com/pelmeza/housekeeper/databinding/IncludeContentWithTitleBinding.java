/*
 * Gives typed access to the single required FrameLayout, container, inside the LinearLayout-rooted
 * include_content_with_title layout. inflate builds the tree, attaches it to a parent only on
 * request, and passes it to bind. bind throws NullPointerException naming the ID when container is
 * absent.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.auth.R;

public final class IncludeContentWithTitleBinding implements ViewBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    private final LinearLayout rootView;

    private IncludeContentWithTitleBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @NonNull
    public static IncludeContentWithTitleBinding bind(@NonNull View rootView) {
        FrameLayout container = (FrameLayout) rootView.findViewById(R.id.container);
        if (container != null) {
            // The root is cast to LinearLayout only after container has been found. If the root is
            // of another type, this throws ClassCastException.
            return new IncludeContentWithTitleBinding((LinearLayout) rootView, container);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.container)));
    }

    @NonNull
    public static IncludeContentWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeContentWithTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.taltatix.guanjia.R.layout.include_content_with_title, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
