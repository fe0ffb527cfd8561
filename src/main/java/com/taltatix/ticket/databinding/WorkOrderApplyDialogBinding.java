/*
 * Holds typed references to the six views of the work_order_apply_dialog layout and offers static
 * factories to bind an existing view or inflate the layout. Every path ends in
 * ViewDataBinding.bind or inflateInternal with R2.Layout2.work_order_apply_dialog, and the result
 * is cast to this abstract type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that accept one. The views
 * are supplied once by a subclass through the protected constructor and never change afterwards.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.ticket.R2;

public abstract class WorkOrderApplyDialogBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final View divideLine;
    @androidx.annotation.NonNull
    public final TextView doneDesc;
    @androidx.annotation.NonNull
    public final ImageView ivClose;
    @androidx.annotation.NonNull
    public final TextView tvSubmit;
    @androidx.annotation.NonNull
    public final com.taltatix.baseui.widget.WorkOrderApplyInputWidget widgetApplyInput;
    @androidx.annotation.NonNull
    public final com.taltatix.baseui.widget.WorkOrderPicChooseWidget widgetChoosePic;

    /**
     * Subclasses pass the views in this order. mIdDivideLine2 and mIdDoneDesc become divideLine
     * and doneDesc, and the other parameters map to fields of the same name without the m prefix.
     */
    protected WorkOrderApplyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View mIdDivideLine2
            , TextView mIdDoneDesc
            , ImageView mIvClose
            , TextView mTvSubmit
            , com.taltatix.baseui.widget.WorkOrderApplyInputWidget mWidgetApplyInput
            , com.taltatix.baseui.widget.WorkOrderPicChooseWidget mWidgetChoosePic
    ) {
        // The local field count is passed up unchanged; the base class uses it to size its table
        // of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.divideLine = mIdDivideLine2;
        this.doneDesc = mIdDoneDesc;
        this.ivClose = mIvClose;
        this.tvSubmit = mTvSubmit;
        this.widgetApplyInput = mWidgetApplyInput;
        this.widgetChoosePic = mWidgetChoosePic;
    }

    public static WorkOrderApplyDialogBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WorkOrderApplyDialogBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Works only on a view inflated from work_order_apply_dialog; for any other layout the
        // result is not this type.
        return (WorkOrderApplyDialogBinding)ViewDataBinding.bind(component, view, R2.Layout2.work_order_apply_dialog);
    }

    @androidx.annotation.NonNull
    public static WorkOrderApplyDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component, which inflates with a
        // null root and no attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static WorkOrderApplyDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static WorkOrderApplyDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout through inflater and builds its binding. With
        // attachToRoot true and a non-null root, the inflated view is also added to root.
        return (WorkOrderApplyDialogBinding)ViewDataBinding.inflateInternal(inflater, R2.Layout2.work_order_apply_dialog, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static WorkOrderApplyDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (WorkOrderApplyDialogBinding)ViewDataBinding.inflateInternal(inflater, R2.Layout2.work_order_apply_dialog, null, false, component);
    }
}
