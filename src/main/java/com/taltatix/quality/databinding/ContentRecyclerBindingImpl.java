/*
 * Concrete binding on CorrectUserItemBinding for a layout with a LinearLayout root and nine
 * identified children. The constructor resolves the children by id through mapBindings, passes
 * them to the parent constructor in a fixed order that differs from their slot numbers, and keeps
 * the root privately. After that, a single dirty flag is the only state. invalidateAll sets the
 * flag and asks for a rebind, executeBindings clears it without touching any view, and
 * hasPendingBindings reads it, each under synchronized(this).
 */
package com.taltatix.quality.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContentRecyclerBindingImpl extends CorrectUserItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Nine ids fill slots 1 to 9 after the root in slot 0, hence the array size of 10 below.
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mLlHeader, 1);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mIvExpand, 2);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvType, 3);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvName, 4);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mIvStatus, 5);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvTime, 6);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvState, 7);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mRvContent, 8);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvContent, 9);
    }

    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ContentRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ContentRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not in slot order: mIvStatus sits in slot 5 but is the
        // third argument, and mTvType in slot 3 is passed last. Swapping two entries of the same
        // type, such as two TextViews, would still compile and would swap the views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // The root is kept only here. Its tag is cleared before setRootTag stores this binding on
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag set, so a rebind request is pending right after construction.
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
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change notification can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
