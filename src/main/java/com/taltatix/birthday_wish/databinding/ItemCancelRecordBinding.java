/*
 * Holds the five text views of a cancel-record row as final public fields; the constructor
 * forwards the binding component, root and local-field count to ViewDataBinding, then stores each
 * view.
 */
package com.taltatix.birthday_wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/**
 * Binding of item_cancel_record (one of the user's cancel requests): the views its adapter or screen fills.
 */
public abstract class ItemCancelRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvApplyNo;

    @NonNull
    public final TextView tvApproveStatus;

    @NonNull
    public final TextView tvAuditStaff;

    @NonNull
    public final TextView tvEmployeeName;

    @NonNull
    public final TextView tvHouse;

    /**
     * Parameter order matches ItemCancelRecordBindingImpl's slots 1 to 5, so reordering either
     * side hands views to the wrong fields.
     */
    protected ItemCancelRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvApplyNo,
            TextView tvApproveStatus,
            TextView tvAuditStaff,
            TextView tvEmployeeName,
            TextView tvHouse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvApplyNo = tvApplyNo;
        this.tvApproveStatus = tvApproveStatus;
        this.tvAuditStaff = tvAuditStaff;
        this.tvEmployeeName = tvEmployeeName;
        this.tvHouse = tvHouse;
    }
}
