/*
 * Finds the views of the dialog_private_permission_tip layout by id and holds them, using plain
 * view binding with no variables or rebinding. inflate creates the view tree and passes it to
 * bind. bind resolves each required view in turn and either returns a complete binding or throws
 * an exception that names the first id it could not find. getRoot returns the ConstraintLayout the
 * tree was bound from.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;

public final class DialogPrivatePermissionTipBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView agreeTv;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final View line;

    @NonNull
    public final ScrollView tipsScroll;

    @NonNull
    public final AppCompatTextView tips;

    @NonNull
    public final AppCompatTextView tips2;

    @NonNull
    public final TextView titleTv;

    private DialogPrivatePermissionTipBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView agree, @NonNull TextView cancel, @NonNull View line,
            @NonNull ScrollView mSvTip, @NonNull AppCompatTextView tips,
            @NonNull AppCompatTextView tips2, @NonNull TextView title) {
        this.rootView = rootView;
        this.agreeTv = agree;
        this.cancelTv = cancel;
        this.line = line;
        this.tipsScroll = mSvTip;
        this.tips = tips;
        this.tips2 = tips2;
        this.titleTv = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrivatePermissionTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrivatePermissionTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the parent only supplies layout parameters, and adds the
        // view by hand below. If attachToParent is true while parent is null, parent.addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_private_permission_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrivatePermissionTipBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup in progress, so after a break it names the view that
        // was missing.
        int id;
        // Labelled block: a failed lookup breaks past the return to the exception below, so each
        // check needs only one branch.
        missingId: {
            id = R.id.agree;
            TextView agreeTv = rootView.findViewById(id);
            if (agreeTv == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView cancelTv = rootView.findViewById(id);
            if (cancelTv == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.mSvTip;
            ScrollView tipsScroll = rootView.findViewById(id);
            if (tipsScroll == null) {
                break missingId;
            }

            id = R.id.tips;
            AppCompatTextView tips = rootView.findViewById(id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.tips2;
            AppCompatTextView tips2 = rootView.findViewById(id);
            if (tips2 == null) {
                break missingId;
            }

            // This id comes from com.mobile.auth.R, a different R class from the other lookups, so
            // the title view must carry that id.
            id = com.mobile.auth.R.id.title;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // The cast requires the bound root itself to be a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new DialogPrivatePermissionTipBinding((ConstraintLayout) rootView, agreeTv,
                    cancelTv, line, tipsScroll, tips, tips2, titleTv);
        }
        // Example: if agree is found but cancel is not, the break leaves id at R.id.cancel, and
        // the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
