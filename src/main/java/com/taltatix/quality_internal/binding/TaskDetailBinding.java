package com.taltatix.quality_internal.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.quality_internal.AppResources;

/**
 * The Task detail binding.
 */
public abstract class TaskDetailBinding extends ViewDataBinding {
    // === Region Widgets ===
    /**
     * The Cl community.
     */
    @NonNull
    public final CommLeftAndRightTextLayout clCommunity;
    /**
     * The Cl end date.
     */
    @NonNull
    public final CommLeftAndRightTextLayout mClEndDate;
    /**
     * The Cl finish date.
     */
    @NonNull
    public final CommLeftAndRightTextLayout mClFinishDate;
    /**
     * The Cl line.
     */
    @NonNull
    public final CommLeftAndRightTextLayout clLine;
    /**
     * The Cl plan.
     */
    @NonNull
    public final CommLeftAndRightTextLayout clPlan;
    /**
     * The Cl project.
     */
    @NonNull
    public final CommLeftAndRightTextLayout clProject;
    /**
     * The Cl score.
     */
    @NonNull
    public final CommLeftAndRightTextLayout clScore;
    /**
     * The Cl score rate.
     */
    @NonNull
    public final CommLeftAndRightTextLayout clScoreRate;
    /**
     * The Cl total score.
     */
    @NonNull
    public final CommLeftAndRightTextLayout clTotalScore;
    /**
     * The Divide view 1.
     */
    @NonNull
    public final View divideView1;
    /**
     * The Done flag.
     */
    @NonNull
    public final LinearLayout mDoneFlag;
    /**
     * The Ll task code.
     */
    @NonNull
    public final LinearLayout llTaskCode;
    /**
     * The Ll task status.
     */
    @NonNull
    public final LinearLayout mLLTaskStatus;
    /**
     * The Score group.
     */
    @NonNull
    public final Group mScoreGroup;
    /**
     * The Tv task code.
     */
    @NonNull
    public final TextView mTvTaskCode;
    /**
     * The Tv task progress.
     */
    @NonNull
    public final TextView mTvTaskProgress;
    /**
     * The Tv task status.
     */
    @NonNull
    public final TextView tvTaskStatus;
    // === End Region Widgets ===

    /**
     * Instantiates a new Task detail binding.
     *
     * @param _bindingComponent the bindingComponent
     * @param _root             the root
     * @param _localFieldCount  the localFieldCount
     * @param clCommunity       the clCommunity
     * @param clEndDate         the clEndDate
     * @param clFinishDate      the clFinishDate
     * @param clLine            the clLine
     * @param clPlan            the clPlan
     * @param clProject         the clProject
     * @param clScore           the clScore
     * @param clScoreRate       the clScoreRate
     * @param clTotalScore      the clTotalScore
     * @param divideView1       the divideView1
     * @param doneFlag          the doneFlag
     * @param llTaskCode        the llTaskCode
     * @param mLLTaskStatus      the mLLTaskStatus
     * @param mScoreGroup        the mScoreGroup
     * @param tvTaskCode        the tvTaskCode
     * @param tvTaskProgress    the tvTaskProgress
     * @param tvTaskStatus      the tvTaskStatus
     */
    protected TaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommLeftAndRightTextLayout clCommunity, CommLeftAndRightTextLayout clEndDate,
            CommLeftAndRightTextLayout clFinishDate, CommLeftAndRightTextLayout clLine,
            CommLeftAndRightTextLayout clPlan, CommLeftAndRightTextLayout clProject,
            CommLeftAndRightTextLayout clScore, CommLeftAndRightTextLayout clScoreRate,
            CommLeftAndRightTextLayout clTotalScore, View divideView1, LinearLayout doneFlag,
            LinearLayout llTaskCode, LinearLayout mLLTaskStatus, Group mScoreGroup,
            TextView tvTaskCode, TextView tvTaskProgress, TextView tvTaskStatus) {
        // The base constructor runs first, while the widget fields are still null. All seventeen
        // views are positional, and nine in a row are CommLeftAndRightTextLayout, so reordering
        // those arguments compiles unchanged while binding the wrong rows.
        super(_bindingComponent, _root, _localFieldCount);
        this.clCommunity = clCommunity;
        this.mClEndDate = clEndDate;
        this.mClFinishDate = clFinishDate;
        this.clLine = clLine;
        this.clPlan = clPlan;
        this.clProject = clProject;
        this.clScore = clScore;
        this.clScoreRate = clScoreRate;
        this.clTotalScore = clTotalScore;
        this.divideView1 = divideView1;
        // doneFlag, llTaskCode and mLLTaskStatus are all LinearLayouts, and tvTaskCode,
        // tvTaskProgress and tvTaskStatus are all TextViews, so swaps within either set are not
        // caught at compile time.
        this.mDoneFlag = doneFlag;
        this.llTaskCode = llTaskCode;
        this.mLLTaskStatus = mLLTaskStatus;
        // mScoreGroup is a ConstraintLayout Group; it applies its visibility to the views it
        // references by id rather than holding them as children.
        this.mScoreGroup = mScoreGroup;
        this.mTvTaskCode = tvTaskCode;
        this.mTvTaskProgress = tvTaskProgress;
        this.tvTaskStatus = tvTaskStatus;
    }

    /**
     * Bind task detail binding.
     *
     * @param view the view
     * @return the task detail binding
     */
    public static TaskDetailBinding bind(@NonNull View view) {
        // Uses the component DataBindingUtil holds at call time.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind with component task detail binding.
     *
     * @param view      the view
     * @param component the component
     * @return the task detail binding
     * @deprecated the deprecated
     */
    @Deprecated
    public static TaskDetailBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The taskDetail layout id selects the binding built for the view; the cast holds only for
        // a view inflated from that layout.
        return (TaskDetailBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.taskDetail);
    }

    /**
     * Inflate task detail binding.
     *
     * @param inflater the inflater
     * @return the task detail binding
     */
    @NonNull
    public static TaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate task detail binding.
     *
     * @param inflater         the inflater
     * @param root             the root
     * @param attachToRoot     the attachToRoot
     * @return the task detail binding
     */
    @NonNull
    public static TaskDetailBinding inflateAttached(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the component form, with the current default component filled in.
        return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate attached with component task detail binding.
     *
     * @param inflater         the inflater
     * @param root             the root
     * @param attachToRoot     the attachToRoot
     * @param component        the component
     * @return the task detail binding
     * @deprecated the deprecated
     */
    @Deprecated
    @NonNull
    public static TaskDetailBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with a null root nothing is
        // attached.
        return (TaskDetailBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.taskDetail, root, attachToRoot, component);
    }

    /**
     * Inflate with component task detail binding.
     *
     * @param inflater  the inflater
     * @param component the component
     * @return the task detail binding
     * @deprecated the deprecated
     */
    @Deprecated
    @NonNull
    public static TaskDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the view comes back unattached and its layout_ attributes wait
        // for the caller to add it.
        return (TaskDetailBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.taskDetail, null, false, component);
    }
}
