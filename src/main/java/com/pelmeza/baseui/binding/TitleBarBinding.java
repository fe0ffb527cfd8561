/*
 * Plain view binding for the title_bar layout, whose root is a ConstraintLayout holding two
 * ImageViews, backButton and rightIcon, and two TextViews, titleText and rightText. inflate builds
 * the tree without attaching, adds it to parent on request, and passes it to bind. bind looks up
 * each child by id and throws a NullPointerException naming the first missing id; otherwise it
 * wraps the views.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmeza.baseui.AppResources;

public final class TitleBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView rightIcon;

    /**
     * Refers to the same object as getRoot(), since bind passes the root for both.
     */
    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView rightText;

    private TitleBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
                            @NonNull ImageView rightIcon, @NonNull ConstraintLayout titleLayout,
                            @NonNull TextView titleText, @NonNull TextView rightText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.rightIcon = rightIcon;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
        this.rightText = rightText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing attachToRoot false still lets parent shape the layout params. Attaching is done
        // below, and attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(AppResources.Layout2.title_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleBarBinding bind(@NonNull View rootView) {
        // id records the lookup in progress, so after a break the message names the missing view.
        // For example, when mTvTitle is absent, both ImageViews were found and mTvTitle's name is
        // reported.
        int id;
        missingId:
        {
            id = AppResources.Id.back;
            ImageView backButton = (ImageView) rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = AppResources.Id.mIvTitleRight;
            ImageView rightIcon = (ImageView) rootView.findViewById(id);
            if (rightIcon == null) {
                break missingId;
            }

            // No lookup or null check: the root itself is used as titleLayout, and the cast throws
            // ClassCastException if it is not a ConstraintLayout.
            ConstraintLayout titleLayout = (ConstraintLayout) rootView;

            id = AppResources.Id.mTvTitle;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = AppResources.Id.mTvTitleRight;
            TextView rightText = (TextView) rootView.findViewById(id);
            if (rightText == null) {
                break missingId;
            }

            return new TitleBarBinding((ConstraintLayout) rootView, backButton, rightIcon,
                    titleLayout, titleText, rightText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
