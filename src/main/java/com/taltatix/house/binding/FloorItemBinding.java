/*
 * Wraps the floor_item layout, exposing its single TextView floor beside the LinearLayout root.
 * Inflation always goes through bind. bind looks the view up once and throws with the resource
 * name if it is absent.
 */
package com.taltatix.house.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltatix.house.HouseResources;

public final class FloorItemBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView floor;

    private FloorItemBinding(@NonNull LinearLayout rootView, @NonNull TextView floor) {
        this.rootView = rootView;
        this.floor = floor;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FloorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // false keeps the returned view the layout root rather than parent; parent only lends its
        // layout parameters.
        View root = inflater.inflate(HouseResources.Layout2.floor_item, parent, false);
        // A null parent with attachToParent true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FloorItemBinding bind(@NonNull View rootView) {
        int id;
        // On a failed lookup the break skips the constructor, and id still names the missing view
        // for the message below.
        missingId: {
            id = HouseResources.Id.floor;
            TextView floor = (TextView) rootView.findViewById(id);
            if (floor == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout.
            return new FloorItemBinding((LinearLayout) rootView, floor);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
