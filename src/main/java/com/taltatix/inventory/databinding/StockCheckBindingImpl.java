/*
 * Ties the SearchTitleBinding2 views to a layout rooted in a ConstraintLayout that has no binding
 * expressions. mapBindings fills a 17-slot array, with the root at index 0 and sixteen views found
 * by id at 1 to 16. The private constructor passes those sixteen to the superclass. invalidateAll
 * then requests one rebind, whose executeBindings only clears the dirty flag.
 */
package com.taltatix.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.inventory.R;

public class StockCheckBindingImpl extends SearchTitleBinding2 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Each number is the view's slot in bindings. The slot, not the id, decides which
        // superclass argument the view becomes; for example, back_img at slot 3 is passed first,
        // cast to CommTitleLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_connect_rl, 1);
        sViewsWithIds.put(R.id.clear_img, 2);
        sViewsWithIds.put(R.id.back_img, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.ll_scan_code, 5);
        sViewsWithIds.put(R.id.ll_all_out_search, 6);
        sViewsWithIds.put(R.id.customer_add_img, 7);
        sViewsWithIds.put(R.id.second_kind_tv, 8);
        sViewsWithIds.put(R.id.first_kind_tv, 9);
        sViewsWithIds.put(R.id.time_tv, 10);
        sViewsWithIds.put(R.id.product_model_add_img, 11);
        sViewsWithIds.put(R.id.freight_user_add_img, 12);
        sViewsWithIds.put(R.id.freight_user_tv, 13);
        sViewsWithIds.put(R.id.search2_ll, 14);
        sViewsWithIds.put(R.id.location_add_img, 15);
        sViewsWithIds.put(R.id.location_tv, 16);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;

    public StockCheckBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 17 slots cover the root plus the ids numbered 1 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private StockCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in superclass parameter order: 3, 15, 8, 11, 14, 16, 9, 12, 6, 5,
        // 2, 10, 13, 7, 4, 1. Adding or moving an id in the map above therefore also changes which
        // argument receives which view.
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root as owning this binding, so DataBindingUtil.getBinding on that view can
        // return it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests a rebind.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock pairs with hasPendingBindings, which reads the flags under the
        // same lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
