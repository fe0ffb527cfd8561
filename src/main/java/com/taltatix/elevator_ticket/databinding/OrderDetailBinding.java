package com.taltatix.elevator_ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.elevator_ticket.R;

/**
 * The type Order detail binding.
 */
public abstract class OrderDetailBinding extends ViewDataBinding {
    /**
     * The Edit order type layout.
     */
    @NonNull
    public final ConstraintLayout editOrderTypeLayout;

    /**
     * The Elevator dep info layout.
     */
    @NonNull
    public final LinearLayout elevatorDepInfoLayout;

    /**
     * The Mark equip problem layout.
     */
    @NonNull
    public final SettingRelativeLayout markEquipProblemLayout;

    /**
     * The Elevator address layout.
     */
    @NonNull
    public final SettingRelativeLayout elevatorAddressLayout;

    /**
     * The Elevator maintenance layout.
     */
    @NonNull
    public final SettingRelativeLayout elevatorMaintenanceLayout;

    /**
     * The Elevator name layout.
     */
    @NonNull
    public final SettingRelativeLayout elevatorNameLayout;

    /**
     * Instantiates a new Order detail binding.
     *
     * @param _bindingComponent the binding component
     * @param _root the root
     * @param _localFieldCount the local field count
     * @param mClEditOrderType the m cl edit order type
     * @param mLLElevatorDepInfo the m ll elevator dep info
     * @param mSrlGoMarkEquipProblem the m srl go mark equip problem
     * @param srlElevatorAddress the srl elevator address
     * @param srlElevatorMaintenanceDepartment the srl elevator maintenance department
     * @param srlElevatorName the srl elevator name
     */
    protected OrderDetailBinding(Object _bindingComponent, View _root,
                                 int _localFieldCount, ConstraintLayout mClEditOrderType,
                                 LinearLayout mLLElevatorDepInfo,
                                 SettingRelativeLayout mSrlGoMarkEquipProblem, SettingRelativeLayout srlElevatorAddress,
                                 SettingRelativeLayout srlElevatorMaintenanceDepartment,
                                 SettingRelativeLayout srlElevatorName) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Field names differ from parameter names. For example, mSrlGoMarkEquipProblem becomes
        // markEquipProblemLayout, so subclasses must pass views in parameter order.
        this.editOrderTypeLayout = mClEditOrderType;
        this.elevatorDepInfoLayout = mLLElevatorDepInfo;
        this.markEquipProblemLayout = mSrlGoMarkEquipProblem;
        this.elevatorAddressLayout = srlElevatorAddress;
        this.elevatorMaintenanceLayout = srlElevatorMaintenanceDepartment;
        this.elevatorNameLayout = srlElevatorName;
    }

    /**
     * Inflate order detail binding.
     *
     * @param inflater the inflater
     * @return the order detail binding
     */
    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the component registered with DataBindingUtil.setDefaultComponent, which is null
        // when none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate order detail binding.
     *
     * @param inflater the inflater
     * @param component the component
     * @return the order detail binding
     */
    @Deprecated
    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller adds getRoot() to a container.
        // The cast holds only if activity_order_detail binds to a subclass of this class;
        // otherwise it throws ClassCastException.
        return ((OrderDetailBinding)inflateInternal(inflater, R.layout.activity_order_detail,
                null, false, component));
    }

    /**
     * Inflate with parent order detail binding.
     *
     * @param inflater the inflater
     * @param root the root
     * @param attachToRoot the attach to root
     * @return the order detail binding
     */
    @NonNull
    public static OrderDetailBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as inflate, but root can supply layout params and, with attachToRoot, receive the
        // view.
        return inflateWithParentAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate with parent and component order detail binding.
     *
     * @param inflater the inflater
     * @param root the root
     * @param attachToRoot the attach to root
     * @param component the component
     * @return the order detail binding
     */
    @Deprecated
    @NonNull
    public static OrderDetailBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root. The cast has the same
        // requirement as in inflate.
        return ((OrderDetailBinding)inflateInternal(inflater, R.layout.activity_order_detail,
                root, attachToRoot, component));
    }

    /**
     * Bind order detail binding.
     *
     * @param view the view
     * @return the order detail binding
     */
    public static OrderDetailBinding bind(@NonNull View view) {
        // Binds with the default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind order detail binding.
     *
     * @param view the view
     * @param component the component
     * @return the order detail binding
     */
    @Deprecated
    public static OrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated activity_order_detail layout, and the result is
        // cast as in inflate.
        return (OrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
    }
}
