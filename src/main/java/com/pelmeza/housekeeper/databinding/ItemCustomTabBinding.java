/*
 * Gives typed access to a text view and two image views inside the RelativeLayout-rooted
 * item_custom_tab layout. inflate builds the tree, attaches it to a parent only on request, and
 * passes it to bind. bind looks up img_title_down, img_title_up and txt_title in that order and
 * throws NullPointerException naming the first ID it cannot find.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;

public final class ItemCustomTabBinding implements ViewBinding {
    @NonNull
    public final ImageView titleDownImage;
    @NonNull
    public final ImageView titleUpImage;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView titleText;

    private ItemCustomTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView titleDownImage, @NonNull ImageView titleUpImage, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.titleDownImage = titleDownImage;
        this.titleUpImage = titleUpImage;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemCustomTabBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress. If img_title_down is found but img_title_up is
        // missing, the exception names img_title_up and txt_title is never checked.
        int id = R.id.img_title_down;
        ImageView titleDownImage = (ImageView) rootView.findViewById(R.id.img_title_down);
        if (titleDownImage != null) {
            id = R.id.img_title_up;
            ImageView titleUpImage = (ImageView) rootView.findViewById(R.id.img_title_up);
            if (titleUpImage != null) {
                id = R.id.txt_title;
                TextView titleText = (TextView) rootView.findViewById(R.id.txt_title);
                if (titleText != null) {
                    // The RelativeLayout cast runs only after all three lookups succeed.
                    return new ItemCustomTabBinding((RelativeLayout) rootView, titleDownImage, titleUpImage, titleText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Nothing is attached here, so the caller must place the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_custom_tab, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
