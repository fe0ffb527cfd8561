/*
 * Declares the view fields for the work_order_apply layout: a close ImageView, submit and title
 * TextViews, and a WorkOrderApplyInputWidget. The protected constructor copies views that a
 * subclass has already found into final fields. The static bind and inflate overloads call
 * ViewDataBinding.bind or inflateInternal with that layout id, use DataBindingUtil's default
 * component where none is given, and cast the result to this type.
 */
package com.taltatix.quality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.WorkOrderApplyInputWidget;
import com.taltatix.quality.AppResources;

/**
 * 工单申请填报
 *
 */
public abstract class WorkOrderApplyBinding extends ViewDataBinding {

    /**
     * The two TextViews arrive as submit, then title. They share a type, so a subclass that swaps
     * them still compiles but binds each field to the other view.
     */
    protected WorkOrderApplyBinding(Object bindingComponent, View root, int localFieldCount, ImageView mIvClose, TextView mTvSubmit,
                                    TextView mTvTitle, WorkOrderApplyInputWidget mWidgetApplyInput) {
        super(bindingComponent, root, localFieldCount);
        closeIcon = mIvClose;
        submitText = mTvSubmit;
        titleText = mTvTitle;
        applyInputWidget = mWidgetApplyInput;
    }

    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final WorkOrderApplyInputWidget applyInputWidget;

    public static WorkOrderApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    public static WorkOrderApplyBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the binding made for the view is not a
        // WorkOrderApplyBinding.
        return (WorkOrderApplyBinding) ViewDataBinding.bind(component, view, AppResources.Layout2.work_order_apply);
    }

    @NonNull
    public static WorkOrderApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the deprecated two-argument overload, which inflates with a null parent and
        // without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WorkOrderApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static WorkOrderApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {

        return (WorkOrderApplyBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.work_order_apply, root, attachToRoot, component);
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static WorkOrderApplyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (WorkOrderApplyBinding) ViewDataBinding.inflateInternal(layoutInflater, AppResources.Layout2.work_order_apply, null, false, component);
    }

}
