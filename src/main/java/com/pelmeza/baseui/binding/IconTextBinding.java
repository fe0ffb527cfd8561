/*
 * Plain view binding for the icon_text layout, whose root must be a LinearLayout holding an
 * AppCompatImageView and a TextView. inflate creates the view tree and hands it to bind. bind
 * looks up each child by id and throws a NullPointerException naming the first id it cannot find;
 * otherwise it wraps the root and both children.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pelmeza.baseui.AppResources;

public final class IconTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final TextView text;

    private IconTextBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon,
                            @NonNull TextView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout params. The view is
        // added only when attachToParent is true, and a null parent with true throws
        // NullPointerException at addView.
        View root = inflater.inflate(AppResources.Layout2.icon_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconTextBinding bind(@NonNull View rootView) {
        // id holds the id of the lookup in progress, so after a break it names the view that was
        // missing.
        int id;
        missingId:
        {
            id = AppResources.Id.mIvIcon;
            AppCompatImageView icon = (AppCompatImageView) rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = AppResources.Id.mTvContent;
            TextView text = (TextView) rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a LinearLayout,
            // even when both children were found.
            return new IconTextBinding((LinearLayout) rootView, icon, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
