/*
 * Plain view binding for the item_rental_house_detail_tags_provider layout: a ConstraintLayout
 * root that contains a MyFlexboxLayout and a TextView. bind checks each required child in turn and
 * throws with the name of the first one that is missing. inflate creates the view and delegates to
 * bind.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltatix.baseui.widget.flowlayout.MyFlexboxLayout;
import com.taltatix.guanjia.R;

public final class RentalHouseDetailTagsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MyFlexboxLayout flexboxLayout;
    @NonNull
    public final TextView textView;
    /**
     * Same object as rootView, because bind passes the root for both arguments.
     */
    @NonNull
    public final ConstraintLayout tagFlowLayout;

    private RentalHouseDetailTagsBinding(@NonNull ConstraintLayout rootView, @NonNull MyFlexboxLayout flexboxLayout, @NonNull TextView ptbq, @NonNull ConstraintLayout tagFlowLayout) {
        this.rootView = rootView;
        this.flexboxLayout = flexboxLayout;
        this.textView = ptbq;
        this.tagFlowLayout = tagFlowLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RentalHouseDetailTagsBinding bind(@NonNull View rootView) {
        // id records the lookup in progress, so the exception below names the view that was not
        // found.
        int id = R.id.flexboxLayout;
        MyFlexboxLayout flexboxLayout = (MyFlexboxLayout) rootView.findViewById(id);
        if (flexboxLayout != null) {
            // Searched only after the flexbox was found; if the flexbox is missing, the error
            // names flexboxLayout and ptbq is never looked up.
            id = R.id.ptbq;
            TextView textView = rootView.findViewById(id);
            if (textView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                // The root is cast to ConstraintLayout, so a root of another type fails with
                // ClassCastException.
                return new RentalHouseDetailTagsBinding((ConstraintLayout) rootView, flexboxLayout, textView, constraintLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static RentalHouseDetailTagsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RentalHouseDetailTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view; parent still supplies layout
        // parameters, and the view is added by hand below.
        View view = inflater.inflate(R.layout.item_rental_house_detail_tags_provider, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
