/*
 * Binds a card layout of thirteen identified views to the fields of InventoryMaterialItemBinding
 * and tracks only a pending-rebind flag. The public constructor has mapBindings fill a 14-slot
 * array, with the root ConstraintLayout at slot 0 and the ids at slots 1 to 13. The private
 * constructor passes those views to the parent in the parent's argument order. No variables are
 * bound, so a rebind only clears mDirtyFlags3.
 */
package com.taltatix.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.inventory.AppResources;

public class CardInfoBinding extends InventoryMaterialItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 to 13 are the six row views cast to CommLeftAndRightTextLayout below; the other
     * slots hold text, image and linear-layout views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppResources.ViewIds.cardImage, 1);
        sViewsWithIds.put(AppResources.ViewIds.cardFirstText, 2);
        sViewsWithIds.put(AppResources.ViewIds.cardSecondText, 3);
        sViewsWithIds.put(AppResources.ViewIds.cardContainer, 4);
        sViewsWithIds.put(AppResources.ViewIds.cardThirdText, 5);
        sViewsWithIds.put(AppResources.ViewIds.cardFourthText, 6);
        sViewsWithIds.put(AppResources.ViewIds.cardFifthText, 7);
        sViewsWithIds.put(AppResources.ViewIds.cardFirstRow, 8);
        sViewsWithIds.put(AppResources.ViewIds.cardSecondRow, 9);
        sViewsWithIds.put(AppResources.ViewIds.cardThirdRow, 10);
        sViewsWithIds.put(AppResources.ViewIds.cardFourthRow, 11);
        sViewsWithIds.put(AppResources.ViewIds.cardFifthRow, 12);
        sViewsWithIds.put(AppResources.ViewIds.cardSixthRow, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout2;

    /**
     * Starts at -1 so that every bit reads as dirty until executeBindings() clears it.
     */
    private long mDirtyFlags3 = -1L;

    public CardInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 covers slots 0 to 13 and must grow with any id added to sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags3 != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is set; any nonzero value makes hasPendingBindings return true.
            mDirtyFlags3 = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags3 = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, since the local field count is 0, so there is never a change to
        // report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing it.
        return true;
    }

    private CardInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The rows go in pairs with their slot order swapped: the first argument is cardSecondRow
        // (slot 9), then cardFirstRow (slot 8), then slot 11 before 10 and 13 before 12. This
        // follows the parent's parameter list, so reordering these arguments changes which row
        // each parent field points to.
        super(bindingComponent, root, 0
                , (CommLeftAndRightTextLayout) bindings[9]
                , (CommLeftAndRightTextLayout) bindings[8]
                , (CommLeftAndRightTextLayout) bindings[11]
                , (CommLeftAndRightTextLayout) bindings[10]
                , (CommLeftAndRightTextLayout) bindings[13]
                , (CommLeftAndRightTextLayout) bindings[12]
                , (TextView) bindings[2]
                , (TextView) bindings[5]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
        );
        // bindings[0] is the root view placed by mapBindings; if the root is not a
        // ConstraintLayout, this cast throws.
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // Called last, once every view field is set, so requestRebind() runs on a fully built binding.
        invalidateAll();
    }


}
