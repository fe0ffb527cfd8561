/*
 * Binds an OwnerDetailResponse.Data.VehicleAccessRecord to a list item by copying its plate
 * number, position and time into three text views. mDirtyFlags, guarded by synchronized(this),
 * uses 0x1 for a record change set by setVehicleAccessRecord and 0x2 for a full refresh set by
 * invalidateAll. executeBindings takes and clears the flags and reads the getters only for a
 * non-null record. It then writes all three texts whenever either bit is set. setVariable sends
 * variable id 8 to the setter, which fires notifyPropertyChanged with the same id and requests a
 * rebind.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class VehicleAccessRecordItemBinding2 extends VehicleAccessRecordItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout is a bound view reached by its tag, so no view is
     * located by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * With -1L every bit is set until the constructor's invalidateAll replaces it with 0x2L.
     */
    private long mDirtyFlags = -1L;

    public VehicleAccessRecordItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 is the root in slot 0 plus the three bound text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long diffs = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter call during the pass queues
            // another pass rather than being dropped.
            diffs = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelmeza.housekeeper.entity.response.OwnerDetailResponse.Data.VehicleAccessRecord vehicleAccessRecordJavaLangObjectNull = vehicleAccessRecord;
        java.lang.String vehicleAccessRecordPlateNumber = null;
        java.lang.String vehicleAccessRecordPosition = null;
        boolean vehicleAccessRecordJavaLangObjectNull_1 = false;
        java.lang.String vehicleAccessRecordTime = null;

        vehicleAccessRecordJavaLangObjectNull_1 = (vehicleAccessRecordJavaLangObjectNull) != (null);
        // Both bits lead to the same work here: the first pass (0x2) and a record change (0x1)
        // both read the getters. With a null record the three strings stay null.
        if ((diffs & 0x3L) != 0 && vehicleAccessRecordJavaLangObjectNull_1) {
            // read vehicleAccessRecord.plateNumber
            vehicleAccessRecordPlateNumber = vehicleAccessRecordJavaLangObjectNull.getPlateNumber();
            // read vehicleAccessRecord.position
            vehicleAccessRecordPosition = vehicleAccessRecordJavaLangObjectNull.getPosition();
            // read vehicleAccessRecord.time
            vehicleAccessRecordTime = vehicleAccessRecordJavaLangObjectNull.getTime();
        }
        // Runs even when the record is null, so all three text views receive null.
        if ((diffs & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.plateNumberText, vehicleAccessRecordPlateNumber);
            TextViewBindingAdapter.setText(this.positionText, vehicleAccessRecordPosition);
            TextViewBindingAdapter.setText(this.timeText, vehicleAccessRecordTime);
        }
    }

    @Override
    public void setVehicleAccessRecord(@Nullable com.pelmeza.housekeeper.entity.response.OwnerDetailResponse.Data.VehicleAccessRecord VehicleAccessRecord) {
        // The record is stored before the flag is set, so the pass that the flag triggers sees it.
        this.vehicleAccessRecord = VehicleAccessRecord;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 8 is the same id that setVariable handles, so notifications and setVariable refer to one
        // variable.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 8 returns false, because the layout declares only this one variable.
        switch (variableId) {
            case 8: {
                setVehicleAccessRecord((com.pelmeza.housekeeper.entity.response.OwnerDetailResponse.Data.VehicleAccessRecord) variable);
                return true;

            }

        }
        return false;

    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked; the local field count passed to the superclass is 0.
        return false;

    }

    private VehicleAccessRecordItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 go to the superclass in its parameter order, which executeBindings
        // reads as plateNumberText, positionText and timeText.
        super(bindingComponent, root, 0

                                        , (android.widget.TextView) bindings[1]

                                        , (android.widget.TextView) bindings[2]

                                        , (android.widget.TextView) bindings[3]

                                );        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each bound view has its tag cleared after mapping.
        this.plateNumberText.setTag(null);
        this.positionText.setTag(null);
        this.timeText.setTag(null);
        // Links this binding to the root view so later lookups through that view find it.
        setRootTag(root);
        // Runs last: it sets 0x2 and requests the first pass once every field exists.
        invalidateAll();

    }

}
