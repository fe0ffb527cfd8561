/*
 * Implements AbnormalUserTaskDetailBinding for a layout whose root is a LinearLayout. It locates
 * fourteen views with ids plus the root in one walk of the tree, hands them to the superclass
 * constructor and registers itself on the root view. It binds no variables, so its dirty flags
 * only record whether a rebind is pending. invalidateAll raises the flag, executeBindings clears
 * it, and hasPendingBindings reports it; all three use a lock on this object.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.View;

import androidx.annotation.Nullable;

public class TaskDetailBinding extends AbnormalUserTaskDetailBinding  {

    /**
     * Null because the layout has no included layouts that need bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
        // slots 1 to 14 and mapBindings is asked for 15 slots. Adding a view needs a new entry
        // here and a larger count below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mCommTitleLayout, 1);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mRecyclerView, 2);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mLLCorrect, 3);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mLLHouseName, 4);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvHouseName, 5);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mLLCorrectLayout, 6);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mLLCorrectResult, 7);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mClrtOwnerName, 8);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvOwnerType, 9);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mClrtChangePhone, 10);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mIvTaskStatus, 11);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvGoDeal, 12);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mLLDone, 13);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvDone, 14);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public TaskDetailBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Walks root once to fill the 15 slots, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TaskDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order: the first
        // argument is slot 10 (mClrtChangePhone) and the third is slot 1 (mCommTitleLayout). The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[10]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[8]
            , (com.taltatix.baseui.widget.CommTitleLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that later lookups from the view return this
        // instance.
        setRootTag(root);
        // Marks a rebind as pending, so an executeBindings pass follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this lock; requestRebind is called outside it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it is the all-ones starting value or the
            // single bit from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts every variable id and keeps nothing, so the value has no effect on the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so a change is never reported and never
        // causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; there are no expressions to evaluate, so no view is updated
            // here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
