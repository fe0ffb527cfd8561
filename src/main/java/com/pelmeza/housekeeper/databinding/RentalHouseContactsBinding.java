/*
 * View binding for the dialog_rental_house_detail_contacts layout: a LinearLayout root with a
 * close image, a RecyclerView and a title text. bind checks the three ids in order and either
 * builds the binding or throws a NullPointerException naming the first missing one. Both inflate
 * overloads end by calling bind on the freshly inflated root.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;

public final class RentalHouseContactsBinding implements ViewBinding {

    @androidx.annotation.NonNull
    public final ImageView closeView;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TextView titleText;

    private RentalHouseContactsBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull ImageView close, @androidx.annotation.NonNull RecyclerView recyclerview, @androidx.annotation.NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.closeView = close;
        this.recyclerView = recyclerview;
        this.titleText = txtTitle;
    }

    @androidx.annotation.NonNull
    public static RentalHouseContactsBinding bind(@androidx.annotation.NonNull View view) {
        // missingId is set before each lookup, so it always names the view just searched. For
        // example, a layout lacking txt_title fails after close and recyclerview are found, and
        // the message carries txt_title's resource name.
        int missingId = R.id.close;
        ImageView imageView = (ImageView) view.findViewById(R.id.close);
        if (imageView != null) {
            missingId = R.id.recyclerview;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
            if (recyclerView != null) {
                missingId = R.id.txt_title;
                TextView textView = (TextView) view.findViewById(R.id.txt_title);
                if (textView != null) {
                    // The root view is cast to LinearLayout, so another root type throws
                    // ClassCastException.
                    return new RentalHouseContactsBinding((LinearLayout) view, imageView, recyclerView, textView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @androidx.annotation.NonNull
    public static RentalHouseContactsBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @androidx.annotation.NonNull
    public static RentalHouseContactsBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false makes inflate return the new root, which bind needs. Attaching is
        // then done by hand, only when attachToParent is set.
        View root = layoutInflater.inflate(R.layout.dialog_rental_house_detail_contacts, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
