/*
 * View binding for the fragment_housesource_owner layout that exposes only its root LinearLayout,
 * with no child view references; inflate builds the layout and bind wraps its root.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;

public final class FragmentHousesourceOwnerBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootView;

    private FragmentHousesourceOwnerBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView
    ) {
        this.rootView = rootView;
    }
    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FragmentHousesourceOwnerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @androidx.annotation.NonNull
    public static FragmentHousesourceOwnerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
            , @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the returned root is the layout itself; parent must be
        // non-null when attachToParent is true, since addView is then called on it.
        View root = inflater.inflate(R.layout.fragment_housesource_owner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FragmentHousesourceOwnerBinding bind(@androidx.annotation.NonNull View rootView) {
        // A null root fails here with a NullPointerException naming rootView; a root that is not a
        // LinearLayout fails the cast below with a ClassCastException.
        if (rootView == null) {
            throw  new NullPointerException("rootView");
        }

        return new FragmentHousesourceOwnerBinding((android.widget.LinearLayout) rootView
        );
    }
}
