/*
 * Abstract base for the done-work-order form binding: a divider, description, close icon, submit
 * text, input widget, picture chooser and four setting rows. WorkOrderApplyDetailBinding is one
 * subclass that collects these views by id before calling the constructor. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with ticket_work_order_done. Both bind overloads reach
 * ViewDataBinding.bind with the same id, adding DataBindingUtil's default component when the
 * caller gives none.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.baseui.widget.WorkOrderApplyInputWidget;
import com.taltatix.baseui.widget.WorkOrderPicChooseWidget;
import com.taltatix.ticket.R;

/**
 * Base binding for the ticket_work_order_done layout. A concrete subclass maps the views and hands
 * them to the constructor, and each final field is set once there.
 */
public abstract class WorkOrderDoneBinding extends ViewDataBinding {

    @NonNull
    public final View divideLine;

    @NonNull
    public final TextView doneDesc;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final WorkOrderApplyInputWidget applyInput;

    @NonNull
    public final WorkOrderPicChooseWidget picChoose;

    @NonNull
    public final SettingRelativeLayout doneLabel;

    @NonNull
    public final SettingRelativeLayout doneTime;

    @NonNull
    public final SettingRelativeLayout elevatorTroubleType;

    @NonNull
    public final SettingRelativeLayout reason;

    protected WorkOrderDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View mIdDivideLine2, TextView mIdDoneDesc, ImageView mIvClose, TextView mTvSubmit,
            WorkOrderApplyInputWidget mWidgetApplyInput,
            WorkOrderPicChooseWidget mWidgetChoosePic, SettingRelativeLayout srlDoneLabel,
            SettingRelativeLayout srlDoneTime, SettingRelativeLayout srlElevatorTroubleType,
            SettingRelativeLayout srlReason) {
        // Fields take different names from their parameters: mIdDivideLine2 becomes divideLine,
        // and the srl-prefixed rows lose their prefix. WorkOrderApplyDetailBinding passes views by
        // position, so reordering these parameters puts views in the wrong fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.divideLine = mIdDivideLine2;
        this.doneDesc = mIdDoneDesc;
        this.closeIcon = mIvClose;
        this.submitText = mTvSubmit;
        this.applyInput = mWidgetApplyInput;
        this.picChoose = mWidgetChoosePic;
        this.doneLabel = srlDoneLabel;
        this.doneTime = srlDoneTime;
        this.elevatorTroubleType = srlElevatorTroubleType;
        this.reason = srlReason;
    }

    @NonNull
    public static WorkOrderDoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates without a parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WorkOrderDoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component for the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WorkOrderDoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned binding is whatever data binding creates for this layout id, cast through
        // inflateInternal's generic result.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ticket_work_order_done, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static WorkOrderDoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with no parent, so the inflated view is returned
        // unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.ticket_work_order_done, null, false, component);
    }

    public static WorkOrderDoneBinding bind(@NonNull View view) {
        // Adds the default component before binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WorkOrderDoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of a ticket_work_order_done hierarchy, since the lookup is by
        // that layout id.
        return (WorkOrderDoneBinding) ViewDataBinding.bind(component, view, R.layout.ticket_work_order_done);
    }
}
