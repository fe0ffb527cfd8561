/*
 * Wraps a layout whose root is a LinearLayout as a plain view binding, with no child view
 * references and no data binding, so getRoot is its only accessor. Both inflate overloads end in
 * bind, which checks the view for null and then wraps it.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.taltatix.feecollection.R2;

import java.util.Objects;

public final class FeeCollectionRootBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    private FeeCollectionRootBinding(@androidx.annotation.NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static FeeCollectionRootBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static FeeCollectionRootBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so parent only shapes the layout params;
        // attaching is done by hand below.
        View root = inflater.inflate(R2.LayoutIds.feeCollectionRoot, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static FeeCollectionRootBinding bind(@androidx.annotation.NonNull View rootView) {
        // A null view fails here with the message rootView. A root that is not a LinearLayout
        // fails on the cast below with a ClassCastException.
        Objects.requireNonNull(rootView, "rootView");
        return new FeeCollectionRootBinding((LinearLayout) rootView);
    }
}
