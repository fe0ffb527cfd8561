package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltatix.guanjia.R;

/**
 * The layout's root is its only view, a TextView, so bind does no child lookups.
 */
public final class ItemHousingFilterOrientationGridBinding implements a.e0.c_2 {
    @androidx.annotation.m0
    private final TextView rootView;

    private ItemHousingFilterOrientationGridBinding(@androidx.annotation.m0 TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @androidx.annotation.m0
    public TextView getRoot() {
        return rootView;
    }

    @androidx.annotation.m0
    public static ItemHousingFilterOrientationGridBinding inflate(@androidx.annotation.m0 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.m0
    public static ItemHousingFilterOrientationGridBinding inflate(@androidx.annotation.m0 LayoutInflater inflater,
            @androidx.annotation.o0 ViewGroup parent, boolean attachToParent) {
        // The layout name, item_myhousingsource_filter_orientation_grid, does not match the class
        // name.
        View root = inflater.inflate(R.layout.item_myhousingsource_filter_orientation_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.m0
    public static ItemHousingFilterOrientationGridBinding bind(@androidx.annotation.m0 View rootView) {
        // A null root fails here with a message naming rootView. A root that is not a TextView
        // fails on the cast below instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemHousingFilterOrientationGridBinding((TextView) rootView);
    }
}
