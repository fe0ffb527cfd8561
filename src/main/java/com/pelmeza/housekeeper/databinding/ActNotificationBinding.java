/*
 * Gives typed access to the act_notification layout: inflate builds the view tree and passes its
 * root to bind, which finds the one required FrameLayout by id and wraps root and frame together,
 * failing at once if the id is absent.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;

public final class ActNotificationBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    private ActNotificationBinding(@NonNull LinearLayout rootView,
        @NonNull FrameLayout frameLayout) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then adding the view keeps the returned root as the
        // layout's own view rather than the parent, while a non-null parent still supplies layout
        // parameters during inflation.
        View root = inflater.inflate(R.layout.act_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActNotificationBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets a failed lookup break out to a single error path that names the
        // missing id; the cast on success requires the passed view to be a LinearLayout, the
        // layout's root.
        missingId: {
            id = R.id.mFrameLayout;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            return new ActNotificationBinding((LinearLayout) rootView, frameLayout);
        }
        // The resource name is resolved only on failure, so the exception text shows the readable
        // id rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
