/*
 * Concrete GoodsInfoBinding that maps nine view ids to slots 1 through 9 of a ten-slot array and
 * takes slot 0 as the ConstraintLayout root. It passes the other slots to the parent constructor.
 * Its binding cycle holds no data: invalidateAll marks a single dirty bit and requests a rebind,
 * and executeBindings only clears it.
 */
package com.taltatix.inventory.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.inventory.AppResources;

public class GoodsInfoBindingImpl extends GoodsInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRootLayout;

    /**
     * -1 marks every bit dirty; invalidateAll narrows it to 1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view ids mapped to their slot in the bindings array
        sViewsWithIds.put(AppResources.ViewIds.mIvPic, 1);
        sViewsWithIds.put(AppResources.ViewIds.mIvChooseFlag, 2);
        sViewsWithIds.put(AppResources.ViewIds.mTvName, 3);
        sViewsWithIds.put(AppResources.ViewIds.mTvCode, 4);
        sViewsWithIds.put(AppResources.ViewIds.mClRtCategory, 5);
        sViewsWithIds.put(AppResources.ViewIds.mTvBrand, 6);
        sViewsWithIds.put(AppResources.ViewIds.mTvSpecification, 7);
        sViewsWithIds.put(AppResources.ViewIds.mTvPrice, 8);
        sViewsWithIds.put(AppResources.ViewIds.mTvDelivery, 9);
    }

    public GoodsInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: index 0 for the root and 1 to 9 for the ids above; adding an id needs both a
        // larger count and a matching constructor argument.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type in the layout, or construction fails with
     * ClassCastException. Beyond the three slots noted below, brandLayout takes slot 6, codeLayout
     * 4, deliveryLayout 9, nameLayout 3, priceLayout 8 and specificationLayout 7, each matching
     * the slot registered for that id.
     */
    private GoodsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. Slot 5 (mClRtCategory) goes first and
        // becomes categoryLayout. Slots 2 and 1 then fill chooseFlagIcon and mIvPic.
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[6]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[4]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[9]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[3]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[8]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[7]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, then records this binding on the root through
        // setRootTag.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 no observable fields are registered, so no
        // field change can mark the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
                return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
