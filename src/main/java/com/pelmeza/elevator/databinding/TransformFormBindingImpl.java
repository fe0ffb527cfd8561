/*
 * Builds the TransformFormBinding. mapBindings gathers the six views in sViewsWithIds into a
 * 7-slot array, and the private constructor passes slots 1 to 6 to the superclass and keeps slot
 * 0, a LinearLayout, as the root. No value is bound into any view. mDirtyFlags, which starts at
 * -1, only marks a pending rebind and is read and written under this object's monitor.
 */
package com.pelmeza.elevator.databinding;

import android.view.View;

public class TransformFormBindingImpl extends TransformFormBinding  {

    // 包括
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    // 视图 ID 对应 bindings 数组中的下标
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // For example, mTvSubmit takes slot 5, and bindings[5] becomes the fifth superclass
        // argument, tvSubmit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelmeza.elevator.ElevatorRes.Id.mTvNoNetTip, 1);
        sViewsWithIds.put(com.pelmeza.elevator.ElevatorRes.Id.mLLTransformOther, 2);
        sViewsWithIds.put(com.pelmeza.elevator.ElevatorRes.Id.mTvTransformOther, 3);
        sViewsWithIds.put(com.pelmeza.elevator.ElevatorRes.Id.mIvTransferArrow, 4);
        sViewsWithIds.put(com.pelmeza.elevator.ElevatorRes.Id.mTvSubmit, 5);
        sViewsWithIds.put(com.pelmeza.elevator.ElevatorRes.Id.mTvSave, 6);
    }
    // 视图域
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    // 保存待定/延迟的绑定更新
    private long mDirtyFlags = -1L;

    public TransformFormBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 is the root slot plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TransformFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Construction throws ClassCastException unless the root is a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value, including the initial -1, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are tracked, so every field change gets false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any variable id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags under the same lock used by hasPendingBindings() and invalidateAll().
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
