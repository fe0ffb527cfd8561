/*
 * Binds a three-slot layout. mapBindings puts the root LinearLayout in slot 0 and two tagged views
 * in slots 1 and 2. The base class receives a TextView from slot 2 and a plain View from slot 1.
 * The root is kept privately in mboundView0, since the base exposes no field for it. No variables
 * or observable fields exist, so rebinds just clear a dirty flag.
 */
package com.taltatix.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.inventory.R;

public class TempSaveBottomBindingImpl extends TagItemBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only two ids are tabled, so slots 1 and 2 plus the root make the count of 3 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLogPrint, 1);
        sViewsWithIds.put(R.id.btnSubmit, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public TempSaveBottomBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TempSaveBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to TextView and slot 1 only to View, so the view at slot 2 must be a
        // TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // The root is stored here because the base constructor takes only the two tagged views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the inflation tag from the root after mapBindings has read it.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Lowers the flag from all bits to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return (mDirtyFlags != 0) ;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, every change callback answers false.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, so hasPendingBindings reads false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
