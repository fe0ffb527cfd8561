/*
 * Concrete binding on ActivityEditHomeServiceBinding for a layout rooted at a LinearLayout, with
 * ten views found by id and no includes. mapBindings fills an eleven-slot array: slot 0 is the
 * root and slots 1 to 10 follow the id table below. The constructor passes those views to the
 * superclass in that class's own parameter order. Nothing is observed and there are no variables,
 * so the dirty mask only tracks whether an initial or requested rebind is still pending.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;

public class TopRecyclerTitleBinding extends ActivityEditHomeServiceBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These slot numbers decide which array entry each superclass argument reads. For example,
        // back is put in slot 3, and bindings[3] is the ImageView passed first to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTitleLayout, 1);
        sViewsWithIds.put(R.id.mTvCancel, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.mTvTitle, 4);
        sViewsWithIds.put(R.id.mTvTitleRight, 5);
        sViewsWithIds.put(R.id.mIdTopTitle, 6);
        sViewsWithIds.put(R.id.mTvTitleDesc, 7);
        sViewsWithIds.put(R.id.mTopRecyclerView, 8);
        sViewsWithIds.put(R.id.mTvEdit, 9);
        sViewsWithIds.put(R.id.mRecyclerView, 10);
    }

    /**
     * All bits are set at construction. invalidateAll narrows the mask to 1 and executeBindings
     * clears it, and that mask is all hasPendingBindings checks.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;

    public TopRecyclerTitleBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private TopRecyclerTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are declared, which is why onFieldChange can return false for every
        // call.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (TextView) bindings[6]
                , (RecyclerView) bindings[10]
                , (ConstraintLayout) bindings[1]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
