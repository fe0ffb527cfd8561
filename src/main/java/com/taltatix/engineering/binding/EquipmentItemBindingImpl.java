/*
 * Binds a seven-slot item view tree to the InspectionItemBinding2 fields: mapBindings places the
 * root in slot 0 and six views found by id in slots 1 to 6, and the constructor passes them to the
 * superclass. There are no included layouts, observed fields or variables, so mDirtyFlags only
 * moves between dirty and clean, and executeBindings merely clears it.
 */
package com.taltatix.engineering.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class EquipmentItemBindingImpl extends InspectionItemBinding2  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.taltatix.engineering.R2.Id.tv_title, 1);
        sViewsWithIds.put(com.taltatix.engineering.R2.Id.divide_view, 2);
        sViewsWithIds.put(com.taltatix.engineering.R2.Id.iv_icon, 3);
        sViewsWithIds.put(com.taltatix.engineering.R2.Id.tv_info, 4);
        sViewsWithIds.put(com.taltatix.engineering.R2.Id.tv_name, 5);
        sViewsWithIds.put(com.taltatix.engineering.R2.Id.tv_status, 6);
    }
    // pending-change flags; non-zero means bindings are pending
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public EquipmentItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EquipmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, so onFieldChange returns false for every change. The
        // casts follow the superclass parameter order; for example, divide_view from slot 2 comes
        // first and tv_title from slot 1 comes last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and requests the first rebind.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any variable id, returning true without storing it.
        boolean variableSet = true;
            return variableSet;
    }

}
