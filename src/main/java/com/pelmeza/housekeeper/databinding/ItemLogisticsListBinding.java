/*
 * Binds the item_logistics_list layout, a ConstraintLayout holding three plain views and three
 * TextViews, to final fields. Both inflate overloads inflate without attaching, add the root to
 * the parent when asked, and then delegate to bind. bind looks up the six views in declaration
 * order and throws a NullPointerException naming the first id it cannot find, so a binding
 * instance is only created when every view is present.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltatix.guanjia.R;

public final class ItemLogisticsListBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    /**
     * dot, lineDown and lineUp are typed as plain View, so any view class under those ids is
     * accepted without a cast error.
     */
    @androidx.annotation.NonNull
    public final View dot;

    @androidx.annotation.NonNull
    public final View lineDown;

    @androidx.annotation.NonNull
    public final View lineUp;

    /**
     * content, dateTv and time are found by R.id.mContent, R.id.mDateTv and R.id.mTime; each field
     * name drops the leading m of its id.
     */
    @androidx.annotation.NonNull
    public final TextView content;

    @androidx.annotation.NonNull
    public final TextView dateTv;

    @androidx.annotation.NonNull
    public final TextView time;

    /**
     * Private and reached only from bind, once all six lookups have returned non-null.
     */
    private ItemLogisticsListBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull View dot,
            @androidx.annotation.NonNull View lineDown, @androidx.annotation.NonNull View lineUp, @androidx.annotation.NonNull TextView content,
            @androidx.annotation.NonNull TextView dateTv, @androidx.annotation.NonNull TextView time) {
        this.rootView = rootView;
        this.dot = dot;
        this.lineDown = lineDown;
        this.lineUp = lineUp;
        this.content = content;
        this.dateTv = dateTv;
        this.time = time;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ItemLogisticsListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemLogisticsListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot as false returns the ConstraintLayout root itself. A non-null
        // parent only supplies layout params at this point.
        View root = inflater.inflate(R.layout.item_logistics_list, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemLogisticsListBinding bind(@androidx.annotation.NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A failed lookup breaks out with id set to the missing view's id. For example, if
        // R.id.mDateTv is absent, dot through content are found and the message names the mDateTv
        // entry.
        missingId: {
            id = R.id.dot;
            View dot = rootView.findViewById(id);
            if (dot == null) {
                break missingId;
            }

            id = R.id.lineDown;
            View lineDown = rootView.findViewById(id);
            if (lineDown == null) {
                break missingId;
            }

            id = R.id.lineUp;
            View lineUp = rootView.findViewById(id);
            if (lineUp == null) {
                break missingId;
            }

            id = R.id.mContent;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.mDateTv;
            TextView dateTv = rootView.findViewById(id);
            if (dateTv == null) {
                break missingId;
            }

            id = R.id.mTime;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            // The root cast runs last, so a wrong root type throws ClassCastException rather than
            // the missing-view error.
            return new ItemLogisticsListBinding((ConstraintLayout) rootView, dot, lineDown, lineUp,
                    content, dateTv, time);
        }
        // Resolves the numeric id to its resource name for the message. Only the first missing
        // view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
