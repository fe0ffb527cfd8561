/*
 * Maps the dispatch layout's views into the typed fields of WorkOrderDispatchBinding and does
 * nothing else at bind time. The constructor finds every view through the id-to-slot table, passes
 * them in slot order to the superclass, tags the root and marks everything dirty. executeBindings
 * then only clears the flags because no expression reads a variable, and setVariable rejects every
 * id.
 */
package com.taltatix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.work_order_dispatch (the assign screen): twenty id-mapped views under a
 * ConstraintLayout root, no expressions or variables.
 */
public class WorkOrderDispatchBindingImpl extends WorkOrderDispatchBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;

    /**
     * Slots 1 to 20 hold the id-mapped views and slot 0 holds the root, hence the 21 passed to
     * mapBindings.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot number must match the cast at the same index in the constructor. For example,
        // dealPersonTel sits in slot 1 and is cast to AppCompatEditText as the first view
        // argument. The order of these puts does not matter.
        sViewsWithIds.put(com.taltatix.guanjia.R.id.dealPersonTel, 1);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.sendDesc, 2);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.dealPersonName, 3);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.dealPersonPhone, 4);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.divideLine2, 5);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.divideLine3, 6);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.divideLine4, 7);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.editSendInfo, 8);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.isElevator, 9);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.orderBelongProfessionLine, 10);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.orderBelongSubject, 11);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.assistantUserList, 12);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.evaluatorSwitch, 13);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.addAssistantUser, 14);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.chooseProfessionLine, 15);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.chooseSubject, 16);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.dealPersonLabel, 17);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.sendImmediate, 18);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.verticalGuideLine1, 19);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.verticalGuideLine2, 20);
    }

    /**
     * Non-zero means a bind pass is pending; 1 is the only value invalidateAll sets.
     */
    private long mDirtyFlags;

    public WorkOrderDispatchBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludedViews, sViewsWithIds));
    }

    private WorkOrderDispatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view whose type in the layout differs from its cast fails with ClassCastException
        // while the binding is being built.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (com.suke.widget.SwitchButton) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (androidx.constraintlayout.widget.Guideline) bindings[19]
                , (androidx.constraintlayout.widget.Guideline) bindings[20]
        );
        // -1 is set before invalidateAll, which then replaces it with 1. Either value keeps
        // hasPendingBindings true until the first executeBindings.
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // With nothing to write, a bind pass only resets the flags. After that, hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
