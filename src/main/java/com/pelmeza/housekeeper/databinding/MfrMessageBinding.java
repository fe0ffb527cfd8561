/*
 * Wraps the mfr_message_layout layout, a FrameLayout root holding one TextView, as a plain view
 * binding with no data binding. inflate builds the view and hands it to bind. bind looks up the
 * text view and throws at once if it is absent.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;

public final class MfrMessageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView message;

    private MfrMessageBinding(@NonNull FrameLayout rootView, @NonNull TextView message) {
        this.rootView = rootView;
        this.message = message;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MfrMessageBinding bind(@NonNull View rootView) {
        // Only the tv id is searched, and only within the given root.
        TextView message = rootView.findViewById(R.id.tv);
        if (message != null) {
            // The root is cast to FrameLayout, so a root of another view type fails here with
            // ClassCastException.
            return new MfrMessageBinding((FrameLayout) rootView, message);
        }
        // Reached when the text view is missing; the message carries the resource name of the id
        // that was searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tv)));
    }

    @NonNull
    public static MfrMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MfrMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left off here so that parent only lends layout parameters; the view is
        // added afterwards when attachToParent is true.
        View view = inflater.inflate(R.layout.mfr_message_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
