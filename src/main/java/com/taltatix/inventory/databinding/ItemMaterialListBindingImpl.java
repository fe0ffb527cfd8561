// Data-binding class for layout item_material_list (the generated Impl was missing from the tree).
package com.taltatix.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;
import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;

/**
 * Binding of the item_material_list row: no variables, the views are found by id (or binding_N tag) and
 * handed to ItemMaterialListBinding in its constructor order.
 */
public class ItemMaterialListBindingImpl extends ItemMaterialListBinding {

    /**
     * Maps each of the twelve row ids to its slot, 1 to 12. A slot's number decides which
     * base-class field the view lands in, so this table and the cast list in the private
     * constructor must change together.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltatix.guanjia.R.id.materialPic, 1);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.materialNameText, 2);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.pricePanel, 3);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.unitPriceLabel, 4);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.unitPriceText, 5);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.unitPrice2Text, 6);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.codeRow, 7);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.brandRow, 8);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.specificationRow, 9);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.modelRow, 10);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.taxRateRow, 11);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.supplierRow, 12);
    }

    /**
     * Initialized to -1, every bit set, then lowered to 1 by invalidateAll in the constructor and
     * cleared by executeBindings. Every access holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    public ItemMaterialListBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 slots: slot 0 for the root and one per mapped id. An id missing from the inflated row
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ItemMaterialListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (ImageView) bindings[1],
            (TextView) bindings[2],
            (View) bindings[3],
            (TextView) bindings[4],
            (TextView) bindings[5],
            (TextView) bindings[6],
            (CommLeftAndRightTextLayout) bindings[7],
            (CommLeftAndRightTextLayout) bindings[8],
            (CommLeftAndRightTextLayout) bindings[9],
            (CommLeftAndRightTextLayout) bindings[10],
            (CommLeftAndRightTextLayout) bindings[11],
            (CommLeftAndRightTextLayout) bindings[12]);
        ((View) bindings[0]).setTag(null);
        // Only the root's tag is cleared above, because every other view here is found by id
        // rather than by tag. setRootTag then stores this binding on the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks for a rebind. Because executeBindings writes nothing to the views, the rebind here
        // only clears mDirtyFlags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Always false: there are no variables to accept, whatever the id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
