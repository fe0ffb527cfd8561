/*
 * Wires an inflated form-row layout to its abstract base binding. A static table maps 22 view ids
 * to slots 1 to 22, and mapBindings fills a 23-slot array from the view tree with the root in slot
 * 0. The private constructor hands those slots to the base class as typed views. No variables or
 * observable fields are bound, so the rebind cycle only moves a dirty flag: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it. Each slot cast must match the real view
 * type at that id, or construction throws ClassCastException.
 */
package com.taltatix.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.inventory.R;

public class InventoryFormBindingImpl extends SaleGoodsItemBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are resource ids and values are slot indexes. Slot 0 is reserved for the root, so
        // numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.productCodeText, 1);
        sViewsWithIds.put(R.id.commCancel, 2);
        sViewsWithIds.put(R.id.delItemIcon, 3);
        sViewsWithIds.put(R.id.addItemBottomIcon, 4);
        sViewsWithIds.put(R.id.addItemTopIcon, 5);
        sViewsWithIds.put(R.id.dragIcon, 6);
        sViewsWithIds.put(R.id.otherButtonShowIcon, 7);
        sViewsWithIds.put(R.id.batchText, 8);
        sViewsWithIds.put(R.id.validDateText, 9);
        sViewsWithIds.put(R.id.openSourceText, 10);
        sViewsWithIds.put(R.id.customerPriceCreate, 11);
        sViewsWithIds.put(R.id.commonPriceCreate, 12);
        sViewsWithIds.put(R.id.depotPricesText, 13);
        sViewsWithIds.put(R.id.priceSummary, 14);
        sViewsWithIds.put(R.id.numberSummary, 15);
        sViewsWithIds.put(R.id.amountSummary, 16);
        sViewsWithIds.put(R.id.showAmountIcon, 17);
        sViewsWithIds.put(R.id.otherLayout, 18);
        sViewsWithIds.put(R.id.moreOtherLayout, 19);
        sViewsWithIds.put(R.id.unitText, 20);
        sViewsWithIds.put(R.id.preQuantityText, 21);
        sViewsWithIds.put(R.id.batchNoRemarkSearch, 22);
    }

    public InventoryFormBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count of 23 is the root slot plus the 22 table entries. A view added to the table
        // needs this count raised, or its slot falls outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private InventoryFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable fields are tracked. Arguments are taken
        // by slot index, not in table order, so a change to either the table or this list means
        // checking the other.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (com.taltatix.baseui.widget.EnableLinearLayout) bindings[0]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[7]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[19]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[9]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[11]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[8]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[13]
            );
        ((android.view.View) bindings[0]).setTag(null);

        // Registers this binding on the root so the library can return it later for that view.
        setRootTag(root);
        // Field initializers run right after the super call, so mDirtyFlags already holds all 64
        // bits here. This call lowers it to 0x1 and schedules a pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Any nonzero value, including the initial all-bits value, counts as pending.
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
        // No observable fields are registered, so a reported change never triggers a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts every variable id without storing anything, so setting a variable has no visible
        // effect.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so a pass only resets the flag. hasPendingBindings then
            // reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
