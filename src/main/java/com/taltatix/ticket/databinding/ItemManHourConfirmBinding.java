/*
 * Abstract data-binding holder for one row of item_man_hour_confirm. It exposes eleven views,
 * assigned once in the constructor, and two variables, record and canEdit, whose setters the Impl
 * subclass supplies so it can flag them and rebind. The static inflate and bind both go through
 * ViewDataBinding with the default binding component and the layout id from the guanjia R class.
 */
package com.taltatix.ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.ticket.entity.response.WorkOrderRecordBean;

/**
 * Binding of the item_man_hour_confirm layout (one row of the man-hour confirm list).
 */
public abstract class ItemManHourConfirmBinding extends ViewDataBinding {
    @NonNull public final ConstraintLayout content;
    @NonNull public final ImageView lhsCheckbox;
    @NonNull public final Group mGroupConfirmOperator;
    @NonNull public final Group mGroupRemark;
    @NonNull public final TextView mTvOrderNo;
    @NonNull public final TextView mTvOrderType;
    @NonNull public final TextView tvManHour;
    @NonNull public final TextView tvManHourConfirmEdit;
    @NonNull public final TextView tvManHourConfirmState;
    @NonNull public final TextView tvManHourWeight;
    @NonNull public final TextView tvRemarkInfo;

    /**
     * Written by the subclass's setRecord before it requests a rebind. getRecord returns that last
     * value, or null before any call.
     */
    @Nullable protected WorkOrderRecordBean mRecord;
    /**
     * Boxed, so it stays null rather than false until setCanEdit is called.
     */
    @Nullable protected Boolean mCanEdit;

    /**
     * The view arguments arrive in the slot order the Impl pulls from its bindings array. Changing
     * the order on one side without the other puts views into the wrong fields.
     */
    protected ItemManHourConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout content, ImageView lhsCheckbox, Group mGroupConfirmOperator, Group mGroupRemark,
            TextView mTvOrderNo, TextView mTvOrderType, TextView tvManHour, TextView tvManHourConfirmEdit,
            TextView tvManHourConfirmState, TextView tvManHourWeight, TextView tvRemarkInfo) {
        // _localFieldCount counts the observable fields the base class tracks; the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.lhsCheckbox = lhsCheckbox;
        this.mGroupConfirmOperator = mGroupConfirmOperator;
        this.mGroupRemark = mGroupRemark;
        this.mTvOrderNo = mTvOrderNo;
        this.mTvOrderType = mTvOrderType;
        this.tvManHour = tvManHour;
        this.tvManHourConfirmEdit = tvManHourConfirmEdit;
        this.tvManHourConfirmState = tvManHourConfirmState;
        this.tvManHourWeight = tvManHourWeight;
        this.tvRemarkInfo = tvRemarkInfo;
    }

    public abstract void setRecord(@Nullable WorkOrderRecordBean record);

    @Nullable
    public WorkOrderRecordBean getRecord() {
        return mRecord;
    }

    public abstract void setCanEdit(@Nullable Boolean canEdit);

    @Nullable
    public Boolean getCanEdit() {
        return mCanEdit;
    }

    @NonNull
    public static ItemManHourConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemManHourConfirmBinding>inflateInternal(inflater, com.taltatix.guanjia.R.layout.item_man_hour_confirm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only for a view inflated from item_man_hour_confirm, since the layout id
     * selects which binding class is built.
     */
    public static ItemManHourConfirmBinding bind(@NonNull View view) {
        return (ItemManHourConfirmBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.taltatix.guanjia.R.layout.item_man_hour_confirm);
    }
}
