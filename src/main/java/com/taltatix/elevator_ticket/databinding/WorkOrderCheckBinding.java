/*
 * Declares the typed view holder for the work order check layout: a divider view, a description
 * text, a close image, three SettingRelativeLayout rows, a submit text, and the apply input and
 * picture choose widgets. All are public final and assigned once by the protected constructor. The
 * bind overloads wrap an existing view tree and the inflate overloads create one. Those without a
 * component use DataBindingUtil's default component and forward to the deprecated variants, which
 * pass the work order check layout id to ViewDataBinding and cast the result.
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

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.baseui.widget.WorkOrderApplyInputWidget;
import com.taltatix.baseui.widget.WorkOrderPicChooseWidget;
import com.taltatix.elevator_ticket.R2;

/**
 * Declares no variables or observed fields itself; a concrete subclass supplies the views and the
 * local field count.
 */
public abstract class WorkOrderCheckBinding extends ViewDataBinding {

    @NonNull
    public final View mIdDivideLine2;
    @NonNull
    public final TextView mIdDoneDesc;
    @NonNull
    public final ImageView mIvClose;
    @NonNull
    public final SettingRelativeLayout mSrlNeedCheck;
    @NonNull
    public final TextView mTvSubmit;
    @NonNull
    public final WorkOrderApplyInputWidget mWidgetApplyInput;
    @NonNull
    public final WorkOrderPicChooseWidget mWidgetChoosePic;
    @NonNull
    public final SettingRelativeLayout srlDoneLabel;
    @NonNull
    public final SettingRelativeLayout srlReason;

    public static WorkOrderCheckBinding bind(@NonNull View view) {
        // Same as the deprecated two-argument form with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WorkOrderCheckBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Delegates to DataBindingUtil with the work order check layout id. The cast relies on the
        // binding it returns being for that layout.
        return (WorkOrderCheckBinding) bind(bindingComponent, view, R2.LayoutIds.work_order_check);
    }

    @NonNull
    public static WorkOrderCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WorkOrderCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent with attachToRoot false gives the root layout parameters from that
        // parent without adding it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WorkOrderCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (WorkOrderCheckBinding) inflateInternal(inflater, R2.LayoutIds.work_order_check, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static WorkOrderCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view to a
        // container.
        return (WorkOrderCheckBinding) inflateInternal(inflater, R2.LayoutIds.work_order_check, null, false, bindingComponent);
    }

    /**
     * The parameter order fixes which view each field receives, so a subclass must pass the views
     * in this order.
     */
    protected WorkOrderCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, View mIdDivideLine2, TextView mIdDoneDesc, ImageView mIvClose, SettingRelativeLayout mSrlNeedCheck, TextView mTvSubmit, WorkOrderApplyInputWidget mWidgetApplyInput, WorkOrderPicChooseWidget mWidgetChoosePic, SettingRelativeLayout srlDoneLabel, SettingRelativeLayout srlReason) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIdDivideLine2 = mIdDivideLine2;
        this.mIdDoneDesc = mIdDoneDesc;
        this.mIvClose = mIvClose;
        this.mSrlNeedCheck = mSrlNeedCheck;
        this.mTvSubmit = mTvSubmit;
        this.mWidgetApplyInput = mWidgetApplyInput;
        this.mWidgetChoosePic = mWidgetChoosePic;
        this.srlDoneLabel = srlDoneLabel;
        this.srlReason = srlReason;
    }

}
