/*
 * Concrete binding for the two-list confirm layout, with a LinearLayout root. The public
 * constructor maps the views into a four-slot array through sViewsWithIds. The private constructor
 * hands slots 1 to 3 to DualRecyclerConfirmBinding in slot order. invalidateAll then marks the
 * binding dirty and requests a rebind. No variable or observable field is bound, so a rebind only
 * resets mDirtyFlags.
 */
package com.taltatix.bulletin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.bulletin.BulletinIds;

public class DualRecyclerConfirmLayoutBinding extends DualRecyclerConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    @NonNull
    private final LinearLayout rootLayout;
    static {
        // Each id gets its own slot after the root's slot 0, which is why mapBindings is sized 4.
        // Any id added here needs that size raised to match.
        sViewsWithIds.put(BulletinIds.ViewIds.mRvType1, 1);
        sViewsWithIds.put(BulletinIds.ViewIds.mRvType2, 2);
        sViewsWithIds.put(BulletinIds.ViewIds.mTvConfirm, 3);
    }
    public DualRecyclerConfirmLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DualRecyclerConfirmLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clearing the root's tag removes the marker used during mapping, and setRootTag then ties
        // this binding to the root view.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This turns the initial -1 into 1, so hasPendingBindings stays true until the requested
        // rebind runs executeBindings.
        invalidateAll();
    }
    /**
     * All bits start set, so hasPendingBindings() is true until executeBindings() first clears them.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Any non-zero value counts as dirty for hasPendingBindings().
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this reports no change for any field id.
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
            // No expressions exist, so resetting the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
}
