/*
 * Creates the concrete binding for one task_timeline_item row by collecting its named views and
 * passing them to TaskTimelineItemBinding's constructor. viewsWithIds gives each view id a slot in
 * the array filled by ViewDataBinding.mapBindings, and slot 0 holds the root ConstraintLayout that
 * this class keeps as rootLayout. With no variables in the layout, the rebind cycle only sets and
 * clears mDirtyFlags.
 */
package com.taltatix.quality.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.quality.AppResources;

public class TaskTimelineItemBindingImpl extends TaskTimelineItemBinding  {
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Assigns slots 1 to 10 and keeps 0 for the root; for example, mLineTop maps to 9 and
        // mLineBottom maps to 10.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(AppResources.Id.mClContent, 1);
        viewsWithIds.put(AppResources.Id.mLLTopTime, 2);
        viewsWithIds.put(AppResources.Id.mTvName, 3);
        viewsWithIds.put(AppResources.Id.mTvAiAuditFlag, 4);
        viewsWithIds.put(AppResources.Id.mTvTime, 5);
        viewsWithIds.put(AppResources.Id.mTvRemark, 6);
        viewsWithIds.put(AppResources.Id.mTvOldOrder, 7);
        viewsWithIds.put(AppResources.Id.mViewDot, 8);
        viewsWithIds.put(AppResources.Id.mLineTop, 9);
        viewsWithIds.put(AppResources.Id.mLineBottom, 10);
    }
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    public TaskTimelineItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array has 11 slots, enough for index 10 plus the root at 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private TaskTimelineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. mLineBottom therefore takes bindings[10]
        // before mLineTop takes bindings[9], and mViewDot, the last parameter, takes bindings[8].
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (View) bindings[10]
            , (View) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (View) bindings[8]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root tag so that setRootTag can attach this binding to the row root; that
        // link lets bind on a recycled row return this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Because the field starts at -1L, this is true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value 0x1L marks the binding dirty, and requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every variableId is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
