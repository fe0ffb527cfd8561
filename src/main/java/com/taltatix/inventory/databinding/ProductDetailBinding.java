/*
 * Binds the CheckAssetDetailBinding views to a layout whose root is a ConstraintLayout, with no
 * binding expressions. mapBindings fills 14 slots: index 0 holds the root and 1 to 13 hold views
 * found by id. The private constructor passes slots 1 to 13 to the superclass in its parameter
 * order. executeBindings then only clears the dirty flag set by invalidateAll.
 */
package com.taltatix.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.inventory.R;

public class ProductDetailBinding extends CheckAssetDetailBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // The number given to each id is its slot in the bindings array. For example,
        // state_sign_img sits at slot 11 and is the first argument passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.combo_layout_view, 1);
        sViewsWithIds.put(R.id.model_layout, 2);
        sViewsWithIds.put(R.id.order_status_tv, 3);
        sViewsWithIds.put(R.id.status_tv, 4);
        sViewsWithIds.put(R.id.time_tv, 5);
        sViewsWithIds.put(R.id.mail_tv, 6);
        sViewsWithIds.put(R.id.response_user_tv, 7);
        sViewsWithIds.put(R.id.inventory_user_tv, 8);
        sViewsWithIds.put(R.id.debt_user_tv, 9);
        sViewsWithIds.put(R.id.line_view, 10);
        sViewsWithIds.put(R.id.state_sign_img, 11);
        sViewsWithIds.put(R.id.receiving_address_name_tv, 12);
        sViewsWithIds.put(R.id.receiving_address_tv, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;

    public ProductDetailBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 14 is one slot for the root plus the 13 ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order: 11, 13, 12, 10, 6,
        // 1, 3, 4, 5, 2, 8, 9, 7. Each cast throws at construction if the view at that slot is of
        // another type.
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[11]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[13]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[12]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.pelmeza.basecore.NiceImageView) bindings[1]
            , (android.widget.TableLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root needs its tag cleared, since the other views were found by id rather than
        // by tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // With no expressions, a pass only clears the flags, so hasPendingBindings reports false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
