/*
 * Wraps the item_rating layout, whose root is a RelativeLayout, holding an arrow ImageView and a
 * LinearLayout for the rating. It uses plain view binding. Both inflate overloads reach bind,
 * which finds the two required views by id in order. It returns the binding only when both exist,
 * and otherwise throws an exception naming the first missing one.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmeza.baseui.R;

public final class ItemRatingBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final LinearLayout ratingLayout;

    private ItemRatingBinding(@NonNull RelativeLayout rootView,
                              @NonNull ImageView ivArrow, @NonNull LinearLayout ratingLayout) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ratingLayout = ratingLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRatingBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly, so the returned view is the item_rating root. The
        // parent, when present, is used only for layout parameters until it is added below.
        View root = inflater.inflate(R.layout.item_rating, parent, false);
        if (attachToParent) {
            // Adding after inflation keeps root pointing at the layout itself rather than at the
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRatingBinding bind(@NonNull View rootView) {
        // Look up each required view; stop at the first one that is missing.
        int id;
        // On a failed lookup, control leaves the block with id set to the id that was not found.
        // If mIvArrow is absent, ratingLayout is never looked up.
        missingId: {
            // The ivArrow field is found through the id mIvArrow, not an id matching the field
            // name.
            id = R.id.mIvArrow;
            ImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ratingLayout;
            LinearLayout ratingLayout = rootView.findViewById(id);
            if (ratingLayout == null) {
                break missingId;
            }

            // Reached only when both views were found. The cast requires the bound root view to be
            // a RelativeLayout.
            return new ItemRatingBinding((RelativeLayout) rootView, ivArrow, ratingLayout);
        }
        // Turns the missing id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
