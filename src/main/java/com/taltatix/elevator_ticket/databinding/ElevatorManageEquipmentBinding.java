/*
 * Holds typed references to the views of the equipment layout R2.layout.z1, together with a
 * nullable ElevatorManageEquipmentBean. Writing the bean into the views is left to subclasses
 * through the abstract setItem. The static inflate and bind factories all end in ViewDataBinding
 * with that one layout id, using the default binding component unless one is passed. A concrete
 * subclass fills the view fields through the protected constructor, and callers set the bean
 * afterwards.
 */
package com.taltatix.elevator_ticket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.elevator.entity.ElevatorManageEquipmentBean;
import com.taltatix.elevator_ticket.R2;

public abstract class ElevatorManageEquipmentBinding extends ViewDataBinding {

    /**
     * Bean read by the subclass during its binding pass; assigning it directly sets no dirty flag,
     * so the views would not refresh until something else requests a rebind.
     */
    @Bindable
    protected ElevatorManageEquipmentBean item;

    @NonNull
    public final TextView checkRecordText;

    @NonNull
    public final TextView departmentText;

    @NonNull
    public final TextView equipmentAddressText;

    @NonNull
    public final TextView equipmentNameText;

    @NonNull
    public final TextView equipmentNoText;

    @NonNull
    public final TextView equipmentStatusText;

    @NonNull
    public final TextView fifthIdText;

    @NonNull
    public final View firstDivider;

    @NonNull
    public final TextView firstIdText;

    @NonNull
    public final TextView fourthIdText;

    @NonNull
    public final View fourthDivider;

    @NonNull
    public final View secondDivider;

    @NonNull
    public final TextView secondIdText;

    @NonNull
    public final CommTitleLayout titleLayout;

    @NonNull
    public final TextView thirdIdText;

    @NonNull
    public final View thirdDivider;

    /**
     * Parameter names differ from field names (idTv2 becomes fourthIdText, line becomes
     * firstDivider), so the assignments below, not the names, decide which view lands in which
     * field.
     */
    protected ElevatorManageEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView idTv1
        , TextView idTv11
        , TextView idTv12
        , TextView idTv2
        , TextView idTv3
        , View line
        , View line11
        , View line12
        , View line2
        , CommTitleLayout mTitleLayout
        , TextView mTvCheckRecord
        , TextView mTvDepartment
        , TextView mTvEquipmentAddress
        , TextView mTvEquipmentName
        , TextView mTvEquipmentNo
        , TextView mTvEquipmentStatus
    ) {
        // ViewDataBinding must be initialised first; the final view fields can only be assigned
        // after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIdText = idTv1;
        this.secondIdText = idTv11;
        this.thirdIdText = idTv12;
        this.fourthIdText = idTv2;
        this.fifthIdText = idTv3;
        this.firstDivider = line;
        this.secondDivider = line11;
        this.thirdDivider = line12;
        this.fourthDivider = line2;
        this.titleLayout = mTitleLayout;
        this.checkRecordText = mTvCheckRecord;
        this.departmentText = mTvDepartment;
        this.equipmentAddressText = mTvEquipmentAddress;
        this.equipmentNameText = mTvEquipmentName;
        this.equipmentNoText = mTvEquipmentNo;
        this.equipmentStatusText = mTvEquipmentStatus;
    }

    /**
     * The shown implementation stores the bean, marks it dirty and requests a rebind; null is
     * accepted and leads to null texts in the bound views.
     */
    public abstract void setItem(@Nullable ElevatorManageEquipmentBean Item);

    @Nullable
    public ElevatorManageEquipmentBean getItem() {
        return item;
    }

    /**
     * Uses the default component, no parent and no attachment, so the caller must add the returned
     * root to a hierarchy itself.
     */
    @NonNull
    public static ElevatorManageEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ElevatorManageEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ElevatorManageEquipmentBinding) ViewDataBinding.inflateInternal(inflater, R2.layout.z1, null, false, component);
    }

    /**
     * With a parent, the layout params come from root; attachToRoot true also adds the inflated
     * view to root.
     */
    @NonNull
    public static ElevatorManageEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ElevatorManageEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (ElevatorManageEquipmentBinding) ViewDataBinding.inflateInternal(inflater, R2.layout.z1,
                root, attachToRoot, component);
    }

    /**
     * Wraps a view that was already inflated from the same layout id that inflate uses.
     */
    public static ElevatorManageEquipmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ElevatorManageEquipmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ElevatorManageEquipmentBinding) ViewDataBinding.bind(component, view, R2.layout.z1);
    }
}
