/*
 * Resolves the rating bar and name text of the rating_name layout by id and keeps them with its
 * LinearLayout root, as a ViewBinding with no data variables. inflate always inflates without
 * attaching, optionally adds the root to the parent itself, and then delegates to bind. bind
 * checks each id in turn and returns a binding only if both views exist; otherwise it throws a
 * NullPointerException that names the missing id.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pelmeza.baseui.AppResources;
import com.willy.ratingbar.BaseRatingBar;

public final class RatingNameBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final LinearLayout root;

    @androidx.annotation.NonNull
    public final BaseRatingBar ratingBar;

    @androidx.annotation.NonNull
    public final TextView tvRatingName;

    private RatingNameBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull BaseRatingBar ratingBar, @androidx.annotation.NonNull TextView tvRatingName) {
        this.root = rootView;
        this.ratingBar = ratingBar;
        this.tvRatingName = tvRatingName;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static RatingNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RatingNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // parent is passed only for layout params; attaching is done by hand below, and it needs a
        // non-null parent.
        View root = inflater.inflate(AppResources.Layout.rating_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static RatingNameBinding bind(@androidx.annotation.NonNull View rootView) {
        // id is updated before each lookup, so when a lookup fails and breaks out it still names
        // the view that was not found.
        int id;
        missingId:
        {
            id = AppResources.Id.baseRatingBar;
            BaseRatingBar ratingBar = rootView.findViewById(id);
            if (ratingBar == null) {
                break missingId;
            }
            id = AppResources.Id.mTvRatingName;
            TextView tvRatingName = rootView.findViewById(id);
            if (tvRatingName == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new RatingNameBinding((LinearLayout) rootView, ratingBar, tvRatingName);
        }
        // getResourceName turns the numeric id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
