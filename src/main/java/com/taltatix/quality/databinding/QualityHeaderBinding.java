/*
 * Binds the point status header layout to the views declared by PointStatusBinding, with no
 * variables and no binding expressions to apply. mapBindings collects the views into an 11-slot
 * array through the ID table, and the private constructor passes them to the parent, cast to their
 * types. invalidateAll and executeBindings only set and clear a dirty flag, so a rebind changes
 * nothing on screen.
 */
package com.taltatix.quality.databinding;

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

public class QualityHeaderBinding extends PointStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Covers slots 1 to 10 by view ID; slot 0 is the root, which the constructor reads from
     * bindings[0] with no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mIvStatus, 1);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvPointName, 2);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvAddress, 3);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvPointStatus, 4);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mLLStatus, 5);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvStatus, 6);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mIvArrow, 7);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mViewLine, 8);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvCheckUserTime, 9);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvCheckUser, 10);
    }

    public QualityHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private QualityHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: the arrow image in slot 7
        // comes first and the status image in slot 1 second.
        super(bindingComponent, root, 0, (ImageView) bindings[7], (ImageView) bindings[1], (LinearLayout) bindings[5], (TextView) bindings[3], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[6], (View) bindings[8]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock that guards every write to mDirtyFlags.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // A pass has nothing to apply, so it only clears the flag, which keeps hasPendingBindings
        // false until the next invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every ID without storing anything.
        return true;
    }
}
