/*
 * Binds the item_track_img_grid layout, a FrameLayout with three ImageViews and a TextView, to
 * final fields. inflate inflates without attaching, adds the root to the parent when asked, and
 * then calls bind. bind looks up the four views in order and throws a NullPointerException naming
 * the first missing id, so a binding exists only when all four views are found.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.taltatix.guanjia.R;

public final class ItemTrackImgGridBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final FrameLayout rootView;

    /**
     * Field names differ from their ids: delete comes from R.id.delete, photo from
     * R.id.imgView_photo, vrImage from R.id.imgvr, and cover from R.id.txt_cover.
     */
    @androidx.annotation.NonNull
    public final ImageView delete;

    @androidx.annotation.NonNull
    public final ImageView photo;

    @androidx.annotation.NonNull
    public final ImageView vrImage;

    @androidx.annotation.NonNull
    public final TextView cover;

    /**
     * Private and called only by bind, after all four lookups have succeeded.
     */
    private ItemTrackImgGridBinding(@androidx.annotation.NonNull FrameLayout rootView,
            @androidx.annotation.NonNull ImageView delete, @androidx.annotation.NonNull ImageView photo,
            @androidx.annotation.NonNull ImageView vrImage, @androidx.annotation.NonNull TextView cover) {
        this.rootView = rootView;
        this.delete = delete;
        this.photo = photo;
        this.vrImage = vrImage;
        this.cover = cover;
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemTrackImgGridBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemTrackImgGridBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the FrameLayout root is the returned view. Attaching happens
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_track_img_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemTrackImgGridBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // For example, if R.id.imgvr is missing, delete and photo are found, the third lookup
        // breaks out with id equal to R.id.imgvr, and the message carries that entry's resource
        // name.
        missingId: {
            id = R.id.delete;
            ImageView delete = rootView.findViewById(id);
            if (delete == null) {
                break missingId;
            }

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

            // The FrameLayout cast comes after every lookup, so a wrong root type throws
            // ClassCastException rather than the missing-view exception.
            return new ItemTrackImgGridBinding((FrameLayout) rootView, delete, photo, vrImage,
                    cover);
        }
        // Only the first missing id is resolved and reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
