/*
 * Exposes typed, final references to the task_detail layout's views: ten
 * CommLeftAndRightTextLayout rows, three LinearLayouts, a ConstraintLayout Group, three text views
 * and a divider. It also holds a bindable QualityTaskListBean, readable through getTaskBean. Its
 * setter is abstract, so the concrete binding defines how a bean reaches the views. The protected
 * constructor only stores the views. The inflateView and bindView factories add DataBindingUtil's
 * default component when none is given and end in inflateInternal or bind with
 * Layout2.task_detail.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.quality.AppResources.Layout2;
import com.taltatix.quality.entity.response.QualityTaskListBean;

/**
 * Abstract: the factories cast the binding ViewDataBinding returns for task_detail to this type.
 */
public abstract class TaskDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.taltatix.baseui.widget.CommLeftAndRightTextLayout community;

    @NonNull
    public final com.taltatix.baseui.widget.CommLeftAndRightTextLayout mClEndDate;

    @NonNull
    public final com.taltatix.baseui.widget.CommLeftAndRightTextLayout findErrorRate;

    @NonNull
    public final com.taltatix.baseui.widget.CommLeftAndRightTextLayout mClFinishDate;

    @NonNull
    public final com.taltatix.baseui.widget.CommLeftAndRightTextLayout line;

    @NonNull
    public final com.taltatix.baseui.widget.CommLeftAndRightTextLayout plan;

    @NonNull
    public final com.taltatix.baseui.widget.CommLeftAndRightTextLayout project;

    @NonNull
    public final com.taltatix.baseui.widget.CommLeftAndRightTextLayout score;

    @NonNull
    public final com.taltatix.baseui.widget.CommLeftAndRightTextLayout scoreRate;

    @NonNull
    public final com.taltatix.baseui.widget.CommLeftAndRightTextLayout totalScore;

    @NonNull
    public final View divideView;

    @NonNull
    public final LinearLayout mDoneFlag;

    @NonNull
    public final LinearLayout taskCodeLayout;

    @NonNull
    public final LinearLayout mLLTaskStatus;

    /**
     * A ConstraintLayout Group applies its own visibility to every view it references when layout
     * runs. A visibility change made on one referenced view can therefore be overridden by the
     * group.
     */
    @NonNull
    public final Group mScoreGroup;

    @NonNull
    public final TextView taskCodeText;

    @NonNull
    public final TextView mTvTaskProgress;

    @NonNull
    public final TextView taskStatusText;

    @Bindable
    protected QualityTaskListBean taskBean;

    /**
     * Views are stored in argument order, and ten neighbouring parameters share the
     * CommLeftAndRightTextLayout type. Swapping two of them, such as score and scoreRate, compiles
     * but leaves those fields on the wrong rows. Several names also change: endDate becomes
     * mClEndDate, finishDate becomes mClFinishDate, doneFlag becomes mDoneFlag, taskStatusLayout
     * becomes mLLTaskStatus, scoreGroup becomes mScoreGroup and taskProgressText becomes
     * mTvTaskProgress.
     */
    protected TaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.taltatix.baseui.widget.CommLeftAndRightTextLayout community, com.taltatix.baseui.widget.CommLeftAndRightTextLayout endDate, com.taltatix.baseui.widget.CommLeftAndRightTextLayout findErrorRate, com.taltatix.baseui.widget.CommLeftAndRightTextLayout finishDate, com.taltatix.baseui.widget.CommLeftAndRightTextLayout line, com.taltatix.baseui.widget.CommLeftAndRightTextLayout plan, com.taltatix.baseui.widget.CommLeftAndRightTextLayout project, com.taltatix.baseui.widget.CommLeftAndRightTextLayout score, com.taltatix.baseui.widget.CommLeftAndRightTextLayout scoreRate, com.taltatix.baseui.widget.CommLeftAndRightTextLayout totalScore, View divideView, LinearLayout doneFlag, LinearLayout taskCodeLayout, LinearLayout taskStatusLayout, Group scoreGroup, TextView taskCodeText, TextView taskProgressText, TextView taskStatusText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.community = community;
        this.mClEndDate = endDate;
        this.findErrorRate = findErrorRate;
        this.mClFinishDate = finishDate;
        this.line = line;
        this.plan = plan;
        this.project = project;
        this.score = score;
        this.scoreRate = scoreRate;
        this.totalScore = totalScore;
        this.divideView = divideView;
        this.mDoneFlag = doneFlag;
        this.taskCodeLayout = taskCodeLayout;
        this.mLLTaskStatus = taskStatusLayout;
        this.mScoreGroup = scoreGroup;
        this.taskCodeText = taskCodeText;
        this.mTvTaskProgress = taskProgressText;
        this.taskStatusText = taskStatusText;
    }

    public abstract void setTaskBean(@Nullable QualityTaskListBean taskBean);

    /**
     * Returns the field as it is, which is null until it has been assigned.
     */
    @Nullable
    public QualityTaskListBean getTaskBean() {
        return taskBean;
    }

    /**
     * Inflates with no parent and without attaching, so the root view's layout parameters are not
     * resolved against any container.
     */
    @NonNull
    public static TaskDetailBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskDetailBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component
    ) {
        // The component may be null. The cast holds only if task_detail's binding is of this type.
        return (TaskDetailBinding) ViewDataBinding.inflateInternal(inflater, Layout2.task_detail,
                null, false, component);
    }

    /**
     * With attachToRoot true, the inflated view is added to root. With false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static TaskDetailBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskDetailBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component
    ) {
        return (TaskDetailBinding) ViewDataBinding.inflateInternal(inflater, Layout2.task_detail, root, attachToRoot, component);
    }

    public static TaskDetailBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaskDetailBinding bindView(@NonNull View view, @Nullable Object component
    ) {
        // The view must come from Layout2.task_detail, because the result is cast to this binding
        // type.
        return (TaskDetailBinding) ViewDataBinding.bind(component, view, Layout2.task_detail);
    }
}
