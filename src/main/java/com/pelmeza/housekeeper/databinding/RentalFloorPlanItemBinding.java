/*
 * Binds item_rental_house_detail_floor_plans, a layout whose root is a single AppCompatImageView,
 * so getRoot and the image field return the same view object.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;

public final class RentalFloorPlanItemBinding implements ViewBinding {
    @NonNull
    private final AppCompatImageView rootView;
    @NonNull
    public final AppCompatImageView image;

    private RentalFloorPlanItemBinding(@NonNull AppCompatImageView rootView, @NonNull AppCompatImageView iv) {
        this.rootView = rootView;
        this.image = iv;
    }

    @NonNull
    @Override
    public AppCompatImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static RentalFloorPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RentalFloorPlanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The root is attached by addView only when attachToParent is set; a null parent in that
        // case throws NullPointerException.
        View root = inflater.inflate(R.layout.item_rental_house_detail_floor_plans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RentalFloorPlanItemBinding bind(@NonNull View rootView) {
        // A null view fails here with a message naming the argument, rather than later during the
        // cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup happens: the root itself is cast, so any root that is not an
        // AppCompatImageView fails here with ClassCastException.
        AppCompatImageView iv = (AppCompatImageView) rootView;

        return new RentalFloorPlanItemBinding((AppCompatImageView) rootView, iv);
    }
}
