/*
 * Holds typed references to the five views of the dialog_elevator_ticket_apply layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each overload without a component argument forwards to its twin that takes one, passing
 * DataBindingUtil's default component. As a result, every path ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id.
 */
package com.taltatix.elevator_ticket.databinding;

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
import com.taltatix.elevator_ticket.R;

public abstract class DialogElevatorTicketApplyBinding extends ViewDataBinding {
    @NonNull
    public final View divideLine;

    @NonNull
    public final TextView tvDoneDesc;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final WorkOrderApplyInputWidget widgetApplyInput;

    /**
     * Only stores views that a subclass has already found in the tree; the superclass keeps the
     * component, the root view and how many observable local fields to track.
     */
    protected DialogElevatorTicketApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View mIdDivideLine2, TextView mIdDoneDesc, ImageView mIvClose, TextView mTvSubmit,
            WorkOrderApplyInputWidget mWidgetApplyInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divideLine = mIdDivideLine2;
        this.tvDoneDesc = mIdDoneDesc;
        this.ivClose = mIvClose;
        this.tvSubmit = mTvSubmit;
        this.widgetApplyInput = mWidgetApplyInput;
    }

    @NonNull
    public static DialogElevatorTicketApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogElevatorTicketApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false means the inflated root gets no layout params from
        // a container and is not added anywhere, so the caller must add getRoot() to a parent
        // itself.
        return ViewDataBinding.<DialogElevatorTicketApplyBinding>inflateInternal(inflater, R.layout.dialog_elevator_ticket_apply, null, false, component);
    }

    @NonNull
    public static DialogElevatorTicketApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogElevatorTicketApplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the inflated views and, when attachToRoot is true, also
        // receives them as children.
        return ViewDataBinding.<DialogElevatorTicketApplyBinding>inflateInternal(inflater, R.layout.dialog_elevator_ticket_apply, root, attachToRoot, component);
    }

    public static DialogElevatorTicketApplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogElevatorTicketApplyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view came from dialog_elevator_ticket_apply, since bind
        // looks up the binding class registered for that layout id.
        return (DialogElevatorTicketApplyBinding)bind(component, view, R.layout.dialog_elevator_ticket_apply);
    }
}
