/*
 * Finds and holds the views of the quality_filter layout, so callers can reach the community,
 * line, project and date fields and the confirm and reset buttons without repeated lookups. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up each required
 * child by ID and builds the binding only if all eleven are found. The instance is immutable after
 * construction, and getRoot returns the root that bind received.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class QualityFilterBinding implements ViewBinding {
    @NonNull
    public final TextView communityText;
    @NonNull
    public final TextView confirmTv;
    @NonNull
    public final ConstraintLayout communityLayout;
    @NonNull
    public final ConstraintLayout lineLayout;
    @NonNull
    public final ConstraintLayout projectLayout;
    @NonNull
    public final LinearLayout durationLayout;
    @NonNull
    public final TextView endDateText;
    @NonNull
    public final TextView lineText;
    @NonNull
    public final TextView projectText;
    @NonNull
    public final TextView startDateText;
    @NonNull
    public final TextView resetText;
    /**
     * Root view handed out by getRoot; kept private, unlike the child views.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * The public field names differ from the layout IDs: mClCommunity becomes communityLayout,
     * mTvCommunity becomes communityText, resetTv becomes resetText, and so on.
     */
    private QualityFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmTv, @NonNull ConstraintLayout mClCommunity, @NonNull ConstraintLayout mClLine, @NonNull ConstraintLayout mClProject, @NonNull LinearLayout mLLDuration, @NonNull TextView mTvCommunity, @NonNull TextView mTvEndDate, @NonNull TextView mTvLine, @NonNull TextView mTvProject, @NonNull TextView mTvStartDate, @NonNull TextView resetTv) {
        this.rootLayout = rootView;
        this.confirmTv = confirmTv;
        this.communityLayout = mClCommunity;
        this.lineLayout = mClLine;
        this.projectLayout = mClProject;
        this.durationLayout = mLLDuration;
        this.communityText = mTvCommunity;
        this.endDateText = mTvEndDate;
        this.lineText = mTvLine;
        this.projectText = mTvProject;
        this.startDateText = mTvStartDate;
        this.resetText = resetTv;
    }

    @NonNull
    public static QualityFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout parameters are not resolved against
        // any container.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static QualityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build the root's layout params
        // from parent, while the check below decides whether to attach.
        View root = inflater.inflate(com.taltatix.quality.AppResources.Layout2.quality_filter, parent, false);
        // A true attachToParent with a null parent throws NullPointerException here, because
        // addView is called on parent directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QualityFilterBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null, id still holds the
        // ID of the first missing view, which the error below names.
        int id = com.taltatix.quality.AppResources.Id.confirmTv;
        TextView confirmTv = (TextView) rootView.findViewById(id);
        if (confirmTv != null) {
            id = com.taltatix.quality.AppResources.Id.mClCommunity;
            ConstraintLayout mClCommunity = (ConstraintLayout) rootView.findViewById(id);
            if (mClCommunity != null) {
                id = com.taltatix.quality.AppResources.Id.mClLine;
                ConstraintLayout mClLine = (ConstraintLayout) rootView.findViewById(id);
                if (mClLine != null) {
                    id = com.taltatix.quality.AppResources.Id.mClProject;
                    ConstraintLayout mClProject = (ConstraintLayout) rootView.findViewById(id);
                    if (mClProject != null) {
                        id = com.taltatix.quality.AppResources.Id.mLLDuration;
                        LinearLayout mLLDuration = (LinearLayout) rootView.findViewById(id);
                        if (mLLDuration != null) {
                            id = com.taltatix.quality.AppResources.Id.mTvCommunity;
                            TextView mTvCommunity = (TextView) rootView.findViewById(id);
                            if (mTvCommunity != null) {
                                id = com.taltatix.quality.AppResources.Id.mTvEndDate;
                                TextView mTvEndDate = (TextView) rootView.findViewById(id);
                                if (mTvEndDate != null) {
                                    id = com.taltatix.quality.AppResources.Id.mTvLine;
                                    TextView mTvLine = (TextView) rootView.findViewById(id);
                                    if (mTvLine != null) {
                                        id = com.taltatix.quality.AppResources.Id.mTvProject;
                                        TextView mTvProject = (TextView) rootView.findViewById(id);
                                        if (mTvProject != null) {
                                            id = com.taltatix.quality.AppResources.Id.mTvStartDate;
                                            TextView mTvStartDate = (TextView) rootView.findViewById(id);
                                            if (mTvStartDate != null) {
                                                id = com.taltatix.quality.AppResources.Id.resetTv;
                                                TextView resetTv = (TextView) rootView.findViewById(id);
                                                if (resetTv != null) {
                                                    // The cast requires the layout's root to be a
                                                    // LinearLayout; any other root type throws
                                                    // ClassCastException.
                                                    return new QualityFilterBinding((LinearLayout) rootView, confirmTv, mClCommunity, mClLine, mClProject, mLLDuration, mTvCommunity, mTvEndDate, mTvLine, mTvProject, mTvStartDate, resetTv);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. For example, if mTvLine is absent the lookups stop
        // there, and the exception names that ID rather than any later missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
