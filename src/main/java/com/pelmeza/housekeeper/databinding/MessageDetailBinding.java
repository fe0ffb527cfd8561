/*
 * View binding for the activity_message_detail layout, holding its LinearLayout root plus the
 * content and title TextViews. inflate always inflates without attaching, adds the view to the
 * parent itself when asked, and hands the result to bind. bind looks up each required child by id
 * and throws as soon as one is absent.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;

public final class MessageDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView messageTitleText;

    private MessageDetailBinding(@NonNull LinearLayout rootView,
                                 @NonNull TextView mTvContent,
                                 @NonNull TextView mTvMessageTitle) {
        this.rootView = rootView;
        this.contentText = mTvContent;
        this.messageTitleText = mTvMessageTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attaching is requested, so bind receives the
        // inflated root itself rather than the parent.
        View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageDetailBinding bind(@NonNull View rootView) {
        // id always holds the view currently being looked up, content first and then title, so the
        // exception names the first required view that is missing.
        int id;
        missingId:
        {
            id = R.id.mTvContent;
            TextView mTvContent = rootView.findViewById(R.id.mTvContent);
            if (mTvContent != null) {
                id = R.id.mTvMessageTitle;
                TextView mTvMessageTitle = rootView.findViewById(R.id.mTvMessageTitle);
                if (mTvMessageTitle != null) {
                    // Casts the root to LinearLayout; a root of another type throws
                    // ClassCastException.
                    return new MessageDetailBinding((LinearLayout) rootView, mTvContent, mTvMessageTitle);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
