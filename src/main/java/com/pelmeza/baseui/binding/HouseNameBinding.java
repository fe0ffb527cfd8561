/*
 * Wraps a layout whose ConstraintLayout root contains a TextView with id mTvHouseName, exposed as
 * houseName. inflate creates the view and delegates to bind, which looks the child up and builds
 * the binding, or throws an exception naming the missing id.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelmeza.baseui.AppResources;

public final class HouseNameBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final TextView houseName;

    private HouseNameBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull TextView mTvHouseName) {
        this.rootView = rootView;
        this.houseName = mTvHouseName;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static HouseNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static HouseNameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(AppResources.Layout2.house_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static HouseNameBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump past the return to the error path below,
        // with id still holding the id that was searched for.
        missingId: {
            id = AppResources.Id.mTvHouseName;
            // There is no explicit null check on rootView, so a null root fails here with a plain
            // NullPointerException.
            TextView houseName = rootView.findViewById(id);
            if (houseName == null) {
                break missingId;
            }

            return new HouseNameBinding((ConstraintLayout) rootView, houseName);
        }
        // Turns the numeric id into its resource name so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
