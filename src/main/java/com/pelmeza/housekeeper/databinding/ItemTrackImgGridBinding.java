package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltatix.guanjia.R;

/**
 * Holds the views of item_track_img_grid. The root must be a FrameLayout, and all four children
 * are required.
 */
public final class ItemTrackImgGridBinding implements a.e0.c_2 {
    @androidx.annotation.m0
    private final FrameLayout rootView;

    @androidx.annotation.m0
    public final ImageView delete;

    @androidx.annotation.m0
    public final ImageView photo;

    @androidx.annotation.m0
    public final ImageView vrImage;

    @androidx.annotation.m0
    public final TextView cover;

    private ItemTrackImgGridBinding(@androidx.annotation.m0 FrameLayout rootView,
            @androidx.annotation.m0 ImageView delete, @androidx.annotation.m0 ImageView photo,
            @androidx.annotation.m0 ImageView vrImage, @androidx.annotation.m0 TextView cover) {
        this.rootView = rootView;
        this.delete = delete;
        this.photo = photo;
        this.vrImage = vrImage;
        this.cover = cover;
    }

    @Override
    @androidx.annotation.m0
    public FrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.m0
    public static ItemTrackImgGridBinding inflate(@androidx.annotation.m0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.m0
    public static ItemTrackImgGridBinding inflate(@androidx.annotation.m0 LayoutInflater inflater,
            @androidx.annotation.o0 ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view afterwards, so bind always receives the inflated
        // root and never the parent.
        View root = inflater.inflate(R.layout.item_track_img_grid, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.m0
    public static ItemTrackImgGridBinding bind(@androidx.annotation.m0 View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Stops at the first missing id, so a single failure hides any later missing views.
        missingId: {
            id = R.id.delete;
            ImageView delete = rootView.findViewById(id);
            if (delete == null) {
                break missingId;
            }

            // Field names differ from the ids: photo comes from imgView_photo, vrImage from imgvr,
            // and cover from txt_cover.
            id = R.id.imgView_photo;
            ImageView photo = rootView.findViewById(id);
            if (photo == null) {
                break missingId;
            }

            id = R.id.imgvr;
            ImageView vrImage = rootView.findViewById(id);
            if (vrImage == null) {
                break missingId;
            }

            id = R.id.txt_cover;
            TextView cover = rootView.findViewById(id);
            if (cover == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            return new ItemTrackImgGridBinding((FrameLayout) rootView, delete, photo, vrImage,
                    cover);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the full resource name of the id that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
