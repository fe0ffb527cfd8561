package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.quality.AppResources;

/**
 * Holds the views of one task_timeline_item row that have ids, including mLineTop, viewDot and
 * mLineBottom. The root ConstraintLayout has no field here; the subclass keeps it as rootLayout.
 */
public abstract class TaskTimelineItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ConstraintLayout clContent;
    @androidx.annotation.NonNull
    public final LinearLayout llTopTime;
    @androidx.annotation.NonNull
    public final View mLineBottom;
    @androidx.annotation.NonNull
    public final View mLineTop;
    @androidx.annotation.NonNull
    public final TextView mTvAiAuditFlag;
    @androidx.annotation.NonNull
    public final TextView mTvName;
    @androidx.annotation.NonNull
    public final TextView mTvOldOrder;
    @androidx.annotation.NonNull
    public final TextView tvRemark;
    @androidx.annotation.NonNull
    public final TextView tvTime;
    @androidx.annotation.NonNull
    public final View viewDot;
    /**
     * Views are supplied by position. The five TextViews and the three plain Views share types, so
     * swapping two of them, such as mLineTop and mLineBottom, compiles but draws the timeline
     * wrongly.
     */
    protected TaskTimelineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout mClContent, LinearLayout mLLTopTime, View mLineBottom, View mLineTop,
        TextView mTvAiAuditFlag, TextView mTvName, TextView mTvOldOrder, TextView mTvRemark,
        TextView mTvTime, View mViewDot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clContent = mClContent;
        this.llTopTime = mLLTopTime;
        this.mLineBottom = mLineBottom;
        this.mLineTop = mLineTop;
        this.mTvAiAuditFlag = mTvAiAuditFlag;
        this.mTvName = mTvName;
        this.mTvOldOrder = mTvOldOrder;
        this.tvRemark = mTvRemark;
        this.tvTime = mTvTime;
        this.viewDot = mViewDot;
    }
    /**
     * Inflates with no parent and the default component, so the row's layout params come only from
     * the layout itself.
     */
    @androidx.annotation.NonNull
    public static TaskTimelineItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static TaskTimelineItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.task_timeline_item, null, false, component);
    }

    /**
     * With attachToRoot false, root only supplies layout params, which suits RecyclerView rows
     * that the adapter attaches itself.
     */
    @androidx.annotation.NonNull
    public static TaskTimelineItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static TaskTimelineItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.task_timeline_item, root, attachToRoot, component);
    }

    /**
     * The view must be the root of a task_timeline_item layout; the result is cast to this type.
     */
    public static TaskTimelineItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static TaskTimelineItemBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        return (TaskTimelineItemBinding)ViewDataBinding.bind(component, view, AppResources.Layout2.task_timeline_item);
    }
}
