/*
 * Connects the inflated timeline layout to the views declared by TimelineItemBinding and tracks
 * only whether a rebind is pending. A static table maps each view id to a slot in the array that
 * mapBindings fills, with slot 0 holding the root. The private constructor casts each slot and
 * passes it to the superclass in that constructor's parameter order. invalidateAll sets the dirty
 * flag and requests a rebind, and hasPendingBindings reads the flag under the same lock.
 */
package com.taltatix.business_opportunity.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.business_opportunity.R;

public class BusinessOpportunityDetailBindingImpl extends TimelineItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes the private constructor casts. The array is
        // sized 14, so slots 0 to 13 are valid, and 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comm_left_one_layout, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.contract_layout, 3);
        sViewsWithIds.put(R.id.divider_line, 4);
        sViewsWithIds.put(R.id.end_date_layout, 5);
        sViewsWithIds.put(R.id.follow_up_record_layout, 6);
        sViewsWithIds.put(R.id.order_layout, 7);
        sViewsWithIds.put(R.id.quote_layout, 8);
        sViewsWithIds.put(R.id.return_visit_layout, 9);
        sViewsWithIds.put(R.id.start_1_date_layout, 10);
        sViewsWithIds.put(R.id.start_2_date_layout, 11);
        sViewsWithIds.put(R.id.survey_layout, 12);
        sViewsWithIds.put(R.id.rv_pic, 13);
    }

    public BusinessOpportunityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BusinessOpportunityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched by position, not by id. A slot passed in the wrong place is cast
        // to the wrong view type and fails with ClassCastException at construction.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (View) bindings[5]
            , (CommLeftAndRightTextLayout) bindings[9]
            , (TextView) bindings[10]
            , (RecyclerView) bindings[13]
            , (View) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (Guideline) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read to locate the root; setRootTag then attaches this
        // binding to the view passed in.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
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
        // nothing is bound; only the dirty state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
