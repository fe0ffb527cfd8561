/*
 * Binds a layout whose root is a DrawerLayout and which includes a search bar layout, and passes
 * the found views up to ActivityAdvanceChargeChooseHouseBinding. The static tables tell
 * mapBindings where the include sits and which views to record by id. The constructor then clears
 * tags, links the included binding and schedules a first rebind. A dirty mask, guarded by this
 * object's lock, records pending work; executeBindings clears it and forwards binding to the
 * included search bar.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FeeCalledBinding extends ActivityAdvanceChargeChooseHouseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        // Six slots in the bindings array: 0 is the root, 1 is the LinearLayout holding the
        // include, 2 is the included search bar, and 3 to 5 are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"fee_called_include_choose_house_phone_type_search_layout"},
            new int[] {2},
            new int[] {com.taltatix.guanjia.R.layout.fee_called_include_choose_house_phone_type_search_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mCommTitleLayout, 3);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mFrameLayout, 4);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mFilterFragment, 5);
    }
    /**
     * Starts with every bit set, so the object counts as dirty before invalidateAll first runs.
     */
    private long mDirtyFlags = -1L;

    public FeeCalledBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FeeCalledBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (com.taltatix.fee_called.databinding.SearchBarBinding) bindings[2]
            );
        // Clears the tag on the mapped root view; the same is done for the LinearLayout below.
        this.drawerLayout.setTag(null);
        // Links the included search bar binding to this one as its container.
        setContainedBinding(this.includeSearch);
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2 instead of OR-ing into it, then also invalidates the
                // included bar, so one call marks both for a full rebind.
                mDirtyFlags = 0x2L;
        }
        includeSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit or the included bar has
            // pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSearch((com.taltatix.fee_called.databinding.SearchBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSearch(com.taltatix.fee_called.databinding.SearchBarBinding IncludeSearch, int fieldId) {
        // Only field id 0 sets bit 0x1; other field ids return false and leave the mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included bar observes LiveData under the same lifecycle.
        this.includeSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the mask under the lock, so changes that arrive while binding runs
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeSearch);
    }
}
