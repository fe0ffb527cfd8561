/*
 * Maps an item layout's ConstraintLayout root and seven views found by id into
 * MyTodoCheckTaskBinding, without binding any variable. sViewsWithIds gives each view id a slot in
 * the array that mapBindings fills. The private constructor casts those slots to their widget
 * types and passes them in the superclass's parameter order, which differs from slot order. The
 * dirty flag only records that a rebind was requested, and executeBindings clears it without
 * touching the views.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public class ItemCheckTaskBindingImpl extends MyTodoCheckTaskBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 is the root view. The highest slot here, 7, sets
        // the array size of 8 passed to mapBindings.
        sViewsWithIds.put(R.id.mIvTaskImage, 1);
        sViewsWithIds.put(R.id.mTvTaskType, 2);
        sViewsWithIds.put(R.id.mTvCheckTaskCount, 3);
        sViewsWithIds.put(R.id.mClCheckPlan, 4);
        sViewsWithIds.put(R.id.mClCheckProject, 5);
        sViewsWithIds.put(R.id.mClTaskDuration, 6);
        sViewsWithIds.put(R.id.mClScore, 7);
    }

    public ItemCheckTaskBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots: the root at 0 plus the seven ids above. A view id added to the table needs
        // this count raised to cover its slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemCheckTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor, not slot order. For example, slot 4
        // (mClCheckPlan) goes first and slot 7 (mClScore) third, ahead of slot 6. A cast that no
        // longer matches the layout's widget throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[4]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[5]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[7]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root is kept in this class's own field because no superclass argument receives slot
        // 0.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Runs after the root tag is cleared, so the root view carries this binding before
        // invalidateAll schedules the first pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variables are declared, so any id is reported as set and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push to the views, so a rebind pass only clears the flag, and
        // hasPendingBindings then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
