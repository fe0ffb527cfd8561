/*
 * Binds a check-task list item whose layout declares no variables, so each binding pass only
 * clears the dirty flags. The public constructor maps the inflated tree into a 12-slot array,
 * using sViewsWithIds to place views by id. The private constructor hands slots 1–11 to
 * RectificationTaskItemBinding's constructor, keeps slot 0 as the root and calls invalidateAll.
 * All three overrides share mDirtyFlags, each under synchronized(this): invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltatix.guanjia.R;

public class CheckTaskItemBinding extends RectificationTaskItemBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the mapBindings array; the slot numbers 1–11 must match the
     * indexes read in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mIvTaskImage, 1);
        sViewsWithIds.put(R.id.mTvTaskType, 2);
        sViewsWithIds.put(R.id.mTvCheckTaskCount, 3);
        sViewsWithIds.put(R.id.mClCheckBusiness, 4);
        sViewsWithIds.put(R.id.mClBelongPlan, 5);
        sViewsWithIds.put(R.id.mClBelongProject, 6);
        sViewsWithIds.put(R.id.mClCreateTime, 7);
        sViewsWithIds.put(R.id.mIdDivideLine1, 8);
        sViewsWithIds.put(R.id.mIdDivideLine2, 9);
        sViewsWithIds.put(R.id.mClCheckPerson, 10);
        sViewsWithIds.put(R.id.mClInChargePerson, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * With -1L every bit is set, so the binding counts as pending from the start; the
     * constructor's invalidateAll then sets it to 0x1L.
     */
    private long mDirtyFlags = -1L;

    public CheckTaskItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 is the root in slot 0 plus the eleven views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so the pass only resets the flags, and hasPendingBindings then
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule a binding pass once the flag is set.
        requestRebind();
    }
    /**
     * Returns true for any id, even though no variable is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // this layout declares no variables; every id is accepted
        return true;

    }



    /**
     * No observable fields are tracked: the constructor passes a local field count of 0, so there
     * is nothing to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }

    private CheckTaskItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the order of the superclass constructor's parameters, not slot order
        // (5, 6, 4, 10, 7, 11, 8, 9, 1, 3, 2). Reordering either side would hand views to the
        // wrong fields or fail the cast.
        super(bindingComponent, root, 0

                                        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[5]

                                        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[6]

                                        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[4]

                                        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[10]

                                        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[7]

                                        , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[11]

                                        , (android.view.View) bindings[8]

                                        , (android.view.View) bindings[9]

                                        , (android.widget.ImageView) bindings[1]

                                        , (android.widget.TextView) bindings[3]

                                        , (android.widget.TextView) bindings[2]

                                );        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to the root view, so later lookups of the binding through that view
        // can find it.
        setRootTag(root);
        // Must run last: it marks the binding dirty and requests the first pass once every field
        // is set.
        invalidateAll();

    }

}
