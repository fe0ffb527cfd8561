/*
 * Wraps the date_range layout, whose root is a LinearLayout, holding cancel and confirm TextViews
 * and start and end date views. It uses plain view binding rather than data binding. Both inflate
 * overloads end in bind, which looks up each required view by id in a fixed order. It builds the
 * binding only when all four are found, and otherwise throws an exception naming the first missing
 * id.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmeza.baseui.R;

public final class DateRangeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final AppCompatTextView endDate;

    @NonNull
    public final AppCompatTextView startDate;

    private DateRangeBinding(@NonNull LinearLayout rootView,
                             @NonNull TextView cancel, @NonNull TextView confirm,
                             @NonNull AppCompatTextView endDate, @NonNull AppCompatTextView startDate) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.confirm = confirm;
        this.endDate = endDate;
        this.startDate = startDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DateRangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DateRangeBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when a parent is given. The parent still
        // supplies layout parameters, but the returned view is the layout root rather than the
        // parent, which is what bind needs.
        View root = inflater.inflate(R.layout.date_range, parent, false);
        if (attachToParent) {
            // Adds the inflated root to the parent only after inflation, keeping root pointing at
            // the date_range layout itself.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DateRangeBinding bind(@NonNull View rootView) {
        // Look up each required view; stop at the first one that is missing.
        int id;
        // Each failed lookup breaks out of this block with id still holding the id being searched.
        // For example, if cancel is found but confirm is not, id equals R.id.confirm when the
        // block exits.
        missingId: {
            id = R.id.cancel;
            TextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.confirm;
            TextView confirm = rootView.findViewById(id);
            if (confirm == null) {
                break missingId;
            }

            id = R.id.endDate;
            AppCompatTextView endDate = rootView.findViewById(id);
            if (endDate == null) {
                break missingId;
            }

            id = R.id.startDate;
            AppCompatTextView startDate = rootView.findViewById(id);
            if (startDate == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The cast requires the root of the bound
            // view to be a LinearLayout.
            return new DateRangeBinding((LinearLayout) rootView, cancel, confirm, endDate, startDate);
        }
        // Converts the numeric id of the first missing view into its resource name, so the
        // exception message identifies the view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
