package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmeza.baseui.R;

/**
 * Holds direct references to the views in R.layout.confirm_dialog. The layout's root must be a
 * LinearLayout.
 */
public final class ConfirmDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    private ConfirmDialogBinding(@NonNull LinearLayout rootView,
                                 @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToRoot set to false so the parent only supplies layout
        // params. If it were true, inflate would return the parent, and bind would search the
        // wrong view.
        View root = inflater.inflate(R.layout.confirm_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfirmDialogBinding bind(@NonNull View rootView) {
        // Look up each required view; stop at the first one that is missing.
        int id;
        // Each step sets id before its lookup. After a break, id names the first missing view,
        // checked in the order tvCancel, tvConfirm, tvContent.
        missingId: {
            id = R.id.tvCancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ConfirmDialogBinding((LinearLayout) rootView, tvCancel, tvConfirm, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, such as "package:id/tvContent", rather than
        // the raw int.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
