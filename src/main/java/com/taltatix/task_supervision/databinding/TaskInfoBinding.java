/*
 * Declares the view references shared by task-info layouts and the static entry points that bind
 * or inflate the layout ResourceIds.Layout2.taskInfo. Every bind and inflate overload without a
 * component argument fills in DataBindingUtil's default component and forwards to the overload
 * that calls ViewDataBinding. The result of that call is cast to this type. Subclasses pass the
 * views they found to the protected constructor, which stores each one once in a final public
 * field.
 */
package com.taltatix.task_supervision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.task_supervision.ResourceIds;

public abstract class TaskInfoBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and never replaced, so a binding always refers to the views it
     * was built with.
     */
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout taskDuration;

    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout taskHandler;

    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout taskProgress;

    @androidx.annotation.NonNull
    public final View divideLine;

    @androidx.annotation.NonNull
    public final ImageView arrow;

    @androidx.annotation.NonNull
    public final ImageView overTimeFlag;

    @androidx.annotation.NonNull
    public final TextView statusText;

    @androidx.annotation.NonNull
    public final TextView taskNameText;

    @androidx.annotation.NonNull
    public final TextView taskTypeText;

    protected TaskInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommLeftAndRightTextLayout taskDuration
        , CommLeftAndRightTextLayout taskHandler
        , CommLeftAndRightTextLayout taskProgress
        , View divideLine
        , ImageView arrow
        , ImageView overTimeFlag
        , TextView statusText
        , TextView taskNameText
        , TextView taskTypeText
    ) {
        // _localFieldCount is how many observable fields the subclass tracks; TaskDetailBinding3
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.taskDuration = taskDuration;
        this.taskHandler = taskHandler;
        this.taskProgress = taskProgress;
        this.divideLine = divideLine;
        this.arrow = arrow;
        this.overTimeFlag = overTimeFlag;
        this.statusText = statusText;
        this.taskNameText = taskNameText;
        this.taskTypeText = taskTypeText;
    }

    public static TaskInfoBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaskInfoBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast fails with ClassCastException if the binding registered for this layout id is
        // not a TaskInfoBinding.
        return (TaskInfoBinding)ViewDataBinding.bind(bindingComponent, view, ResourceIds.Layout2.taskInfo);
    }

    @androidx.annotation.NonNull
    public static TaskInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false) with the default component: the view is not
        // attached to any parent and gets no parent layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static TaskInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; either way, root, if given,
        // supplies its layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TaskInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return (TaskInfoBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.Layout2.taskInfo, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TaskInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (TaskInfoBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.Layout2.taskInfo, null, false, bindingComponent);
    }
}
