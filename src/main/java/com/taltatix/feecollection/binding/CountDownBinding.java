/*
 * Binds a layout whose root is a LinearLayout holding one TextView with id
 * R2.ViewIds.mTvCountDown. The public constructor scans the inflated root once with mapBindings.
 * The private constructor then casts the found views, hands the TextView to the
 * CountDownLayoutBinding superclass and tags the root with this binding. No variables or
 * observable fields are bound, so the dirty flag is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the object's lock.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R2;

public class CountDownBinding extends CountDownLayoutBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // binding index of each view that has an id
        viewIndexMap.put(R2.ViewIds.mTvCountDown, 1);
    }
    @androidx.annotation.NonNull
    private final LinearLayout container;

    public CountDownBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 2 is one slot for the root (index 0) plus one for the single id in viewIndexMap
        // (index 1); it must grow if ids are added to the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewIndexMap));
    }
    private CountDownBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.container = (LinearLayout) bindings[0];
        // Clears the tag the layout put on the container, which mapBindings used to find it, so
        // that setRootTag can make the root carry this binding instead.
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind; because nothing is bound, the resulting
        // executeBindings only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
            this.pendingFlags = 0;
        }
    }
    // dirty flag
    private  long pendingFlags = 0xffffffffffffffffL;
}
