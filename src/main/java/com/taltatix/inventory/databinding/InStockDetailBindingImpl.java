/*
 * Builds the in-stock detail binding. The constructor fills a 28-entry array with mapBindings,
 * passes 27 of those views to InStockDetailBinding and keeps the root ConstraintLayout locally. It
 * then marks itself dirty and requests a rebind. The layout has no variables and no observed
 * fields, so each rebind cycle only resets mDirtyFlags to zero, and hasPendingBindings reports
 * whether that has happened since the last invalidateAll.
 */
package com.taltatix.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class InStockDetailBindingImpl extends InStockDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers decide where each view lands in bindings[]. For example, mTvInOrderNum maps
        // to 6, so bindings[6] becomes the tvInOrderNum argument of the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.verticalGuideLine, 1);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.mIdTitle, 2);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.mTvTitle, 3);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.mDivideLine, 4);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.mIdInOrderNum, 5);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.mTvInOrderNum, 6);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.mTvOrderStatus, 7);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.mIdInDate, 8);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.mTvInDate, 9);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.mIdInWarehouse, 10);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.mTvInWarehouse, 11);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.mIdCreateUser, 12);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.mTvCreateUser, 13);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.mIdCreateDept, 14);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.mTvCreateDept, 15);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.mIdSupplier, 16);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.mTvSupplier, 17);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.mIdInCount, 18);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.mTvInCount, 19);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.mIdInAmount, 20);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.mTvInAmount, 21);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.mTvReimburseStatus, 22);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.mIdCreateTime, 23);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.mTvCreateTime, 24);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.mTvCancel, 25);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.mTvDel, 26);
        sViewsWithIds.put(com.taltatix.inventory.AppResources.ViewIds.mTvStartInStockAudit, 27);
    }
    /**
     * Slot 0 of bindings[]. It is kept only so its binding tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public InStockDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the root slot plus the 27 id slots registered above. Adding an id slot means
        // raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private InStockDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says this binding observes no fields. The casts after it follow the parent's
        // alphabetical parameter order, not slot order, so bindings[4] goes first as the divide
        // line and bindings[1] last as the guideline.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        // If the layout's root stops being a ConstraintLayout, this cast throws ClassCastException
        // while the binding is being built.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read to locate the root. setRootTag then stores this binding
        // on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x1 and schedules the first run of
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a rebind has been requested but executeBindings has not yet
            // run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // The single bit 0x1 is enough because there is nothing finer to track than the
                // whole binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in the layout, every id is reported as accepted and the value is
        // dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps hasPendingBindings from seeing a half-finished update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
