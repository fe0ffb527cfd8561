/*
 * Declares typed fields for the task_info layout: six CommLeftAndRightTextLayout rows, two divider
 * views, and three TextViews for status, task code and title. A subclass supplies the views
 * through the protected constructor. The static inflate and bind overloads fill in the default
 * component and hand off to the library for R.layout.task_info, casting the binding it returns.
 */
package com.taltatix.quality_internal.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.quality_internal.R;

public abstract class TaskInfoBaseBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout communityLayout;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout correctPersonLayout;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout endDateLayout;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout inspectionPersonLayout;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout planLayout;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout projectLayout;
    @androidx.annotation.NonNull
    public final View divideView1;
    @androidx.annotation.NonNull
    public final View divideView2;
    @androidx.annotation.NonNull
    public final TextView mTvStatus;
    @androidx.annotation.NonNull
    public final TextView mTvTaskCode;
    @androidx.annotation.NonNull
    public final TextView titleText;

    protected TaskInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CommLeftAndRightTextLayout mClCommunity
        , CommLeftAndRightTextLayout mClCorrectPerson, CommLeftAndRightTextLayout mClEndDate, CommLeftAndRightTextLayout mClInspectionPerson
        , CommLeftAndRightTextLayout mClPlan, CommLeftAndRightTextLayout mClProject, View mDivideView1
        , View mDivideView2, TextView mTvStatus, TextView mTvTaskCode
        , TextView mTvTitle
    ) {
        // Java requires the super call first, so the base has stored the root and component before
        // the fields below are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each mCl parameter lands in a differently named field, e.g. mClCommunity in
        // communityLayout and mTvTitle in titleText, while mTvStatus and mTvTaskCode keep their
        // names. Six parameters share one type, so arguments passed in the wrong order would
        // silently swap rows with no compile error.
        this.communityLayout = mClCommunity;
        this.correctPersonLayout = mClCorrectPerson;
        this.endDateLayout = mClEndDate;
        this.inspectionPersonLayout = mClInspectionPerson;
        this.planLayout = mClPlan;
        this.projectLayout = mClProject;
        this.divideView1 = mDivideView1;
        this.divideView2 = mDivideView2;
        this.mTvStatus = mTvStatus;
        this.mTvTaskCode = mTvTaskCode;
        this.titleText = mTvTitle;
    }

    @androidx.annotation.NonNull
    public static TaskInfoBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null unless one was set, to the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static TaskInfoBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TaskInfoBaseBinding bind(@androidx.annotation.NonNull View view) {
        // Binds an existing view rather than inflating one; the view must come from task_info.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TaskInfoBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The cast throws ClassCastException if the library's binding for task_info is not a
        // TaskInfoBaseBinding subtype.
        return (TaskInfoBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.task_info, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TaskInfoBaseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (TaskInfoBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.task_info, null, false, component);
    }

    @Deprecated
    public static TaskInfoBaseBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (TaskInfoBaseBinding)ViewDataBinding.bind(component, view, R.layout.task_info);
    }
}
