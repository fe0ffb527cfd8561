/*
 * A concrete binding whose views fill the fields of FeeCollectionApplyInfoBinding. It declares no
 * variables, so binding work reduces to tracking a dirty flag. The public constructor runs
 * mapBindings over the view tree, collecting the root and six views with ids into a seven-slot
 * array. The private constructor then casts and forwards those views, tags the root, and schedules
 * a first rebind.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R2;

public class SettingItemsBinding extends FeeCollectionApplyInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array that mapBindings returns. Slot 0 holds the root,
        // which is why the values start at 1 and the array size below is 7.
        sViewsWithIds.put(R2.ViewIds.typeText, 1);
        sViewsWithIds.put(R2.ViewIds.statusText, 2);
        sViewsWithIds.put(R2.ViewIds.divideLine, 3);
        sViewsWithIds.put(R2.ViewIds.applyUserLayout, 4);
        sViewsWithIds.put(R2.ViewIds.applyUserPhoneLayout, 5);
        sViewsWithIds.put(R2.ViewIds.houseNameLayout, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public SettingItemsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SettingItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Reordering these arguments changes which superclass field
        // receives each view.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[4]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[5]
            , (com.taltatix.baseui.widget.SettingRelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then stores this
        // binding on root so DataBindingUtil.getBinding can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Field initializers run before the constructor body, so -1 is replaced by invalidateAll's 1.
     * hasPendingBindings then reports true until executeBindings sets the flag to 0.
     */
    private long mDirtyFlags = -1;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
