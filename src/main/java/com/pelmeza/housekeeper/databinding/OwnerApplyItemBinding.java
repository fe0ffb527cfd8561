/*
 * Concrete data binding for a layout of eleven mapped views, a Guideline and ten TextViews, which
 * are passed to the ItemOwnerCertificationBinding base class. Construction maps the views from the
 * root, hands them up, tags the root and marks the binding dirty. There are no bound expressions,
 * so executeBindings only clears that mark.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

/**
  * A concrete binding.
  *
 */
public class OwnerApplyItemBinding extends ItemOwnerCertificationBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
    null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 11 hold the mapped views; slot 0 is the root, so mapBindings is asked for 12
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mGuideline, 1);
        sViewsWithIds.put(R.id.mIdOwnerType, 2);
        sViewsWithIds.put(R.id.mTvOwnerType, 3);
        sViewsWithIds.put(R.id.mIdApplyUserName, 4);
        sViewsWithIds.put(R.id.mTvApplyUserName, 5);
        sViewsWithIds.put(R.id.mIdApplyHouseName, 6);
        sViewsWithIds.put(R.id.mTvApplyHouseName, 7);
        sViewsWithIds.put(R.id.mIdApplyHouseSN, 8);
        sViewsWithIds.put(R.id.mTvApplyHouseSN, 9);
        sViewsWithIds.put(R.id.mIdApplyDate, 10);
        sViewsWithIds.put(R.id.mTvApplyDate, 11);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public OwnerApplyItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OwnerApplyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor, not the slots: after the Guideline from slot 1
        // come the mId views from slots 10, 6, 8, 4, 2 and then the mTv views from slots 11, 7, 9,
        // 5, 3. Both runs go ApplyDate, ApplyHouseName, ApplyHouseSN, ApplyUserName, OwnerType,
        // and one wrong index puts a view in the wrong field without a compile error.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The dirty mark stays set until executeBindings runs, keeping hasPendingBindings
                // true in between.
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change notification ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
