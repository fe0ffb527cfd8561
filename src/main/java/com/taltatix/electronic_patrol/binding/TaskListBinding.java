/*
 * Declares typed fields for the views of the task_list layout: an AppBarLayout, a
 * CoordinatorLayout, two RecyclerViews, several LinearLayouts and text or image views, and a
 * search container. It also supplies static bind and inflate helpers for that layout.
 * TaskListSearchBinding subclasses it, building the view array, including a nested search bar
 * binding, and passing the views to the protected constructor. Helpers without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and reach ViewDataBinding with
 * PatrolResources.Layout2.task_list.
 */
package com.taltatix.electronic_patrol.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.taltatix.electronic_patrol.PatrolResources;

public abstract class TaskListBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final LinearLayout filterAll;
    @NonNull
    public final LinearLayout filterDone;
    @NonNull
    public final LinearLayout filterIng;
    @NonNull
    public final LinearLayout operatorLayout;
    @NonNull
    public final LinearLayout poolTaskOperatorLayout;
    @NonNull
    public final RecyclerView pointsList;
    @NonNull
    public final RecyclerView taskBaseInfoList;
    @NonNull
    public final TextView acceptTask;
    @NonNull
    public final TextView assignTask;
    /**
     * Declared as ImageView, so the view mapped for this slot must be an ImageView or the subclass
     * cast fails.
     */
    @NonNull
    public final ImageView checkIn;
    @NonNull
    public final TextView notSupportTip;
    /**
     * These two are AppCompatTextView rather than TextView, so the views mapped for them must be
     * AppCompatTextView or a subclass of it.
     */
    @NonNull
    public final AppCompatTextView statusDoneCount;
    @NonNull
    public final AppCompatTextView statusIng;
    @NonNull
    public final TextView submit;
    @NonNull
    public final TextView transfer;
    /**
     * In TaskListSearchBinding this container is also the parent of the included search bar
     * layout.
     */
    @NonNull
    public final LinearLayout searchLayout;

    /**
     * Eighteen views follow the three base arguments and are stored in parameter order. Many share
     * a type, namely six LinearLayouts, five TextViews, two RecyclerViews and two
     * AppCompatTextViews, so a subclass that swaps two of them still compiles but wires the wrong
     * view.
     */
    protected TaskListBinding(
            Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar
            , CoordinatorLayout mCoordinatorLayout
            , LinearLayout mLLFilterAll
            , LinearLayout mLLFilterDone
            , LinearLayout mLLFilterIng
            , LinearLayout mLLOperatorLayout
            , LinearLayout mLLPoolTaskOperatorLayout
            , RecyclerView mRvPoints
            , RecyclerView mRvTaskBaseInfo
            , TextView mTvAcceptTask, TextView mTvAssignTask
            , ImageView mTvCheckIn
            , TextView mTvNotSupportTip
            , AppCompatTextView mTvStatusDoneCount
            , AppCompatTextView mTvStatusIng
            , TextView mTvSubmit
            , TextView mTvTransfer
            , LinearLayout searchLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinatorLayout = mCoordinatorLayout;
        this.filterAll = mLLFilterAll;
        this.filterDone = mLLFilterDone;
        this.filterIng = mLLFilterIng;
        this.operatorLayout = mLLOperatorLayout;
        this.poolTaskOperatorLayout = mLLPoolTaskOperatorLayout;
        this.pointsList = mRvPoints;
        this.taskBaseInfoList = mRvTaskBaseInfo;
        this.acceptTask = mTvAcceptTask;
        this.assignTask = mTvAssignTask;
        this.checkIn = mTvCheckIn;
        this.notSupportTip = mTvNotSupportTip;
        this.statusDoneCount = mTvStatusDoneCount;
        this.statusIng = mTvStatusIng;
        this.submit = mTvSubmit;
        this.transfer = mTvTransfer;
        this.searchLayout = searchLayout;
    }

    //--------------- bind ---------------
    @Deprecated
    public static TaskListBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves through the library using the task_list layout id, so the view should be that
        // layout's root.
        return (TaskListBinding) bind(component, view, PatrolResources.Layout2.task_list);
    }

    public static TaskListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    //--------------- bind ---------------

    //--------------- inflate ---------------
    @Deprecated
    @NonNull
    public static TaskListBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        // Same flow as the other inflate helpers, with attachToRoot deciding whether the new view
        // is added to root or only takes its layout parameters.
        return (TaskListBinding) ViewDataBinding.inflateInternal(inflater, PatrolResources.Layout2.task_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TaskListBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        return (TaskListBinding) ViewDataBinding.inflateInternal(inflater, PatrolResources.Layout2.task_list, null, false, component);
    }

    @NonNull
    public static TaskListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskListBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which is null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    //--------------- inflate ---------------

}
