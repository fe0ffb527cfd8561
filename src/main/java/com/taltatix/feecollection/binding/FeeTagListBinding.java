/*
 * Binds a form inside a NestedScrollView: title texts, two TagFlowLayouts, a remark EditText, an
 * image RecyclerView and a submit text. The constructor maps eleven slots, passes slots 1 to 10 to
 * the parent's typed fields in the parent's parameter order, tags the root and requests a pass. No
 * variables, observables or expressions exist, so each pass only clears mDirtyFlags, after which
 * hasPendingBindings returns false.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R2;

public class FeeTagListBinding extends FeeReasonBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    // views
    @androidx.annotation.NonNull
    private final NestedScrollView mboundView0;

    static {
        includes = null;
        viewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 through 10; slot 0 is the root and needs no id.
        viewsWithIds.put(R2.ViewIds.mTvTitle, 1);
        viewsWithIds.put(R2.ViewIds.mTvTypeTitle, 2);
        viewsWithIds.put(R2.ViewIds.mTflType, 3);
        viewsWithIds.put(R2.ViewIds.mTvReasonTitle, 4);
        viewsWithIds.put(R2.ViewIds.mTflReason, 5);
        viewsWithIds.put(R2.ViewIds.mTvRemarkTitle, 6);
        viewsWithIds.put(R2.ViewIds.mEtReasonRemark, 7);
        viewsWithIds.put(R2.ViewIds.mTvImageTitle, 8);
        viewsWithIds.put(R2.ViewIds.mRvImage, 9);
        viewsWithIds.put(R2.ViewIds.mTvSubmit, 10);
    }

    // Field records syncing the referenced values with Views.
    private long mDirtyFlags = -1;

    public FeeTagListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 11 is one more than the highest slot, 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    @Override

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Flags start at -1, so this reports pending until the first pass runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because nothing finer is tracked.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed object reaches this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; no view is touched.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Ignores the variable and returns true for any id.
        return variableSet;
    }

    private FeeTagListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters: slot 7 (EditText) comes first, the
        // TagFlowLayouts are at slots 5 and 3, and the RecyclerView at 9; a layout change that
        // swaps a view type breaks these casts.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (com.zhy.view.flowlayout.TagFlowLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[2]
                , (com.zhy.view.flowlayout.TagFlowLayout) bindings[3]
        );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs after construction and leaves no pending bindings.
        invalidateAll();
    }

}
