/*
 * Binds the inflated elevator info layout for data binding. The public constructor has
 * ViewDataBinding.mapBindings collect the root and seventeen id-mapped views into an 18-slot
 * array, then casts them into the ElevatorFormBindingBase constructor and tags the root. The class
 * declares no variables or observed fields, so dirtyFlags only records whether a binding pass is
 * pending: invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * changing any view.
 */
package com.taltatix.elevator_ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.elevator_ticket.R;

public class ElevatorInfoBinding extends ElevatorFormBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Each id maps to its slot in the bindings array, here slots 1 to 17; slot 0 holds the
        // root layout.
        viewIdMap.put(R.id.guideline, 1);
        viewIdMap.put(R.id.sv_content, 2);
        viewIdMap.put(R.id.SRL_elevator_code, 3);
        viewIdMap.put(R.id.tv_elevator_code, 4);
        viewIdMap.put(R.id.SRL_belong_area, 5);
        viewIdMap.put(R.id.SRL_belong_area_title, 6);
        viewIdMap.put(R.id.SRL_belong_area_content, 7);
        viewIdMap.put(R.id.SRL_elevator_name, 8);
        viewIdMap.put(R.id.SRL_elevator_name_title, 9);
        viewIdMap.put(R.id.SRL_elevator_name_content, 10);
        viewIdMap.put(R.id.SRL_elevator_material_code, 11);
        viewIdMap.put(R.id.SRL_elevator_material_code_title, 12);
        viewIdMap.put(R.id.SRL_elevator_material_code_content, 13);
        viewIdMap.put(R.id.SRL_plate_code, 14);
        viewIdMap.put(R.id.SRL_plate_code_title, 15);
        viewIdMap.put(R.id.SRL_plate_code_content, 16);
        viewIdMap.put(R.id.SRL_elevator_brand, 17);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starting at -1 makes the binding read as pending from construction, before invalidateAll
     * sets the flag to 1.
     */
    private long dirtyFlags = -1;

    public ElevatorInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size, slots 0 to 17, so it must stay one more than the highest slot in
        // viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewIdMap));
    }

    private ElevatorInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View)bindings[3]
            , (View)bindings[6]
            , (View)bindings[9]
            , (View)bindings[12]
            , (View)bindings[15]
            , (TextView)bindings[4]
            , (TextView)bindings[7]
            , (TextView)bindings[13]
            , (TextView)bindings[10]
            , (ImageView)bindings[17]
            , (TextView)bindings[5]
            , (AppCompatEditText) bindings[8]
            , (TextView)bindings[14]
            , (AppCompatEditText) bindings[11]
            , (TextView)bindings[16]
            , (TextView)bindings[2]
            , (Guideline) bindings[1]);

        // Slot 0 is the root layout that mapBindings placed there.
        this.rootLayout = (LinearLayout) bindings[0];

        this.rootLayout.setTag(null);

        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);

        // Marks the binding pending and schedules the first executeBindings pass.
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {

        // Reads dirtyFlags under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {


            // Returns true for any variableId, although no variable is stored.
            return true;

    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag, because there are no expressions to apply.
            this.dirtyFlags = 0;
        }

    }
}
