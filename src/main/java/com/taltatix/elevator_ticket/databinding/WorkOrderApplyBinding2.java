/*
 * Holds the views of the elevator_ticket_fragment_apply_work_order layout as final public fields
 * and offers static factories that inflate or bind that layout. The overloads pass
 * DataBindingUtil's default component when none is given and end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, casting the result; a subclass such as
 * WorkOrderApplyImplBinding supplies the views.
 */
package com.taltatix.elevator_ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.WorkOrderApplyInputWidget;
import com.taltatix.baseui.widget.WorkOrderPicChooseWidget;
import com.taltatix.elevator_ticket.R;

/**
 * Abstract; the factories return the concrete instance ViewDataBinding creates for the layout, and
 * each cast assumes it extends this class.
 */
public abstract class WorkOrderApplyBinding2 extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final View divideLine;
    @androidx.annotation.NonNull
    public final TextView doneDesc;
    @androidx.annotation.NonNull
    public final ImageView closeButton;
    @androidx.annotation.NonNull
    public final TextView submitButton;
    @androidx.annotation.NonNull
    public final WorkOrderApplyInputWidget applyInputWidget;
    @androidx.annotation.NonNull
    public final WorkOrderPicChooseWidget choosePicWidget;

    /**
     * Names differ from fields (mIdDivideLine2 to divideLine, mIvClose to closeButton,
     * mWidgetApplyInput to applyInputWidget), and a subclass must pass views in this parameter
     * order.
     */
    protected WorkOrderApplyBinding2(Object _bindingComponent, View _root, int _localFieldCount
          , View mIdDivideLine2
          , TextView  mIdDoneDesc
          , ImageView mIvClose
          , TextView mTvSubmit
          , WorkOrderApplyInputWidget mWidgetApplyInput
          , WorkOrderPicChooseWidget mWidgetChoosePic ) {
        // Java requires this first; _localFieldCount sizes ViewDataBinding's table of observed
        // fields, and WorkOrderApplyImplBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);

        this.divideLine = mIdDivideLine2;
        this.doneDesc = mIdDoneDesc;
        this.closeButton = mIvClose;
        this.submitButton = mTvSubmit;
        this.applyInputWidget = mWidgetApplyInput;
        this.choosePicWidget = mWidgetChoosePic;
    }

    @androidx.annotation.NonNull
    public static WorkOrderApplyBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, which is null unless the app installed one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static WorkOrderApplyBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static WorkOrderApplyBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot false the caller must add the returned root view to a parent; root
        // then only lends layout parameters.
        return (WorkOrderApplyBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.elevator_ticket_fragment_apply_work_order, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static WorkOrderApplyBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Null root: the view is inflated detached, so its layout_ attributes apply only once it
        // is placed in a container.
        return (WorkOrderApplyBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.elevator_ticket_fragment_apply_work_order, null, false, component);
    }

    public static WorkOrderApplyBinding2 bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WorkOrderApplyBinding2 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view should be the root of elevator_ticket_fragment_apply_work_order; the cast
        // assumes the binding returned for it is this type.
        return (WorkOrderApplyBinding2)ViewDataBinding.bind(component, view, R.layout.elevator_ticket_fragment_apply_work_order);
    }
}
