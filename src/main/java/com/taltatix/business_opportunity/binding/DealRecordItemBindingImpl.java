/*
 * Concrete binding for the deal record item layout. It finds each identified view once and hands
 * the views to the parent's fields. No variables or observed fields exist, so the dirty-flag cycle
 * only clears its single full-refresh bit and writes nothing to any view.
 */
package com.taltatix.business_opportunity.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.taltatix.business_opportunity.R2;

public class DealRecordItemBindingImpl extends DealRecordItemBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // null because the layout includes no other layouts.
        sIncludes = null;
        // Maps view ids to slots 1–14; slot 0 is the root ConstraintLayout, which is found without
        // an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.Id.verticalGuideLine, 1);
        sViewsWithIds.put(R2.Id.mTvDate, 2);
        sViewsWithIds.put(R2.Id.mTvTime, 3);
        sViewsWithIds.put(R2.Id.mTopLine, 4);
        sViewsWithIds.put(R2.Id.mBottomLine, 5);
        sViewsWithIds.put(R2.Id.dian, 6);
        sViewsWithIds.put(R2.Id.mTvNode, 7);
        sViewsWithIds.put(R2.Id.mTvDealPerson, 8);
        sViewsWithIds.put(R2.Id.mIdState, 9);
        sViewsWithIds.put(R2.Id.mTvState, 10);
        sViewsWithIds.put(R2.Id.mIdDealType, 11);
        sViewsWithIds.put(R2.Id.mTvDealType, 12);
        sViewsWithIds.put(R2.Id.mIdRemark, 13);
        sViewsWithIds.put(R2.Id.mTvRemark, 14);
    }
    @androidx.annotation.NonNull
    private final ConstraintLayout clRoot;

    public DealRecordItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 15 slots: the root plus the 14 identified views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DealRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0: nothing is observed, so onFieldChange is never given a field to
        // handle. Casts follow the parent constructor order, e.g. dot comes from slot 6 and
        // verticalGuideline from slot 1.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (View) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (View) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (Guideline) bindings[1]
            );
        this.clRoot = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag once the root has been mapped.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Schedules one pass; it only resets the flags, since no expressions exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the single full-refresh bit that this layout defines.
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; all view content here is set by callers through the public
        // fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
