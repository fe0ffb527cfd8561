/*
 * Concrete FeeShareDialogBinding for a layout with a ConstraintLayout root and ten views mapped by
 * id. The public constructor fills an eleven-slot array from the view tree. The private one hands
 * all ten mapped views to the superclass in its parameter order and keeps the root in rootLayout.
 * After tagging the root and marking itself dirty, the binding has nothing to push to the views,
 * so executeBindings only clears the dirty flag.
 */
package com.taltatix.fee_called.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.fee_called.ResourceIds;

public class FeeDetailBinding extends FeeShareDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the view's slot in the bindings array; slot 0 is reserved for the root.
        sViewsWithIds.put(ResourceIds.ViewIds.mClShareHeader, 1);
        sViewsWithIds.put(ResourceIds.ViewIds.mTvShareTitle, 2);
        sViewsWithIds.put(ResourceIds.ViewIds.mTvShareSubtitle, 3);
        sViewsWithIds.put(ResourceIds.ViewIds.mIvShareIcon, 4);
        sViewsWithIds.put(ResourceIds.ViewIds.mTvShareLabel, 5);
        sViewsWithIds.put(ResourceIds.ViewIds.mTvShareValue, 6);
        sViewsWithIds.put(ResourceIds.ViewIds.mClShareBody, 7);
        sViewsWithIds.put(ResourceIds.ViewIds.mIvShareClose, 8);
        sViewsWithIds.put(ResourceIds.ViewIds.mTvShareHint, 9);
        sViewsWithIds.put(ResourceIds.ViewIds.mTvShareTip, 10);
    }

    public FeeDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FeeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 7 comes before
        // slot 1, and slot 8 is cast to AppCompatImageView while slot 4 is a plain ImageView.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[8], (ImageView) bindings[4], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the dirty flag at 1 and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
