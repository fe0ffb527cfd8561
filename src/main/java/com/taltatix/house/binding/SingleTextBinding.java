/*
 * Wraps the single_text layout, whose root is itself the TextView exposed as cellName, so getRoot
 * and cellName return the same view. Inflation passes that root to bind, which checks it for null
 * and casts it.
 */
package com.taltatix.house.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltatix.house.HouseResources;

public final class SingleTextBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView cellName;

    private SingleTextBinding(@NonNull TextView rootView, @NonNull TextView textview) {
        this.rootView = rootView;
        this.cellName = textview;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // false keeps the returned view the TextView itself; parent only provides layout
        // parameters.
        View root = inflater.inflate(HouseResources.Layout2.single_text, parent, false);
        // A null parent with attachToParent true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleTextBinding bind(@NonNull View rootView) {
        // Rejects null up front; a null would otherwise pass both casts and be stored in both
        // fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a TextView.
        TextView cellName = (TextView) rootView;

        return new SingleTextBinding((TextView) rootView, cellName);
    }
}
