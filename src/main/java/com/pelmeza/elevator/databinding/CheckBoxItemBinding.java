/*
 * Wraps the check_box_item layout in a view-binding object whose root view is the checkbox itself.
 * Both inflate paths inflate the layout and call bind, which casts the single root view and stores
 * that one widget as both getRoot's result and flowTv.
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

public final class CheckBoxItemBinding implements ViewBinding {

    @NonNull
    private final AppCompatCheckBox rootView;

    @NonNull
    public final AppCompatCheckBox flowTv;

    private CheckBoxItemBinding(@NonNull AppCompatCheckBox rootView, @NonNull AppCompatCheckBox flowTv) {

        this.rootView = rootView;

        this.flowTv = flowTv;
    }

    @Override
    @NonNull
    public AppCompatCheckBox getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckBoxItemBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // The same view fills both fields, so a layout whose root is not an AppCompatCheckBox
        // throws ClassCastException here.
        AppCompatCheckBox flowTv = (AppCompatCheckBox) rootView;

        return new CheckBoxItemBinding((AppCompatCheckBox) rootView, flowTv);
    }

    @NonNull
    public static CheckBoxItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static CheckBoxItemBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root and not the parent;
        // attachment happens only when attachToParent asks for it.
        View root = inflater.inflate(R.layout.check_box_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
