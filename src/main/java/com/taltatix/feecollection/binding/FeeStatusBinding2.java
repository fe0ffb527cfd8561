/*
 * Concrete binding for a layout that declares no variables: it maps the root LinearLayout and
 * three id'd child views out of the inflated tree and passes the children to the base class. Its
 * only state is a dirty flag; construction sets it and requests a rebind, executeBindings clears
 * it without touching any view, and hasPendingBindings reports whether that clear is still to
 * come.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R2;

public class FeeStatusBinding2 extends FeeStatusBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // 1, 2 and 3 are slot numbers in the array mapBindings builds; the casts in the private
        // constructor assume exactly these slots.
        sViewsWithIds.put(R2.ViewIds.FEE_STATUS_VIEW_1, 1);
        sViewsWithIds.put(R2.ViewIds.FEE_STATUS_VIEW_2, 2);
        sViewsWithIds.put(R2.ViewIds.FEE_STATUS_VIEW_3, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FeeStatusBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 holds the root layout, and slots 1 to 3 hold the views whose ids are
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FeeStatusBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base class in the order 1, 3, 2, so slot 3 must hold the RecyclerView
        // and slot 2 the TextView, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
