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
 * The type Choose item binding.
 */
public final class ChooseItemBinding implements ViewBinding {

    /**
     * The Root view.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The Choose flag.
     */
    @NonNull
    public final View chooseFlag;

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
     * bind passes the same root view as both rootView and llRootView.
     */
    private ChooseItemBinding(@NonNull LinearLayout rootView,
            @NonNull View chooseFlag,
            @NonNull LinearLayout llRootView,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.chooseFlag = chooseFlag;
        this.llRootView = llRootView;
        this.tvContent = tvContent;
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
     * Inflate choose item binding.
     *
     * @param inflater the inflater
     * @return the choose item binding
     */
    @NonNull
    public static ChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * Inflate with parent choose item binding.
     *
     * @param inflater the inflater
     * @param parent the parent
     * @param attachToParent the attach to parent
     * @return the choose item binding
     */
    @NonNull
    public static ChooseItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is always the item root. The parent, if
        // given, still supplies layout params. When attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.choose_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind choose item binding.
     *
     * @param rootView the root view
     * @return the choose item binding
     */
    @NonNull
    public static ChooseItemBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id was not found.
        int id;
        // Each lookup stores its id first, so after a break, id names the view that was absent.
        missingId: {
            id = R.id.CI_choose_flag;
            View chooseFlag = rootView.findViewById(id);
            if (chooseFlag == null) {
                break missingId;
            }
            // The root itself must be a LinearLayout. Otherwise this cast throws
            // ClassCastException before CI_content is checked.
            LinearLayout llRootView = (LinearLayout) rootView;

            id = R.id.CI_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            return new ChooseItemBinding(llRootView, chooseFlag, llRootView, tvContent);
        }
        // Turns the id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
