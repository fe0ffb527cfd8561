/*
 * Wraps the check_box_alt_item layout in a view-binding object; the layout's root view is itself
 * the checkbox. inflate and inflateWithParent inflate the layout and pass the view to bind, which
 * casts it once and stores it as both the root and flowTv, so both fields name the same widget.
 */
package com.pelmeza.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.pelmeza.elevator.R;

import java.util.Objects;

public final class CheckBoxAltItemBinding implements ViewBinding {

    @NonNull
    private final AppCompatCheckBox rootView;

    @NonNull
    public final AppCompatCheckBox flowTv;

    private CheckBoxAltItemBinding(@NonNull AppCompatCheckBox rootView, @NonNull AppCompatCheckBox flowTv) {

        this.rootView = rootView;

        this.flowTv = flowTv;
    }

    @Override
    @NonNull
    public AppCompatCheckBox getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckBoxAltItemBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // There are no child views to look up: the root itself must be an AppCompatCheckBox, and
        // any other root type fails here with a ClassCastException.
        AppCompatCheckBox flowTv = (AppCompatCheckBox) rootView;

        return new CheckBoxAltItemBinding((AppCompatCheckBox) rootView, flowTv);
    }

    @NonNull
    public static CheckBoxAltItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static CheckBoxAltItemBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params; attaching is left to
        // the branch below.
        View root = inflater.inflate(R.layout.check_box_alt_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
