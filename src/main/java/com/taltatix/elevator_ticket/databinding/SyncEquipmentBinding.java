/*
 * Declares the typed view holder for the sync equipment layout: five CommLeftAndRightTextLayout
 * rows and a title text view, each public final and assigned once in the protected constructor.
 * Callers get an instance through bind, for a view already inflated from that layout, or through
 * inflate, which creates the view tree. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated ones. Those supply the sync
 * equipment layout id and cast the result to this type.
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

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.elevator_ticket.R2;

/**
 * Abstract: a concrete subclass performs the view lookup and passes the views it finds to the
 * protected constructor.
 */
public abstract class SyncEquipmentBinding extends ViewDataBinding {

    @NonNull
    public final CommLeftAndRightTextLayout mClrtSyncEquipmentAddress;
    @NonNull
    public final CommLeftAndRightTextLayout mClrtSyncEquipmentCode;
    @NonNull
    public final CommLeftAndRightTextLayout mClrtSyncEquipmentMaintenanceUnit;
    @NonNull
    public final CommLeftAndRightTextLayout mClrtSyncEquipmentName;
    @NonNull
    public final CommLeftAndRightTextLayout mClrtSyncOrderCode;
    @NonNull
    public final TextView mTvSyncEquipmentTitle;

    public static SyncEquipmentBinding bind(@NonNull View view) {
        // Same as the deprecated two-argument form with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SyncEquipmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Expects a view whose tree came from the sync equipment layout. The cast relies on
        // DataBindingUtil returning the binding for that id.
        return (SyncEquipmentBinding) bind(bindingComponent, view, R2.LayoutIds.sync_equipment);
    }

    @NonNull
    public static SyncEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached; the caller adds the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SyncEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SyncEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate path ends here or in the overload below, and both call inflateInternal
        // with the same layout id.
        return (SyncEquipmentBinding) inflateInternal(inflater, R2.LayoutIds.sync_equipment, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SyncEquipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SyncEquipmentBinding) inflateInternal(inflater, R2.LayoutIds.sync_equipment, null, false, bindingComponent);
    }

    /**
     * The parameter order fixes which view each field receives, so a subclass must pass the views
     * in this order.
     */
    protected SyncEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount, CommLeftAndRightTextLayout mClrtSyncEquipmentAddress, CommLeftAndRightTextLayout mClrtSyncEquipmentCode, CommLeftAndRightTextLayout mClrtSyncEquipmentMaintenanceUnit, CommLeftAndRightTextLayout mClrtSyncEquipmentName, CommLeftAndRightTextLayout mClrtSyncOrderCode, TextView mTvSyncEquipmentTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mClrtSyncEquipmentAddress = mClrtSyncEquipmentAddress;
        this.mClrtSyncEquipmentCode = mClrtSyncEquipmentCode;
        this.mClrtSyncEquipmentMaintenanceUnit = mClrtSyncEquipmentMaintenanceUnit;
        this.mClrtSyncEquipmentName = mClrtSyncEquipmentName;
        this.mClrtSyncOrderCode = mClrtSyncOrderCode;
        this.mTvSyncEquipmentTitle = mTvSyncEquipmentTitle;
    }

}
