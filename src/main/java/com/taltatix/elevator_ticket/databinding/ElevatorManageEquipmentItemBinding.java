/*
 * Concrete binding for the equipment layout. It maps the inflated hierarchy into a bindings array,
 * hands those views to the abstract parent, and copies four string properties of the bound bean
 * into text views. setItem and invalidateAll only raise bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the same lock and writes the texts. The
 * flags start at -1, so the first pass after construction binds even before any bean is set.
 */
package com.taltatix.elevator_ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.elevator.entity.ElevatorManageEquipmentBean;
import com.taltatix.elevator_ticket.BR;
import com.taltatix.elevator_ticket.R2;

public class ElevatorManageEquipmentItemBinding extends ElevatorManageEquipmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views with no binding expression to slots 5 to 16 of the bindings array; slot 0
     * is the root, and slots 1 to 4 hold the four text views that receive bean values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R2.Id.gc, 5);
        sViewsWithIds.put(R2.Id.N4, 6);
        sViewsWithIds.put(R2.Id.l6, 7);
        sViewsWithIds.put(R2.Id.O4, 8);
        sViewsWithIds.put(R2.Id.n6, 9);
        sViewsWithIds.put(R2.Id.P4, 10);
        sViewsWithIds.put(R2.Id.o6, 11);
        sViewsWithIds.put(R2.Id.Q4, 12);
        sViewsWithIds.put(R2.Id.kd, 13);
        sViewsWithIds.put(R2.Id.p6, 14);
        sViewsWithIds.put(R2.Id.R4, 15);
        sViewsWithIds.put(R2.Id.wc, 16);
    }

    // 0x1: bound item changed, 0x2: full rebind pending
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mRootLayout;

    public ElevatorManageEquipmentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 sizes the bindings array for slots 0 to 16, which are the indices the private
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(@Nullable ElevatorManageEquipmentBean Data) {
        item = Data;
        // Setting the bit under the lock means a pass that is clearing the flags at the same
        // moment either sees the bit or leaves it set for the next pass.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.d);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial -1, means a change has not yet been written to the
        // views.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; 2 still falls inside the 0x3 mask, so the next pass
            // rewrites every bound text.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Copying and zeroing in one locked block lets a setItem that arrives during this pass set
        // a fresh bit and trigger another pass, so the change is not swallowed.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ElevatorManageEquipmentBean data = this.item;
        String strEquipmentName = null;
        String strEquipmentNo = null;
        String strCommunityName = null;
        String strAddress = null;

        // With a null bean all four strings stay null; for example, after setItem(null) the
        // department, address, name and number texts are all set to null on the next pass.
        if ((dirtyFlags & 0x3L) != 0) {


                if (data != null) {
                    // read Data.getEquipmentNo()
                    strEquipmentNo = data.getEquipmentNo();
                    // read Data.getCommunityName()
                    strCommunityName = data.getCommunityName();
                    // read Data.getEquipmentName()
                    strEquipmentName = data.getEquipmentName();
                    // read Data.getAddress()
                    strAddress = data.getAddress();
                }
        }
        // Only these four views depend on the bean; the other text views and dividers keep
        // whatever the layout or other code gave them.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.departmentText, strCommunityName);
            TextViewBindingAdapter.setText(this.equipmentAddressText, strAddress);
            TextViewBindingAdapter.setText(this.equipmentNameText, strEquipmentName);
            TextViewBindingAdapter.setText(this.equipmentNoText, strEquipmentNo);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.d is recognised; any other id returns false and leaves item unchanged, and a
        // value of another type fails the cast with ClassCastException.
        if (BR.d == variableId) {
            setItem((ElevatorManageEquipmentBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private ElevatorManageEquipmentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            , (CommTitleLayout) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        // These views carried the layout's binding tags, which are no longer needed once
        // mapBindings has placed them in the array.
        this.departmentText.setTag(null);
        this.equipmentAddressText.setTag(null);
        this.equipmentNameText.setTag(null);
        this.equipmentNoText.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Stores this binding on the root so it can be found from that view; invalidateAll then
        // schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
