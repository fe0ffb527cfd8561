/*
 * Concrete binding that fills PointGroupBinding2's constructor with views resolved from a
 * twelve-slot array. It has no variables or expressions. The public constructor runs mapBindings
 * with the id table from the static block, and the private constructor casts every slot, including
 * the root in slot 0, into the superclass. Unlike the other Impl classes here, it keeps no root
 * field of its own and uses the inherited rootLayout. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock.
 */
package com.taltatix.quality.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TaskPointBindingImpl extends PointGroupBinding2 {


    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 9 hold the four row groups: a container and a label per row, plus a tag
        // layout in the second row. Slots 10 and 11 hold resetTv and confirmTv. Slot 0 stays free
        // for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mClFirstRow, 1);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvFirstRow, 2);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mClSecondRow, 3);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvSecondRow, 4);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTagSecondRow, 5);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mClThirdRow, 6);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvThirdRow, 7);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mClFourthRow, 8);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.mTvFourthRow, 9);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.resetTv, 10);
        sViewsWithIds.put(com.taltatix.quality.AppResources.Id.confirmTv, 11);
    }

    /**
     * Every bit is set at first; the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public TaskPointBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 12 covers the root slot plus eleven mapped ids; the count must stay above the highest
        // index, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TaskPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order: bindings[11] (confirmTv) comes
        // first, and the root in bindings[0] is the sixth argument, cast to LinearLayout. Several
        // neighbouring arguments are ConstraintLayouts or TextViews, so a wrong order would still
        // compile.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the layout tag on the inherited rootLayout, then setRootTag stores this binding
        // on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough, because nothing but the whole binding can be dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that guards every write, since a long access is not atomic
            // without it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
