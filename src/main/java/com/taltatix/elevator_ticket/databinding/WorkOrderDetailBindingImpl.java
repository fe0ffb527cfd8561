/*
 * Concrete binding for the work-order detail layout. The public constructor resolves all 35 views
 * in one mapBindings pass and hands them by array slot to the WorkOrderDetailBinding superclass.
 * It keeps the included elevator_ticket_layout_sync_equipment_info layout as a nested binding:
 * invalidateAll, setLifecycleOwner, hasPendingBindings and executeBindings each also act on it,
 * and its change notices arrive through onFieldChange. The methods share mDirtyFlags, guarded by
 * synchronized(this): 0x1 records a change from the nested binding, 0x2 records a full
 * invalidation, and executeBindings resets it to zero.
 */
package com.taltatix.elevator_ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taltatix.elevator_ticket.BR;

public class WorkOrderDetailBindingImpl extends WorkOrderDetailBinding  {

    /**
     * sIncludes and sViewsWithIds are built once per class and shared by all instances;
     * mapBindings reads them to fill one 35-slot array per binding.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 35 must equal the count given to mapBindings. As setIncludes declares, slot 0 holds
        // the root, slot 1 holds the LinearLayout containing the include, and slot 2 holds the
        // included layout's binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(
            1, new String[]{"elevator_ticket_layout_sync_equipment_info"},
            new int[]{2}, new int[]{com.taltatix.elevator_ticket.R.layout.elevator_ticket_layout_sync_equipment_info});
        // Maps each view id to its slot, filling slots 3 through 34; the superclass constructor
        // call below picks each view out of the array by these same indices, so the two lists must
        // stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltatix.elevator_ticket.R.id.detail_guide_line, 3);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R.id.detail_label1, 4);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R.id.detail_value2, 5);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R.id.detail_value1, 6);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R.id.detail_divide_line1, 7);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R.id.detail_setting2, 8);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R.id.detail_setting3, 9);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R.id.detail_setting1, 10);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R.id.detail_label4, 11);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R.id.detail_value4, 12);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R.id.detail_divide_line2, 13);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R.id.detail_setting4, 14);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R.id.detail_label6, 15);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R.id.detail_value8, 16);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R.id.detail_value9, 17);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R.id.detail_value7, 18);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R.id.detail_value6, 19);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R.id.detail_divide_line3, 20);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R.id.detail_divide_line4, 21);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R.id.detail_label2, 22);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R.id.detail_value3, 23);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R.id.detail_divide_line5, 24);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R.id.detail_edit_item1, 25);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R.id.detail_label5, 26);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R.id.detail_value5, 27);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R.id.detail_divide_line6, 28);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R.id.detail_label3, 29);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R.id.detail_list, 30);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R.id.detail_group, 31);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R.id.detail_divide_line7, 32);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R.id.detail_edit_item2, 33);
        sViewsWithIds.put(com.taltatix.elevator_ticket.R.id.detail_edit_item3, 34);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;

    public WorkOrderDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private WorkOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields, and it matches the single case 0 in
        // onFieldChange for the included binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (com.taltatix.elevator_ticket.databinding.SyncEquipmentBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.taltatix.baseui.widget.WorkOrderEditItemWidget) bindings[25]
            , (com.taltatix.baseui.widget.WorkOrderEditItemWidget) bindings[33]
            , (com.taltatix.baseui.widget.WorkOrderEditItemWidget) bindings[34]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[10]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[8]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[9]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        // Clearing the tags through which mapBindings located these views leaves those tags free
        // for other use.
        this.llSyncEquipmentInfo.setTag(null);
        // Registers the included binding as a child, so its changes and rebinding flow through
        // this binding.
        setContainedBinding(this.layoutSyncEquipmentInfo);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so that DataBindingUtil.getBinding(root) can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them: the initial all-bits value, or
                // a pending 0x1, becomes 0x2, which still marks the binding dirty.
                mDirtyFlags = 0x2L;
        }
        layoutSyncEquipmentInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock and releases the lock before asking the included
            // binding, so the locks of the two bindings are never held together.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSyncEquipmentInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutSyncEquipmentInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Stores nothing and returns true for every id, including ids unknown to this binding.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the included binding registered by setContainedBinding; any other id
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSyncEquipmentInfo((com.taltatix.elevator_ticket.databinding.SyncEquipmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSyncEquipmentInfo(com.taltatix.elevator_ticket.databinding.SyncEquipmentBinding LayoutSyncEquipmentInfo, int fieldId) {
        // Only BR._all counts. Returning true makes ViewDataBinding schedule a rebind, and the 0x1
        // bit keeps hasPendingBindings true until then; for example, flags of 0x2 after
        // invalidateAll become 0x3 here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work starts, so a change reported while
            // executeBindingsOn runs sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // The included layout's pending bindings are the only work done here.
        executeBindingsOn(this.layoutSyncEquipmentInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSyncEquipmentInfo
    flag mapping end*/
}
