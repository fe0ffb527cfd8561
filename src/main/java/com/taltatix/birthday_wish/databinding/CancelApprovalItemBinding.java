/*
 * Holds the six text views of one approval row as final public fields, set once by the constructor
 * after it forwards the binding component, root and local-field count to ViewDataBinding.
 */
package com.taltatix.birthday_wish.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;

/**
 * Binding of item_cancel_approval (one cancel request awaiting approval): the views its adapter or screen fills.
 */
public abstract class CancelApprovalItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView approvalStatus;

    @NonNull
    public final TextView cancelApplyTime;

    @NonNull
    public final TextView houseDisplayName;

    @NonNull
    public final TextView number;

    @NonNull
    public final TextView staffName;

    @NonNull
    public final TextView userName;

    /**
     * Views arrive in alphabetical order of their ids; CancelApprovalItemBindingImpl passes them
     * from mapping slots 1 to 6 in this same order.
     */
    protected CancelApprovalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView approvalStatus,
            TextView cancelApplyTime,
            TextView houseDisplayName,
            TextView number,
            TextView staffName,
            TextView userName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.approvalStatus = approvalStatus;
        this.cancelApplyTime = cancelApplyTime;
        this.houseDisplayName = houseDisplayName;
        this.number = number;
        this.staffName = staffName;
        this.userName = userName;
    }
}
