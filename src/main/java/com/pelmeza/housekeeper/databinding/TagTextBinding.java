/*
 * Wraps the inflater_mine_tag_tv layout, whose root is itself a TextView. The holder has no child
 * views to look up, and getRoot returns that TextView.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;

public final class TagTextBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final TextView rootView;

    /**
     * Private, so bind is the only place that creates an instance.
     */
    private TagTextBinding(@androidx.annotation.NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public TextView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static TagTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static TagTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                         @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so a given parent only supplies layout parameters. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.inflater_mine_tag_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static TagTextBinding bind(@androidx.annotation.NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a TextView throws ClassCastException here.
        return new TagTextBinding((TextView) rootView);
    }
}
