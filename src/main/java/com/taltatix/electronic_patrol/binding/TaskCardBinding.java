/*
 * Typed holder for the thirteen views of the task_card layout: a ConstraintLayout root, four
 * CommLeftAndRightTextLayout rows, a divider, an arrow image and six TextViews. Static inflate and
 * bind methods create it from R.layout.task_card or wrap an existing tree. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. The
 * root itself is exposed as clRootView, so a subclass passes the layout root as the first view
 * argument.
 */
package com.taltatix.electronic_patrol.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.electronic_patrol.R;

public abstract class TaskCardBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Parameters are in alphabetical order of field name, unlike the slot order
     * TaskCardBindingImpl uses. Each one is copied to the matching public final field.
     */
    protected TaskCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout mClRootView
            , com.taltatix.baseui.widget.CommLeftAndRightTextLayout mClrtEndTime
            , com.taltatix.baseui.widget.CommLeftAndRightTextLayout mClrtProjectName
            , com.taltatix.baseui.widget.CommLeftAndRightTextLayout mClrtStartTime
            , com.taltatix.baseui.widget.CommLeftAndRightTextLayout mClrtTaskCode
            , android.view.View mIdDivideLine1
            , android.widget.ImageView mIvArrow
            , android.widget.TextView mTvAcceptTask
            , android.widget.TextView mTvAssignTask
            , android.widget.TextView mTvOverTimeTip
            , android.widget.TextView mTvStatus
            , android.widget.TextView mTvSubmit
            , android.widget.TextView mTvTaskName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRootView = mClRootView;
        this.clrtEndTime = mClrtEndTime;
        this.clrtProjectName = mClrtProjectName;
        this.clrtStartTime = mClrtStartTime;
        this.clrtTaskCode = mClrtTaskCode;
        this.idDivideLine1 = mIdDivideLine1;
        this.ivArrow = mIvArrow;
        this.tvAcceptTask = mTvAcceptTask;
        this.tvAssignTask = mTvAssignTask;
        this.tvOverTimeTip = mTvOverTimeTip;
        this.tvStatus = mTvStatus;
        this.tvSubmit = mTvSubmit;
        this.tvTaskName = mTvTaskName;
    }

    /**
     * The layout root. When built by TaskCardBindingImpl, this is the same view that getRoot()
     * returns.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRootView;
    @NonNull
    public final com.taltatix.baseui.widget.CommLeftAndRightTextLayout clrtEndTime;
    @NonNull
    public final com.taltatix.baseui.widget.CommLeftAndRightTextLayout clrtProjectName;
    @NonNull
    public final com.taltatix.baseui.widget.CommLeftAndRightTextLayout clrtStartTime;
    @NonNull
    public final com.taltatix.baseui.widget.CommLeftAndRightTextLayout clrtTaskCode;
    /**
     * Typed as a plain View, so only View methods such as visibility are available without a cast.
     */
    @NonNull
    public final View idDivideLine1;
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.TextView tvAcceptTask;
    @NonNull
    public final android.widget.TextView tvAssignTask;
    @NonNull
    public final android.widget.TextView tvOverTimeTip;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvSubmit;
    @NonNull
    public final android.widget.TextView tvTaskName;

    @NonNull
    public static TaskCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation, for callers that add the view to a parent later.
        return (TaskCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.task_card, null, false, component);
    }

    @NonNull
    public static TaskCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent given, layout params come from root. attachToRoot decides whether the view
        // is also added to it.
        return (TaskCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.task_card, root, attachToRoot, component);
    }

    public static TaskCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaskCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a task_card tree. A binding for another layout fails this
        // cast.
        return (TaskCardBinding) bind(component, view, R.layout.task_card);
    }

}
