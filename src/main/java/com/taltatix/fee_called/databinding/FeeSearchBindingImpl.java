/*
 * Concrete binding for the fee search layout. It maps nine view ids to slots 1 to 9, fills a
 * ten-entry array through mapBindings, and passes the casts to FeeSearchBinding in that class's
 * parameter order. A ConstraintLayout root occupies slot 0. The lock-guarded mDirtyFlags is the
 * only state: invalidateAll marks a rebind and executeBindings clears the mark without binding any
 * expressions.
 */
package com.taltatix.fee_called.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public  class FeeSearchBindingImpl extends FeeSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers are positions in the bindings array, so each must be unique and below
        // the size passed to mapBindings.
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.titleLayoutId, 1);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.searchLayoutId, 2);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.searchViewId, 3);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.idSearchRecordId, 4);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.delSearchRecordId, 5);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.searchRecordListId, 6);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.searchRecordGroupId, 7);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.refreshLayoutId, 8);
        sViewsWithIds.put(com.taltatix.fee_called.ResourceIds.ViewIds.subjectListId, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FeeSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers the root at index 0 plus the nine table entries, for example refreshLayoutId
        // at index 8.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FeeSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the FeeSearchBinding constructor: titleLayout is slot 1,
        // searchRecordGroup is slot 7, and searchView, last, is slot 3.
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            );
        // The root is kept as a ConstraintLayout; a layout with a different root type would fail
        // this cast.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts fully dirty at -1. Any nonzero value makes hasPendingBindings report true until
     * executeBindings stores 0.
     */
    private long mDirtyFlags = -1L;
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and ignores the value; no field of this class holds a
        // variable.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
