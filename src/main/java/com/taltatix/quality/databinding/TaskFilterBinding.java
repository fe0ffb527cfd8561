/*
 * Holds the view references for the task_filter layout: the root LinearLayout and sixteen child
 * views, kept as final fields so callers avoid repeated findViewById calls. inflate builds the
 * view tree, attaches it to the parent itself when asked, and passes it to bind. bind looks up
 * each required view in turn and calls the private constructor only when all sixteen are found. If
 * any lookup returns null, bind throws a NullPointerException naming the first missing id, so a
 * layout edit that drops or renames one of these ids fails at binding time.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltatix.quality.AppResources;

/**
 * This holder has no dirty flags, variables or rebinding. It is a fixed set of references captured
 * once at construction.
 */
public final class TaskFilterBinding implements ViewBinding {
    /**
     * The same object that bind received as rootView, cast to LinearLayout, and the value returned
     * by getRoot.
     */
    @NonNull
    private final LinearLayout mRootView;

    @NonNull
    public final ConstraintLayout clCommunity;

    @NonNull
    public final ConstraintLayout clLine;

    @NonNull
    public final ConstraintLayout clProblemLine;

    @NonNull
    public final ConstraintLayout clProject;

    @NonNull
    public final AppCompatEditText etCorrectPerson;

    @NonNull
    public final AppCompatEditText etInspectionPerson;

    @NonNull
    public final AppCompatEditText etTaskNo;

    @NonNull
    public final LinearLayout llDuration;

    @NonNull
    public final TextView tvCommunity;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvLine;

    @NonNull
    public final TextView tvProblemLine;

    @NonNull
    public final TextView tvProject;

    @NonNull
    public final TextView tvReset;

    @NonNull
    public final TextView tvStartDate;

    /**
     * Parameter order differs from field order: confirmTv comes second and resetTv comes last, so
     * bind must pass its arguments in exactly this sequence. Many neighbouring parameters share
     * the type TextView, so a reordering would still compile and would silently swap views.
     */
    private TaskFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmTv,
            @NonNull ConstraintLayout mClCommunity, @NonNull ConstraintLayout mClLine,
            @NonNull ConstraintLayout mClProblemLine, @NonNull ConstraintLayout mClProject,
            @NonNull AppCompatEditText mEtCorrectPerson, @NonNull AppCompatEditText mEtInspectionPerson,
            @NonNull AppCompatEditText mEtTaskNo, @NonNull LinearLayout mLLDuration, @NonNull TextView mTvCommunity,
            @NonNull TextView mTvEndDate, @NonNull TextView mTvLine, @NonNull TextView mTvProblemLine,
            @NonNull TextView mTvProject, @NonNull TextView mTvStartDate, @NonNull TextView resetTv) {
        this.mRootView = rootView;
        this.tvConfirm = confirmTv;
        this.clCommunity = mClCommunity;
        this.clLine = mClLine;
        this.clProblemLine = mClProblemLine;
        this.clProject = mClProject;
        this.etCorrectPerson = mEtCorrectPerson;
        this.etInspectionPerson = mEtInspectionPerson;
        this.etTaskNo = mEtTaskNo;
        this.llDuration = mLLDuration;
        this.tvCommunity = mTvCommunity;
        this.tvEndDate = mTvEndDate;
        this.tvLine = mTvLine;
        this.tvProblemLine = mTvProblemLine;
        this.tvProject = mTvProject;
        this.tvStartDate = mTvStartDate;
        this.tvReset = resetTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return mRootView;
    }

    @NonNull
    public static TaskFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards keeps the inflated root as
        // the value passed to bind. LayoutInflater.inflate with attach true would return the
        // parent instead.
        View root = inflater.inflate(AppResources.Layout.task_filter, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskFilterBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so that a missing view can be reported by name.
        int id;
        // Lookups run in a fixed order, and the first null ends the chain with id still set to
        // that view's id.
        id = AppResources.Id.confirmTv;
        TextView tvConfirm = rootView.findViewById(id);
        if (tvConfirm != null) {
            id = AppResources.Id.mClCommunity;
            ConstraintLayout clCommunity = rootView.findViewById(id);
            if (clCommunity != null) {
                id = AppResources.Id.mClLine;
                ConstraintLayout clLine = rootView.findViewById(id);
                if (clLine != null) {
                    id = AppResources.Id.mClProblemLine;
                    ConstraintLayout clProblemLine = rootView.findViewById(id);
                    if (clProblemLine != null) {
                        id = AppResources.Id.mClProject;
                        ConstraintLayout clProject = rootView.findViewById(id);
                        if (clProject != null) {
                            id = AppResources.Id.mEtCorrectPerson;
                            AppCompatEditText etCorrectPerson = rootView.findViewById(id);
                            if (etCorrectPerson != null) {
                                id = AppResources.Id.mEtInspectionPerson;
                                AppCompatEditText etInspectionPerson = rootView.findViewById(id);
                                if (etInspectionPerson != null) {
                                    id = AppResources.Id.mEtTaskNo;
                                    AppCompatEditText etTaskNo = rootView.findViewById(id);
                                    if (etTaskNo != null) {
                                        id = AppResources.Id.mLLDuration;
                                        LinearLayout llDuration = rootView.findViewById(id);
                                        if (llDuration != null) {
                                            id = AppResources.Id.mTvCommunity;
                                            TextView tvCommunity = rootView.findViewById(id);
                                            if (tvCommunity != null) {
                                                id = AppResources.Id.mTvEndDate;
                                                TextView tvEndDate = rootView.findViewById(id);
                                                if (tvEndDate != null) {
                                                    id = AppResources.Id.mTvLine;
                                                    TextView tvLine = rootView.findViewById(id);
                                                    if (tvLine != null) {
                                                        id = AppResources.Id.mTvProblemLine;
                                                        TextView tvProblemLine = rootView.findViewById(id);
                                                        if (tvProblemLine != null) {
                                                            id = AppResources.Id.mTvProject;
                                                            TextView tvProject = rootView.findViewById(id);
                                                            if (tvProject != null) {
                                                                id = AppResources.Id.mTvStartDate;
                                                                TextView tvStartDate = rootView.findViewById(id);
                                                                if (tvStartDate != null) {
                                                                    id = AppResources.Id.resetTv;
                                                                    TextView tvReset = rootView.findViewById(id);
                                                                    if (tvReset != null) {
                                                                        // Reached only when all sixteen lookups succeed. The
                                                                        // cast throws ClassCastException if the layout's
                                                                        // root is not a LinearLayout.
                                                                        return new TaskFilterBinding((LinearLayout) rootView,
                                                                                tvConfirm, clCommunity, clLine, clProblemLine,
                                                                                clProject, etCorrectPerson, etInspectionPerson,
                                                                                etTaskNo, llDuration, tvCommunity, tvEndDate,
                                                                                tvLine, tvProblemLine, tvProject, tvStartDate,
                                                                                tvReset);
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
                        }
                    }
                }
            }
        }
        // Example: if confirmTv and mClCommunity are found but mClLine is not, id still holds
        // AppResources.Id.mClLine, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps the @NonNull promise of bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
