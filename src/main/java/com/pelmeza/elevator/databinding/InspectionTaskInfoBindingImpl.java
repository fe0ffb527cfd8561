/*
 * Builds the InspectionTaskInfoBinding. mapBindings collects the nine views listed in
 * sViewsWithIds into a 10-slot array, and the private constructor hands slots 1 to 9 to the
 * superclass and keeps slot 0, a LinearLayout, as its root. Nothing is written into the views, so
 * mDirtyFlags only records whether a rebind is pending: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings tests it.
 */
package com.pelmeza.elevator.databinding;

import android.view.View;

public class InspectionTaskInfoBindingImpl extends InspectionTaskInfoBinding  {

    /**
     * Null, so mapping sets up no included layout.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    // 视图 ID 对应 bindings 数组中的下标
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each slot number decides which cast in the private constructor a view meets. For
        // example, mClrtItem3 goes to slot 4, which becomes the first superclass argument,
        // clrtItem3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pelmeza.elevator.ElevatorRes.Id.mTvTaskStandard, 1);
        sViewsWithIds.put(com.pelmeza.elevator.ElevatorRes.Id.mDivideView1, 2);
        sViewsWithIds.put(com.pelmeza.elevator.ElevatorRes.Id.mLLInspectionTaskInfo, 3);
        sViewsWithIds.put(com.pelmeza.elevator.ElevatorRes.Id.mClrtItem3, 4);
        sViewsWithIds.put(com.pelmeza.elevator.ElevatorRes.Id.mLLRecordInfo, 5);
        sViewsWithIds.put(com.pelmeza.elevator.ElevatorRes.Id.mClrtItem4, 6);
        sViewsWithIds.put(com.pelmeza.elevator.ElevatorRes.Id.mClrtItem41, 7);
        sViewsWithIds.put(com.pelmeza.elevator.ElevatorRes.Id.mClrtItem5, 8);
        sViewsWithIds.put(com.pelmeza.elevator.ElevatorRes.Id.mClrtItem7, 9);
    }
    // 视图域
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    // 保存待定/延迟的绑定更新
    private long mDirtyFlags = -1L;

    public InspectionTaskInfoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 10 slots are index 0 for the root and 1 to 9 for the ids above, so this number and the
        // table must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private InspectionTaskInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[4]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[6]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[7]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[8]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Construction throws ClassCastException unless the layout root is a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind only after every field has been assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the -1 the field starts with.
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
        // Returning false for every id matches the 0 local fields passed to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every pending bit; no view is written, because no variable or observed field
        // feeds these views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports success for any variable id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
