/*
 * Gives typed access to the views of the layout R2.LayoutIds.workOrderDone: a divider, a
 * description text, a close image, a submit text, an input widget and a picture-choosing widget. A
 * concrete subclass passes the views it finds to the protected constructor, which stores them in
 * final public fields. The static factories without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to bindWithComponent or inflateWithComponent.
 * Those end in ViewDataBinding.bind or inflateInternal with the workOrderDone layout id.
 */
package com.taltatix.elevator_ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.WorkOrderApplyInputWidget;
import com.taltatix.baseui.widget.WorkOrderPicChooseWidget;
import com.taltatix.elevator_ticket.R2;

/**
 * Holds only view references and factory methods; the concrete subclass generated for the layout
 * performs the binding.
 */
public abstract class WorkOrderDoneBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final View divideLine2;
    @androidx.annotation.NonNull
    public final TextView doneDesc;
    @androidx.annotation.NonNull
    public final ImageView close;
    @androidx.annotation.NonNull
    public final TextView submit;
    @androidx.annotation.NonNull
    public final WorkOrderApplyInputWidget applyInput;
    /**
     * Widget for choosing pictures, placed alongside applyInput in the same form.
     */
    @androidx.annotation.NonNull
    public final WorkOrderPicChooseWidget picChoose;

    /**
     * The views are assigned once; _localFieldCount tells ViewDataBinding how many observable
     * fields the subclass tracks.
     */
    protected WorkOrderDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divideLine2, TextView doneDesc, ImageView close, TextView submit,
            WorkOrderApplyInputWidget applyInput, WorkOrderPicChooseWidget picChoose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divideLine2 = divideLine2;
        this.doneDesc = doneDesc;
        this.close = close;
        this.submit = submit;
        this.applyInput = applyInput;
        this.picChoose = picChoose;
    }

    /**
     * For a view tree already inflated from workOrderDone, bound with the default component.
     */
    public static WorkOrderDoneBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WorkOrderDoneBinding bindWithComponent(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The three-argument bind is ViewDataBinding's static helper. The cast assumes that the
        // layout id yields a subclass of this type.
        return (WorkOrderDoneBinding)bind(component, view, R2.LayoutIds.workOrderDone);
    }

    @androidx.annotation.NonNull
    public static WorkOrderDoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Ends in inflation with a null parent and no attachment.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static WorkOrderDoneBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // root, when not null, provides layout parameters; the view is added to it only when
        // attachToRoot is true.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static WorkOrderDoneBinding inflateWithComponent(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
            boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (WorkOrderDoneBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.workOrderDone, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static WorkOrderDoneBinding inflateWithComponent(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // The fixed null parent and false flag return a detached root without container layout
        // parameters.
        return (WorkOrderDoneBinding)ViewDataBinding.inflateInternal(inflater, R2.LayoutIds.workOrderDone, null, false, component);
    }
}
