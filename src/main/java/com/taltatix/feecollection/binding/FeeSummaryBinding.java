/*
 * Binds a summary card, a header with title, subtitle and status followed by three label and value
 * rows each in its own ConstraintLayout with a Guideline, to the fields of
 * ReturnPlanDetailBinding. Construction maps seventeen child ids plus the root into an
 * eighteen-slot array, casts each slot to the type the parent expects, and keeps the
 * ConstraintLayout root here. Nothing is bound from data, so the dirty flag only records that a
 * bind is pending and executeBindings clears it.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public class FeeSummaryBinding extends ReturnPlanDetailBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    
    static {
        sIncludes = null;
        // Each number is the id's index in the bindings array; rows come in groups, for example
        // cl_first_row 7, its guideline 8, label 9 and value 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taltatix.feecollection.R.id.ll_header, 1);
        sViewsWithIds.put(com.taltatix.feecollection.R.id.tv_title, 2);
        sViewsWithIds.put(com.taltatix.feecollection.R.id.view_title_mark, 3);
        sViewsWithIds.put(com.taltatix.feecollection.R.id.tv_subtitle, 4);
        sViewsWithIds.put(com.taltatix.feecollection.R.id.tv_status, 5);
        sViewsWithIds.put(com.taltatix.feecollection.R.id.view_divider, 6);
        sViewsWithIds.put(com.taltatix.feecollection.R.id.cl_first_row, 7);
        sViewsWithIds.put(com.taltatix.feecollection.R.id.guideline_first_row, 8);
        sViewsWithIds.put(com.taltatix.feecollection.R.id.tv_first_label, 9);
        sViewsWithIds.put(com.taltatix.feecollection.R.id.tv_first_value, 10);
        sViewsWithIds.put(com.taltatix.feecollection.R.id.cl_second_row, 11);
        sViewsWithIds.put(com.taltatix.feecollection.R.id.guideline_second_row, 12);
        sViewsWithIds.put(com.taltatix.feecollection.R.id.tv_second_value, 13);
        sViewsWithIds.put(com.taltatix.feecollection.R.id.cl_third_row, 14);
        sViewsWithIds.put(com.taltatix.feecollection.R.id.guideline_third_row, 15);
        sViewsWithIds.put(com.taltatix.feecollection.R.id.tv_third_label, 16);
        sViewsWithIds.put(com.taltatix.feecollection.R.id.tv_third_value, 17);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public FeeSummaryBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 18 slots: index 0 for the root plus indices 1 to 17 from the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FeeSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot numbers jump around; swapping two
        // slots of the same type, such as two TextViews, still compiles but leaves the parent's
        // fields pointing at the wrong views.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[14]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[17]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (Guideline) bindings[12]
            , (Guideline) bindings[15]
            , (Guideline) bindings[8]
            );
        // Kept here since the parent constructor takes no root; its tag is cleared, then
        // setRootTag stores this binding on the root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks a bind pending, and requestRebind schedules executeBindings to consume
                // it.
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

    /**
     * Returns true for any variable id while storing nothing.
     */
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
        // Only resets the flag; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at first; the constructor's invalidateAll overwrites this with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
