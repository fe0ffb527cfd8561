/*
 * Wraps the item_myhousingsource_filter_orientation_grid layout, whose root is a single TextView
 * with no child lookups. inflate inflates the layout, and bind only checks the root for null and
 * casts it, so the binding is simply a typed handle to that TextView.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taltatix.guanjia.R;

public final class ItemHousingFilterOrientationGridBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final TextView rootView;

    private ItemHousingFilterOrientationGridBinding(@androidx.annotation.NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public TextView getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemHousingFilterOrientationGridBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemHousingFilterOrientationGridBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the TextView itself. Attaching happens
        // below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_myhousingsource_filter_orientation_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemHousingFilterOrientationGridBinding bind(@androidx.annotation.NonNull View rootView) {
        // Without this check, a null root would pass the cast and yield a binding whose getRoot
        // returns null. A non-null root that is not a TextView throws ClassCastException at the
        // cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemHousingFilterOrientationGridBinding((TextView) rootView);
    }
}
