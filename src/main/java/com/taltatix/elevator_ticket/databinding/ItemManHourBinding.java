package com.taltatix.elevator_ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltatix.elevator_ticket.R;

/**
 * The type Item man hour binding.
 */
public final class ItemManHourBinding implements ViewBinding {

    /**
     * The Root view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The Ll root view.
     */
    @NonNull
    public final LinearLayout llRootView;


    /**
     * The Tv content.
     */
    @NonNull
    public final TextView tvContent;

    /**
     * The Tv man hour.
     */
    @NonNull
    public final TextView tvManHour;

    /**
     * bind passes the same root view as both rootView and llRootView.
     */
    private ItemManHourBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llRootView,
            @NonNull TextView tvContent,
            @NonNull TextView tvManHour) {
        this.rootView = rootView;
        this.llRootView = llRootView;
        this.tvContent = tvContent;
        this.tvManHour = tvManHour;
    }

    /**
     * Gets root.
     *
     * @return the root
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item man hour binding.
     *
     * @param inflater the inflater
     * @return the item man hour binding
     */
    @NonNull
    public static ItemManHourBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * Inflate with parent item man hour binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the item man hour binding
     */
    @NonNull
    public static ItemManHourBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is always the item root. The parent, if
        // given, still supplies layout params. When attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_man_hour, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item man hour binding.
     *
     * @param rootView the root view
     * @return the item man hour binding
     */
    @NonNull
    public static ItemManHourBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id was not found.
        int id;
        // Each lookup stores its id first, so after a break, id names the view that was absent.
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException rather than the missing-view message.
            LinearLayout llRootView = (LinearLayout) rootView;

            // This is the same id ChooseItemBinding uses, so item_man_hour must also declare
            // CI_content.
            id = R.id.CI_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_man_hour;
            TextView tvManHour = rootView.findViewById(id);
            if (tvManHour == null) {
                break missingId;
            }

            return new ItemManHourBinding((LinearLayout) rootView, llRootView, tvContent,
                    tvManHour);
        }
        // Turns the id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
