/*
 * Binds the item_owner_detail_house_list layout, whose ConstraintLayout root holds two ImageViews
 * and a TextView, into a typed object. inflate creates the tree without attaching it, optionally
 * adds it to the parent, then hands it to bind. bind checks the three children in order and
 * returns a binding only when all of them are found; otherwise it throws, naming the first id that
 * is missing.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;

public final class OwnerDetailHouseItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView idArrowRight;
    @NonNull
    public final ImageView idImg;
    @NonNull
    public final TextView name;

    private OwnerDetailHouseItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView idArrowRight,
                                        @NonNull ImageView idImg, @NonNull TextView name) {
        this.rootView = rootView;
        this.idArrowRight = idArrowRight;
        this.idImg = idImg;
        this.name = name;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OwnerDetailHouseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OwnerDetailHouseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Attaching is done by addView rather than by the inflater, so the returned root is always
        // the item itself and never the parent; a null parent with attachToParent true throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_owner_detail_house_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OwnerDetailHouseItemBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be reported by name.
        int id;
        // Lookups run in field order. For example, if id_img is missing, id already equals
        // R.id.id_img when the break happens, so the message names that id and the name view is
        // never searched.
        missingId:
        {
            id = R.id.id_arrow_right;
            ImageView idArrowRight = rootView.findViewById(id);
            if (idArrowRight == null) {
                break missingId;
            }

            id = R.id.id_img;
            ImageView idImg = rootView.findViewById(id);
            if (idImg == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new OwnerDetailHouseItemBinding((ConstraintLayout) rootView, idArrowRight, idImg, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
