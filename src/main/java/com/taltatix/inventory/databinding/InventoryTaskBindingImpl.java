/*
 * Concrete binding for the inventory task layout. It walks the inflated view tree once, collecting
 * each view whose id is in VIEW_ID_MAP into a 26-slot array, then casts the slots into the
 * parent's constructor arguments. It binds no variables and observes no fields, so its only state
 * is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it, each under the instance lock.
 */
package com.taltatix.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.inventory.AppResources;

public class InventoryTaskBindingImpl extends InventoryTaskBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    // Maps each view id to its slot in the bindings array
    static {
        // Numbering starts at 1 because slot 0 of the array holds the root; the top slot, 25, is
        // why mapBindings below is asked for 26 slots.
        VIEW_ID_MAP.put(AppResources.ViewIds.planNameText, 1);
        VIEW_ID_MAP.put(AppResources.ViewIds.timeText, 2);
        VIEW_ID_MAP.put(AppResources.ViewIds.divideLine1, 3);
        VIEW_ID_MAP.put(AppResources.ViewIds.codeLayout, 4);
        VIEW_ID_MAP.put(AppResources.ViewIds.endTimeLayout, 5);
        VIEW_ID_MAP.put(AppResources.ViewIds.stockNameLayout, 6);
        VIEW_ID_MAP.put(AppResources.ViewIds.inventoryStatusLayout, 7);
        VIEW_ID_MAP.put(AppResources.ViewIds.inventoryStatusText, 8);
        VIEW_ID_MAP.put(AppResources.ViewIds.inventoryUserLayout, 9);
        VIEW_ID_MAP.put(AppResources.ViewIds.variationApprovalNotifyLayout, 10);
        VIEW_ID_MAP.put(AppResources.ViewIds.variationApprovalLayout, 11);
        VIEW_ID_MAP.put(AppResources.ViewIds.beforeCountLayout, 12);
        VIEW_ID_MAP.put(AppResources.ViewIds.countBeforeText, 13);
        VIEW_ID_MAP.put(AppResources.ViewIds.afterCountLayout, 14);
        VIEW_ID_MAP.put(AppResources.ViewIds.countAfterText, 15);
        VIEW_ID_MAP.put(AppResources.ViewIds.beforeMoneyAmountLayout, 16);
        VIEW_ID_MAP.put(AppResources.ViewIds.amountBeforeText, 17);
        VIEW_ID_MAP.put(AppResources.ViewIds.afterMoneyAmountLayout, 18);
        VIEW_ID_MAP.put(AppResources.ViewIds.amountAfterText, 19);
        VIEW_ID_MAP.put(AppResources.ViewIds.operatorLayout, 20);
        VIEW_ID_MAP.put(AppResources.ViewIds.finishText, 21);
        VIEW_ID_MAP.put(AppResources.ViewIds.startInventoryText, 22);
        VIEW_ID_MAP.put(AppResources.ViewIds.detailText, 23);
        VIEW_ID_MAP.put(AppResources.ViewIds.cancelLockText, 24);
        VIEW_ID_MAP.put(AppResources.ViewIds.cancelTaskText, 25);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout constraintRoot;

    /**
     * Starts at -1, which is nonzero, so hasPendingBindings already reports work before the
     * constructor's invalidateAll sets the flags to 1.
     */
    private long mDirtyFlags = -1;

    public InventoryTaskBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                    @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, INCLUDES, VIEW_ID_MAP));
    }

    private InventoryTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // Each slot is cast to the type the parent expects in that position. The first argument,
        // codeLayout, is bindings[4] because VIEW_ID_MAP puts codeLayout at 4, and the last,
        // timeText, is bindings[2].
        super(bindingComponent, root, 0,
                (CommLeftAndRightTextLayout) bindings[4],
                (CommLeftAndRightTextLayout) bindings[5],
                (CommLeftAndRightTextLayout) bindings[7],
                (CommLeftAndRightTextLayout) bindings[9],
                (CommLeftAndRightTextLayout) bindings[6],
                (CommLeftAndRightTextLayout) bindings[11],
                (CommLeftAndRightTextLayout) bindings[10],
                (View) bindings[3],
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[20],
                (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[24],
                (AppCompatTextView) bindings[25],
                (AppCompatTextView) bindings[15],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[23],
                (AppCompatTextView) bindings[21],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[22],
                (AppCompatTextView) bindings[2]);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping has read it, and setRootTag then attaches this
        // binding to the root so it can be found from the view.
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so executeBindings runs after
        // construction.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // invalidateAll and executeBindings both write mDirtyFlags, possibly on different threads,
        // so the read goes through the same lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so there is no observed field to react
        // to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The variable is ignored, and true is returned for any id.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the only work, so hasPendingBindings stays false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
