/*
 * Abstract binding for a check-plan task item layout that exposes six views and a bindable
 * CheckPlanTaskItemsResponse, with setData left for a subclass to implement. Every inflate
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * item_check_plan_task layout, and the overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.guanjia.R;
import com.pelmeza.housekeeper.entity.response.CheckPlanTaskItemsResponse;

public abstract class ItemCheckPlanTaskBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivRightIcon;
    @NonNull
    public final CommLeftAndRightTextLayout layoutTaskDuration;
    @NonNull
    public final CommLeftAndRightTextLayout layoutTaskScore;
    @NonNull
    public final CommLeftAndRightTextLayout layoutVerifyItem;
    @NonNull
    public final TextView tvCheckItemCount;
    @NonNull
    public final TextView tvTaskState;

    /**
     * getData returns whatever this field holds, which is null until a value is stored.
     */
    @Bindable
    protected CheckPlanTaskItemsResponse data;

    /**
     * The subclass passes in views it has already found and cast; the observed field count goes
     * straight to ViewDataBinding.
     */
    protected ItemCheckPlanTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView mIvRightIcon, CommLeftAndRightTextLayout mLayoutTaskDuration, CommLeftAndRightTextLayout mLayoutTaskScore, CommLeftAndRightTextLayout mLayoutVerifyItem, TextView mTvCheckItemCount, TextView mTvTaskState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRightIcon = mIvRightIcon;
        this.layoutTaskDuration = mLayoutTaskDuration;
        this.layoutTaskScore = mLayoutTaskScore;
        this.layoutVerifyItem = mLayoutVerifyItem;
        this.tvCheckItemCount = mTvCheckItemCount;
        this.tvTaskState = mTvTaskState;
    }

    public abstract void setData(@Nullable CheckPlanTaskItemsResponse data);

    @Nullable
    public CheckPlanTaskItemsResponse getData() {
        return data;
    }

    @NonNull
    public static ItemCheckPlanTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates an item view that is not attached to any parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCheckPlanTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCheckPlanTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id tells inflateInternal which binding to build, and the result comes back as
        // this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_check_plan_task, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemCheckPlanTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_check_plan_task, (ViewGroup) null, false, component);
    }

    /**
     * Despite its name, this binds a view that is already inflated instead of creating one.
     */
    public static ItemCheckPlanTaskBinding inflate(@NonNull View view) {
        return inflate(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCheckPlanTaskBinding inflate(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding for item_check_plan_task on the given view, and the cast gives
        // it this type.
        return (ItemCheckPlanTaskBinding) ViewDataBinding.bind(component, view, R.layout.item_check_plan_task);
    }
}
