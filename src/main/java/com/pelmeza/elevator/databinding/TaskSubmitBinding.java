/*
 * Gives task submission code final handles to an info list, an edit text, a picture list and a
 * submit text, and creates bindings for task_submit. inflate builds the view tree with its
 * binding, while bind wraps a view already inflated from that layout.
 */
package com.pelmeza.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmeza.elevator.R;

/**
 * Base type for the task_submit layout: the record being applied for, a remark field, a picture
 * strip and a submit button.
 */
public abstract class TaskSubmitBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final RecyclerView rvTaskEquipmentInfo;
    @androidx.annotation.NonNull
    public final AppCompatEditText mEtInput;
    @androidx.annotation.NonNull
    public final RecyclerView rvPic;
    @androidx.annotation.NonNull
    public final TextView mTvSubmit;

    /**
     * Both lists share one type, so argument order alone decides which becomes rvTaskEquipmentInfo
     * and which becomes rvPic.
     */
    protected TaskSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvTaskEquipmentInfo, AppCompatEditText mEtInput, RecyclerView rvPic,
        TextView mTvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTaskEquipmentInfo = rvTaskEquipmentInfo;
        this.mEtInput = mEtInput;
        this.rvPic = rvPic;
        this.mTvSubmit = mTvSubmit;
    }

    @androidx.annotation.NonNull
    public static TaskSubmitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; the view is added to it only when attachToRoot is true.
        return (TaskSubmitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.task_submit,
            root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static TaskSubmitBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // The view is left unattached, so the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    public static TaskSubmitBinding bind(@androidx.annotation.NonNull View view) {
        // The cast holds only if view is the root of a task_submit layout.
        return (TaskSubmitBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(),
            view, R.layout.task_submit);
    }
}
