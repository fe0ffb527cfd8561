/*
 * Base type for the item_meter_reading_task_list layout's data binding, holding twelve views:
 * three CommLeftAndRightTextLayout rows, four LinearLayouts, an ImageView and four TextViews. A
 * subclass supplies the views through the protected constructor. Callers get an instance from the
 * inflate and bind overloads, which all route through ViewDataBinding with this layout id.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.guanjia.R;

/**
  * A abstract binding.
 */
public abstract class ItemMeterReadingTaskListBinding extends ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout feeDurationRow;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout taskDurationRow;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout taskTypeRow;
    @androidx.annotation.NonNull
    public final LinearLayout doneFlag;
    @androidx.annotation.NonNull
    public final ImageView taskTypeIcon;
    @androidx.annotation.NonNull
    public final LinearLayout downloadTaskLayout;
    /**
     * Comes from the view passed as mLLRootView and is separate from getRoot(), which returns the
     * root held by ViewDataBinding; the two need not be the same view.
     */
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final LinearLayout taskStatusLayout;
    @androidx.annotation.NonNull
    public final TextView downloadTaskText;
    @androidx.annotation.NonNull
    public final TextView taskNameText;
    @androidx.annotation.NonNull
    public final TextView taskProgressText;
    @androidx.annotation.NonNull
    public final TextView taskStatusText;

    /**
     * Each m-prefixed parameter maps to the field set from it in the body, for example
     * mClrtFeeDuration to feeDurationRow and mLLRootView to rootLayout; several share a type, so a
     * subclass that passes them out of order still compiles but binds the wrong views.
     */
    protected ItemMeterReadingTaskListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CommLeftAndRightTextLayout mClrtFeeDuration,
        CommLeftAndRightTextLayout mClrtTaskDuration, CommLeftAndRightTextLayout mClrtTaskType,
        LinearLayout mDoneFlag, ImageView mIvTaskType, LinearLayout mLLDownloadTask,
        LinearLayout mLLRootView, LinearLayout mLLTaskStatus, TextView mTvDownloadTask,
        TextView mTvTaskName, TextView mTvTaskProgress, TextView mTvTaskStatus) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.feeDurationRow = mClrtFeeDuration;
        this.taskDurationRow = mClrtTaskDuration;
        this.taskTypeRow = mClrtTaskType;
        this.doneFlag = mDoneFlag;
        this.taskTypeIcon = mIvTaskType;
        this.downloadTaskLayout = mLLDownloadTask;
        this.rootLayout = mLLRootView;
        this.taskStatusLayout = mLLTaskStatus;
        this.downloadTaskText = mTvDownloadTask;
        this.taskNameText = mTvTaskName;
        this.taskProgressText = mTvTaskProgress;
        this.taskStatusText = mTvTaskStatus;
    }
    //inflate
    @androidx.annotation.NonNull
    public static ItemMeterReadingTaskListBinding inflate(
        @androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment; the caller places the returned root.
     */
    @androidx.annotation.NonNull
    public static ItemMeterReadingTaskListBinding inflate(
        @androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ItemMeterReadingTaskListBinding inflate(
        @androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_meter_reading_task_list, null, false, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemMeterReadingTaskListBinding inflate(
        @androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root, so root must then be
        // non-null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_meter_reading_task_list, root, attachToRoot, component);
    }
    //bind
    public static ItemMeterReadingTaskListBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMeterReadingTaskListBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        // The result is cast to this type, so it must be a binding for
        // item_meter_reading_task_list.
        return (ItemMeterReadingTaskListBinding) ViewDataBinding.bind(component, view, R.layout.item_meter_reading_task_list);
    }
}
