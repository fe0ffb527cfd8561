/*
 * A concrete binding for a layout whose root is a LinearLayout holding six views with ids, and
 * which has no variables or expressions. The public constructor finds the views once by walking
 * the inflated tree with mapBindings, then hands them to ElevatorEquipmentBinding in that class's
 * parameter order. The dirty flag only records that a first pass is pending, and executeBindings
 * clears it without touching any view.
 */
package com.pelmeza.elevator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.pelmeza.elevator.R;

public class FormInfoBinding extends ElevatorEquipmentBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these six
        // ids need the array size of 7 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_floor_by_floor, 1);
        sViewsWithIds.put(R.id.layout_total_floor, 2);
        sViewsWithIds.put(R.id.layout_floor_door_front, 3);
        sViewsWithIds.put(R.id.layout_floor_door_left, 4);
        sViewsWithIds.put(R.id.layout_emergency, 5);
        sViewsWithIds.put(R.id.iv_emergency, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public FormInfoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FormInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken by id, not in slot order. The first view passed is bindings[4], the view
        // with id layout_floor_door_left, and the last is bindings[6], the ImageView iv_emergency.
        super(bindingComponent, root, 0
            , (CommLeftAndRightTextLayout) bindings[4]
            , (CommLeftAndRightTextLayout) bindings[3]
            , (CommLeftAndRightTextLayout) bindings[1]
            , (CommLeftAndRightTextLayout) bindings[2]
            , (CommLeftAndRightTextLayout) bindings[5]
            , (ImageView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the root carried from inflation. setRootTag then stores this binding on
        // the root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports success for any id and stores nothing, since the class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
