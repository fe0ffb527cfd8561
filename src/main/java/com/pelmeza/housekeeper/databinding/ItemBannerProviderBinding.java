/*
 * Gives typed access to a Banner, a RecyclerView and an AppCompatTextView inside the
 * ConstraintLayout-rooted item_banner_provider layout. inflate builds the tree without attaching
 * it, adds it to the parent only when asked, and then calls bind. bind checks banner, floorList
 * and pictureNum in that order and throws on the first one missing, naming its ID. The root is
 * cast and an instance built only after all three are found.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;
import com.youth.banner.Banner;

public final class ItemBannerProviderBinding implements ViewBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final RecyclerView recyclerFloorList;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView pictureNumText;

    private ItemBannerProviderBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner, @NonNull RecyclerView recyclerFloorList, @NonNull AppCompatTextView pictureNumText) {
        this.rootView = rootView;
        this.banner = banner;
        this.recyclerFloorList = recyclerFloorList;
        this.pictureNumText = pictureNumText;
    }

    @NonNull
    public static ItemBannerProviderBinding bind(@NonNull View rootView) {
        // id is advanced before each lookup so the error names the first missing view. For
        // example, if banner is found but floorList is not, the message names floorList and
        // pictureNum is never looked up.
        int id = R.id.banner;
        Banner banner = (Banner) rootView.findViewById(R.id.banner);
        if (banner != null) {
            id = R.id.floorList;
            RecyclerView recyclerFloorList = (RecyclerView) rootView.findViewById(R.id.floorList);
            if (recyclerFloorList != null) {
                id = R.id.pictureNum;
                AppCompatTextView pictureNumText = (AppCompatTextView) rootView.findViewById(R.id.pictureNum);
                if (pictureNumText != null) {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                    return new ItemBannerProviderBinding((ConstraintLayout) rootView, banner, recyclerFloorList, pictureNumText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemBannerProviderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBannerProviderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only, and inflate returns the item root itself.
        // Attachment happens just below.
        View root = inflater.inflate(R.layout.item_banner_provider, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
