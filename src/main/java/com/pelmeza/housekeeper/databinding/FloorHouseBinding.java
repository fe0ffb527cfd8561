/*
 * Concrete binding for a floor row: a floor-name TextView and a house RecyclerView, both found by
 * id, under a LinearLayout root. It binds no variables and observes no fields, so its dirty flag
 * only records that a rebind was requested. invalidateAll sets the flag, executeBindings clears
 * it, and hasPendingBindings reports whether it is set.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;

public class FloorHouseBinding extends MeterReadingAddressFloorBinding {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // These ids fill slots 1 and 2 of the array returned by mapBindings; slot 0 is the root.
        viewIds.put(R.id.mTvFloorName, 1);
        viewIds.put(R.id.mRvHouse, 2);
    }
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, so a fresh instance counts as pending even before the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    public FloorHouseBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // The 3 tells mapBindings to build a three-slot array: [0] root, [1] floor name, [2] house
        // list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports every variable id as set without storing the value.
        return true;
    }
    private FloorHouseBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags root with this binding, so the binding can be found from the view later.
        setRootTag(root);
        // Marks the binding pending. The rebind that follows only resets the flag.
        invalidateAll();
    }
}
