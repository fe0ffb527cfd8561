/*
 * Abstract binding for the task_detail layout that holds non-null references to eleven views: five
 * CommLeftAndRightTextLayout rows, two LinearLayouts, two RecyclerViews and two TextViews.
 * Subclasses such as ItemDetailBinding locate these views and pass them to the protected
 * constructor. Static factories either bind an existing view or inflate the layout. Those without
 * a component argument use DataBindingUtil's default component and forward to the deprecated
 * variants, which call ViewDataBinding and cast the result to this type.
 */
package com.pelmeza.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.pelmeza.elevator.ElevatorRes;

/**
 * The fields are public and final, so callers read views straight from the binding, and each
 * reference is fixed once the constructor returns.
 */
public abstract class TaskDetailBinding extends ViewDataBinding {
    @NonNull
    public final CommLeftAndRightTextLayout mClDesc;
    @NonNull
    public final CommLeftAndRightTextLayout mClEquipmentAddress;
    @NonNull
    public final CommLeftAndRightTextLayout mClEquipmentName;
    @NonNull
    public final CommLeftAndRightTextLayout mClEquipmentType;
    @NonNull
    public final CommLeftAndRightTextLayout mClTaskStatus;
    @NonNull
    public final LinearLayout mLLOperatorLayout;
    @NonNull
    public final LinearLayout mLLPicLayout;
    @NonNull
    public final RecyclerView mRvPic;
    @NonNull
    public final RecyclerView mRvStepList;
    @NonNull
    public final TextView mTvDelTask;
    @NonNull
    public final TextView mTvSubmit;

    /**
     * Views must arrive in this parameter order, which is sorted by name. ItemDetailBinding
     * chooses slots to match it: mClDesc first from slot 4, mTvSubmit last from slot 11.
     */
    protected TaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommLeftAndRightTextLayout clDesc, CommLeftAndRightTextLayout clEquipmentAddress,
            CommLeftAndRightTextLayout clEquipmentName,
            CommLeftAndRightTextLayout clEquipmentType,
            CommLeftAndRightTextLayout clTaskStatus, LinearLayout LLOperatorLayout,
            LinearLayout LLPicLayout, RecyclerView rvPic, RecyclerView rvStepList,
            TextView tvDelTask, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mClDesc = clDesc;
        this.mClEquipmentAddress = clEquipmentAddress;
        this.mClEquipmentName = clEquipmentName;
        this.mClEquipmentType = clEquipmentType;
        this.mClTaskStatus = clTaskStatus;
        this.mLLOperatorLayout = LLOperatorLayout;
        this.mLLPicLayout = LLPicLayout;
        this.mRvPic = rvPic;
        this.mRvStepList = rvStepList;
        this.mTvDelTask = tvDelTask;
        this.mTvSubmit = tvSubmit;
    }

    public static TaskDetailBinding bind(@NonNull View view) {
        // Uses the default component. The view must have been inflated from task_detail.
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaskDetailBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The data binding library picks the concrete class for task_detail, and the cast narrows
        // it to this base type; a binding for any other layout fails the cast.
        return (TaskDetailBinding)ViewDataBinding.bind(component, view, ElevatorRes.Layout2.task_detail);
    }

    @NonNull
    public static TaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root lends layout parameters, and attachToRoot controls whether the new tree is added to
        // it.
        return inflateAttachedWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TaskDetailBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the task_detail id with the caller's root and attach flag; the library inflates
        // the layout and builds the matching binding.
        return (TaskDetailBinding)ViewDataBinding.inflateInternal(inflater, ElevatorRes.Layout2.task_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TaskDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With root null and attachToRoot false, the returned tree is detached, and the layout
        // parameters of its root are not resolved against a parent.
        return (TaskDetailBinding)ViewDataBinding.inflateInternal(inflater, ElevatorRes.Layout2.task_detail, null, false, component);
    }
}
