/*
 * Binds a layout made of a LinearLayout root, five CommLeftAndRightTextLayout rows, a divider view
 * and a title TextView, and passes all but the root to ApplyItemBinding. The views are found once
 * through mapBindings into eight slots. With no variables or observed fields, a rebind only resets
 * the dirty flag.
 */
package com.taltatix.quality_internal.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.quality_internal.R;

public class InfoRowsBinding extends ApplyItemBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mClHandlePerson, 1);
        sViewsWithIds.put(R.id.mClProject, 2);
        sViewsWithIds.put(R.id.mClCommunity, 3);
        sViewsWithIds.put(R.id.mClIssue, 4);
        sViewsWithIds.put(R.id.mClApplyPerson, 5);
        sViewsWithIds.put(R.id.mDivideView2, 6);
        sViewsWithIds.put(R.id.mTvApplyTitle, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public InfoRowsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InfoRowsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The rows are not passed in slot order but as 5, 3, 1, 4, 2, then the divider at slot 6
        // and the title at slot 7.
        super(bindingComponent, root, 0
            , (CommLeftAndRightTextLayout) bindings[5]
            , (CommLeftAndRightTextLayout) bindings[3]
            , (CommLeftAndRightTextLayout) bindings[1]
            , (CommLeftAndRightTextLayout) bindings[4]
            , (CommLeftAndRightTextLayout) bindings[2]
            , (View) bindings[6]
            , (TextView) bindings[7]
            );
        // Slot 0 holds the root view given to mapBindings, typed as LinearLayout, so a different
        // root type fails this cast during construction.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first, empty, pass of executeBindings.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
