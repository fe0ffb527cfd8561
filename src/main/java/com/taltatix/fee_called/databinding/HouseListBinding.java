/*
 * Concrete FeeSelectBinding for a layout with a LinearLayout root and nine views mapped by id,
 * among them a Guideline, a RecyclerView and a ConstraintLayout. The public constructor fills a
 * ten-slot array from the view tree. The private one passes the nine views to the superclass in
 * its own parameter order and keeps the root in rootLayout. With no bound values, executeBindings
 * only clears the dirty flag set by invalidateAll.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.fee_called.ResourceIds;

public class HouseListBinding extends FeeSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the bindings array; the casts in the private constructor must use
        // the same numbers.
        sViewsWithIds.put(ResourceIds.ViewIds.mClSelectHeader, 1);
        sViewsWithIds.put(ResourceIds.ViewIds.mSelectGuideline, 2);
        sViewsWithIds.put(ResourceIds.ViewIds.mLlSelectHouse, 3);
        sViewsWithIds.put(ResourceIds.ViewIds.mIvChooseFlag, 4);
        sViewsWithIds.put(ResourceIds.ViewIds.mTvSelectHouse, 5);
        sViewsWithIds.put(ResourceIds.ViewIds.mLlSelectAmount, 6);
        sViewsWithIds.put(ResourceIds.ViewIds.mTvFeeAmount, 7);
        sViewsWithIds.put(ResourceIds.ViewIds.mIvSelectArrow, 8);
        sViewsWithIds.put(ResourceIds.ViewIds.mRvSelectList, 9);
    }

    public HouseListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: the root plus the nine mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private HouseListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the superclass's: slot 2 (Guideline), 8 and 4 (ImageViews), 6 and 3
        // (LinearLayouts), 1, 9, then TextViews 7 and 5, so reordering the map means updating
        // these indexes.
        super(bindingComponent, root, 0, (Guideline) bindings[2], (ImageView) bindings[8], (ImageView) bindings[4], (LinearLayout) bindings[6], (LinearLayout) bindings[3], (ConstraintLayout) bindings[1], (RecyclerView) bindings[9], (TextView) bindings[7], (TextView) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object p1, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without storing it.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
