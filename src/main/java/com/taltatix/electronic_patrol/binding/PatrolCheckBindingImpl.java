package com.taltatix.electronic_patrol.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

/**
 * Concrete patrol_check binding (the point's card-photo dialog) with no bindable variables.
 */
public class PatrolCheckBindingImpl extends PatrolCheckBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mIdDivideLine1, 1);
        sViewsWithIds.put(R.id.mIdDivideLine2, 2);
        sViewsWithIds.put(R.id.mIdDivideLine3, 3);
        sViewsWithIds.put(R.id.mIvClose, 4);
        sViewsWithIds.put(R.id.mRvPic, 5);
        sViewsWithIds.put(R.id.mTvCommunityName, 6);
        sViewsWithIds.put(R.id.mTvNfcCheck, 7);
        sViewsWithIds.put(R.id.mTvNfcCheckStatus, 8);
        sViewsWithIds.put(R.id.mTvPicCheck, 9);
        sViewsWithIds.put(R.id.mTvPointName, 10);
        sViewsWithIds.put(R.id.mTvSubmit, 11);
    }
    @androidx.annotation.NonNull
    private final View mRootView;

    public PatrolCheckBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PatrolCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mRootView = (View) bindings[0];
        this.mRootView.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentLayoutId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
