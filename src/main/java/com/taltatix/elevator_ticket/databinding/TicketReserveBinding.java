/*
 * Defines the reserve form's view fields, which the concrete ticket_reserve binding fills through
 * the protected constructor. The inflate methods create a binding from R.layout.ticket_reserve,
 * while bind wraps a view that is already inflated; both use the default binding component. The
 * constructor order is fixed: title, user name, phone, reserve time, remark input, then the jump
 * and submit labels.
 */
package com.taltatix.elevator_ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.elevator_ticket.R;

/**
 * Base type for the ticket_reserve layout; one field per view the code reaches.
 */
public abstract class TicketReserveBinding extends ViewDataBinding {
    /**
     * Each field is public and final and is set once in the constructor, so screens read these
     * views directly without lookups.
     */
    @androidx.annotation.NonNull
    public final CommTitleLayout commTitleLayout;
    @androidx.annotation.NonNull
    public final TextView tvUserName;
    @androidx.annotation.NonNull
    public final TextView tvUserPhone;
    @androidx.annotation.NonNull
    public final TextView tvReserveTime;
    @androidx.annotation.NonNull
    public final AppCompatEditText mEtRemark;
    @androidx.annotation.NonNull
    public final TextView mTvJump;
    @androidx.annotation.NonNull
    public final TextView mTvSubmit;

    /**
     * The parameter order must match the argument order in the subclass call. Two TextViews in
     * swapped positions would compile but land in the wrong fields.
     */
    protected TicketReserveBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommTitleLayout commTitleLayout,
        TextView tvUserName,
        TextView tvUserPhone,
        TextView tvReserveTime,
        AppCompatEditText mEtRemark,
        TextView mTvJump,
        TextView mTvSubmit) {
        // The count of local observable fields goes to the parent. The concrete subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.commTitleLayout = commTitleLayout;
        this.tvUserName = tvUserName;
        this.tvUserPhone = tvUserPhone;
        this.tvReserveTime = tvReserveTime;
        this.mEtRemark = mEtRemark;
        this.mTvJump = mTvJump;
        this.mTvSubmit = mTvSubmit;
    }

    @androidx.annotation.NonNull
    public static TicketReserveBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and returns the binding class registered for it. The
        // cast relies on R.layout.ticket_reserve mapping to this type.
        return (TicketReserveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ticket_reserve, root,
            attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static TicketReserveBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned root is unattached and gets no
        // layout params from a parent; the caller must add it to a view tree.
        return inflate(inflater, null, false);
    }

    public static TicketReserveBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the layout id to pick the binding class for a view already inflated from
        // ticket_reserve. The cast assumes that view is this layout's root.
        return (TicketReserveBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view,
            R.layout.ticket_reserve);
    }
}
