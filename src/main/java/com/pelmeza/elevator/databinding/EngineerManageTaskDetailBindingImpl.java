/*
 * Concrete binding for the task-detail layout. The static block builds the index plan that
 * mapBindings follows: slot 0 is the root, slot 1 the operator LinearLayout, slots 2 and 3 two
 * included layouts, and slots 4 to 6 views found by id. The constructor casts that array into the
 * parent's fields, registers both included bindings as children and calls invalidateAll. One long,
 * mDirtyFlags, is guarded by synchronized(this): bit 0x1 records a change reported by the
 * switch-equipment child, and bit 0x2 records a full invalidation. executeBindings clears the
 * flags and runs both children; it writes nothing to this layout's own views.
 */
package com.pelmeza.elevator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelmeza.elevator.BR;
import com.pelmeza.elevator.ElevatorRes;

public class EngineerManageTaskDetailBindingImpl extends EngineerManageTaskDetailBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the count later passed to mapBindings. Each setIncludes call names the
        // slot of the parent view that holds the include, the slot its binding goes into, and its
        // layout id. For example, the include inside slot 0 (the root) lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[]{"elevator_include_engineer_manage_task_detail_top_switch_equipment"},
            new int[]{2},
            new int[]{ElevatorRes.Layout2.elevator_include_engineer_manage_task_detail_top_switch_equipment});
        // This include sits inside slot 1, the operator LinearLayout. Its binding fills slot 3,
        // which the constructor stores in mboundView2.
        sIncludes.setIncludes(1, 
            new String[]{"elevator_layout_engineer_manage_edit_operator"},
            new int[]{3},
            new int[]{ElevatorRes.Layout2.elevator_layout_engineer_manage_edit_operator});
        // Views with these ids are found by id rather than by binding tag and go into slots 4, 5
        // and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ElevatorRes.Id.mCommTitleLayout, 4);
        sViewsWithIds.put(ElevatorRes.Id.mRvInspectionItem, 5);
        sViewsWithIds.put(ElevatorRes.Id.mIvToTop, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.Nullable
    private final TransformFormBinding mboundView2;

    public EngineerManageTaskDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root tree once and returns the 7-slot array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EngineerManageTaskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0, which onFieldChange routes to
        // onChangeSwitchEquipment. The casts must follow the parent constructor's parameter order,
        // not slot order: slot 4 comes first and slot 2 fourth.
        super(bindingComponent, root, 1
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.pelmeza.elevator.databinding.LossStatusBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Views that were found through binding tags get the tag cleared after mapping, which
        // leaves the tag free for other code.
        this.mLLOperator.setTag(null);
        // Registering a contained binding ties the child to this parent, so the child's rebind
        // requests are handled through this binding.
        setContainedBinding(this.mLayoutSwitchEquipment);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.pelmeza.elevator.databinding.TransformFormBinding) bindings[3];
        setContainedBinding(this.mboundView2);

        // Tags the root with this binding, so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // This call must come after every field is assigned, because invalidateAll dereferences
        // both child bindings.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 and forwards the invalidation to both children. Only then does
     * it schedule one rebind for the whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        this.mLayoutSwitchEquipment.invalidateAll();
        this.mboundView2.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own flags are non-zero, checked under the lock, or if
     * either child still has pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mLayoutSwitchEquipment.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Both children receive the same lifecycle owner as this binding, so LiveData in the included
     * layouts observes with that lifecycle.
     */
    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mLayoutSwitchEquipment.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSwitchEquipment((com.pelmeza.elevator.databinding.LossStatusBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks bit 0x1 and returns true. Any other field id returns false, which means
     * no rebind is requested for it.
     */
    private boolean onChangeSwitchEquipment(com.pelmeza.elevator.databinding.LossStatusBinding SwitchEquipment, int fieldId) {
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
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.mLayoutSwitchEquipment);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.mboundView2);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SwitchEquipment
        flag 1 (0x2L): null
    flag mapping end*/
}
