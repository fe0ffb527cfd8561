/*
 * Gives typed access to the single date TextView of item_elevator_ticket_date and builds bindings
 * for that layout. The factories without a component argument forward to their overloads using
 * DataBindingUtil's default component. Those overloads end in inflateInternal or bind for this
 * layout id.
 */
package com.taltatix.elevator_ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.elevator_ticket.R;

public abstract class ItemElevatorTicketDateBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDate;

    /**
     * Stores the date view that a subclass found in the tree; the superclass keeps the component,
     * the root and the count of observable fields.
     */
    protected ItemElevatorTicketDateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mTvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = mTvDate;
    }

    @NonNull
    public static ItemElevatorTicketDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemElevatorTicketDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false means the row is neither given container layout params nor
        // attached, so the caller adds getRoot() itself.
        return ViewDataBinding.<ItemElevatorTicketDateBinding>inflateInternal(inflater, R.layout.item_elevator_ticket_date, null, false, component);
    }

    @NonNull
    public static ItemElevatorTicketDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemElevatorTicketDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // For list rows, passing the parent with attachToRoot false gives correct layout params
        // while leaving attachment to the parent container.
        return ViewDataBinding.<ItemElevatorTicketDateBinding>inflateInternal(inflater, R.layout.item_elevator_ticket_date, root, attachToRoot, component);
    }

    public static ItemElevatorTicketDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemElevatorTicketDateBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from item_elevator_ticket_date, since bind picks
        // the binding class by that layout id.
        return (ItemElevatorTicketDateBinding)bind(component, view, R.layout.item_elevator_ticket_date);
    }
}
