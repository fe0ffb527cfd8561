/*
 * Concrete binding that fills four text views from an EquipmentInfoBean. The constructor lets
 * ViewDataBinding.mapBindings collect the layout's views into a 17-slot array, passes them to the
 * PropertyEquipmentBinding constructor in its parameter order and schedules a first rebind.
 * setVariable or setEquipmentInfo store the bean and set a dirty bit; executeBindings later takes
 * and clears the bits under the object's lock and copies community name, equipment name, address
 * and number from the bean into the text views.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class EquipmentInfoBinding extends PropertyEquipmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array, 5 to 16; slot 0 is the root and slots 1
     * to 4 are not listed here, so they are filled from the views' binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTitleLayout, 5);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.idTv1, 6);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.line, 7);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.idTv1_1, 8);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.line1_1, 9);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.idTv1_2, 10);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.line1_2, 11);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.idTv2, 12);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvEquipmentStatus, 13);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.line2, 14);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.idTv3, 15);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvCheckRecord, 16);
    }
    // 字段定义。
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bit 0x1 means the bean changed and bit 0x2 means invalidateAll was called; starting at -1
     * sets every bit, so the first check sees pending work.
     */
    private long mDirtyFlags = -1L;

    public EquipmentInfoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 17 is the slot count: root at 0, four tagged text views at 1 to 4, and twelve id-mapped
        // views at 5 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in PropertyEquipmentBinding's parameter order, not in numeric order, so
     * swapping two of the same type would store the wrong view silently.
     */
    private EquipmentInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the binding tags of the tagged views once mapBindings has read them.
        this.departmentText.setTag(null);
        this.equipmentAddressText.setTag(null);
        this.equipmentNameText.setTag(null);
        this.equipmentNoText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes the bean's values, or null
        // text while no bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled; any other id is left unset and reported as false.
        if (3 == variableId) {
            setEquipmentInfo((com.pelmeza.basecore.entity.response.EquipmentInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEquipmentInfo(@androidx.annotation.Nullable com.pelmeza.basecore.entity.response.EquipmentInfoBean Data) {
        this.mEquipmentInfo = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 3, the same id setVariable accepts, then schedules a rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made while bindings run sets a bit
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String equipmentInfo3ComNamePm = null;
        java.lang.String equipmentName = null;
        java.lang.String address = null;
        java.lang.String equipmentNo = null;
        com.pelmeza.basecore.entity.response.EquipmentInfoBean equipmentInfo = this.mEquipmentInfo;

        // Mask 0x3 covers both the bean bit and the invalidate bit. Example: after
        // setEquipmentInfo the flags are 0x1, 0x1 & 0x3 is 1, so the values are read; a null bean
        // leaves all four strings null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (equipmentInfo != null) {
                    equipmentInfo3ComNamePm = equipmentInfo.getCommunityName();
                    equipmentName = equipmentInfo.getEquipmentName();
                    address = equipmentInfo.getAddress();
                    equipmentNo = equipmentInfo.getEquipmentNo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departmentText, equipmentInfo3ComNamePm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.equipmentAddressText, address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.equipmentNameText, equipmentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.equipmentNoText, equipmentNo);
        }
    }
}
