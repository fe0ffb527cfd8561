/*
 * Concrete binding for point_dialog with no variables or expressions. Its public constructor fills
 * a five-slot array through mapBindings: slot 0 is the root LinearLayout and slots 1 to 4 come
 * from the id table. The private constructor casts those slots into PointDialogBinding's
 * constructor. After that, the methods only set, test and clear mDirtyFlags under the instance
 * lock.
 */
package com.taltatix.quality.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class PointDialogBindingImpl extends PointDialogBinding {


    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 4, leaving 0 for the root; for example, confirmTv maps to 4, which
        // becomes the first constructor argument below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.idType, 1);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTagPointGroup, 2);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.resetTv, 3);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.confirmTv, 4);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRoot;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public PointDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 5 is the root slot plus four mapped ids, so the count must exceed the highest index, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PointDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base parameters: bindings[4], [1], [2], [3] become confirmTv, idType,
        // tagPointGroup and resetTv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag records this binding on root so it can be
        // found from the view.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single dirty bit covers the whole binding.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the lock because a long read is not atomic in Java without it.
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
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
