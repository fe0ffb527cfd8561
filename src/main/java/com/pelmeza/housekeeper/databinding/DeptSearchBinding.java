/*
 * Binds a layout with a FrameLayout root, two SmartRefreshLayouts, five RecyclerViews and three
 * texts, passing twelve views to InternalContractFragmentBinding and keeping the root itself. It
 * binds no expressions, so its single dirty bit only records that a pass is pending.
 * executeBindings clears that bit and touches no view.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.guanjia.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DeptSearchBinding extends InternalContractFragmentBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsIdMap;
    private long mDirtyFlags;

    @androidx.annotation.NonNull
    private final FrameLayout rootLayout;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsIdMap = sparseIntArray;
        // Each listed id gets its own slot from 1 to 12. Slot 0 is not listed and receives the
        // FrameLayout root.
        sparseIntArray.put(R.id.mSrlHomeRefresh, 1);
        sparseIntArray.put(R.id.mRvSelectDept, 2);
        sparseIntArray.put(R.id.mLLNormalLayout, 3);
        sparseIntArray.put(R.id.mRvDept, 4);
        sparseIntArray.put(R.id.mRvDeptMembers, 5);
        sparseIntArray.put(R.id.mLLSearchLayout, 6);
        sparseIntArray.put(R.id.refreshLayout, 7);
        sparseIntArray.put(R.id.mTvDeptTitle, 8);
        sparseIntArray.put(R.id.mRvSearchDept, 9);
        sparseIntArray.put(R.id.mTvStaffTitle, 10);
        sparseIntArray.put(R.id.mRvSearchMembers, 11);
        sparseIntArray.put(R.id.mTvEmptyTip, 12);
    }

    public DeptSearchBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View view) {
        // 13 slots: the root plus the twelve ids in the map.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsIdMap));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this binding uses. It keeps hasPendingBindings true until the next
            // executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        // Only clears the flags, so the rebind scheduled by invalidateAll ends with nothing
        // pending.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private DeptSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order follows the superclass parameter list, not slot order; for example, slot
        // 3 (mLLNormalLayout) comes first. Changing the order on either side assigns views to the
        // wrong fields or throws ClassCastException.
        super(bindingComponent, view, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[6], (RecyclerView) bindings[4], (RecyclerView) bindings[5], (RecyclerView) bindings[9], (RecyclerView) bindings[11], (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[10], (SmartRefreshLayout) bindings[7]);
        this.mDirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.rootLayout = frameLayout;
        frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
