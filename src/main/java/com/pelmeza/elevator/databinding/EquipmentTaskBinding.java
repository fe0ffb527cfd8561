/*
 * Gives code that fills an equipment row final handles to its name, task state and
 * mTvTransferOther texts and two left-and-right text rows, and creates bindings for
 * equipment_item. The inflate methods build the views and the binding together, while bind wraps a
 * view already inflated from that layout.
 */
package com.pelmeza.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.pelmeza.elevator.R;
import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;

/**
 * Base type for the equipment_item layout; one field per view the code reaches.
 */
public abstract class EquipmentTaskBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView tvEquipmentName;
    @androidx.annotation.NonNull
    public final TextView tvTaskState;
    /**
     * Filled from the view with id equipmentTransfer, not from an id of this name.
     */
    @androidx.annotation.NonNull
    public final TextView mTvTransferOther;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout mClrtEndDate;
    @androidx.annotation.NonNull
    public final CommLeftAndRightTextLayout mClrtRemainingDays;

    /**
     * The two text rows share one type, as do the three texts, so only argument order keeps each
     * view in its field.
     */
    protected EquipmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvEquipmentName,
        TextView tvTaskState,
        TextView mTvTransferOther,
        CommLeftAndRightTextLayout mClrtEndDate,
        CommLeftAndRightTextLayout mClrtRemainingDays) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEquipmentName = tvEquipmentName;
        this.tvTaskState = tvTaskState;
        this.mTvTransferOther = mTvTransferOther;
        this.mClrtEndDate = mClrtEndDate;
        this.mClrtRemainingDays = mClrtRemainingDays;
    }

    @androidx.annotation.NonNull
    public static EquipmentTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
        @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; the new view is added to it only when attachToRoot is true.
        return (EquipmentTaskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.equipment_item, root,
            attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static EquipmentTaskBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent is given, so the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    public static EquipmentTaskBinding bind(@androidx.annotation.NonNull View view) {
        // view must be the root of an equipment_item layout for the cast to hold.
        return (EquipmentTaskBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view,
            R.layout.equipment_item);
    }
}
