/*
 * Binds the clearing-detail layout to ten views and hands them to the CarPortPayRecordBinding
 * base. A static table gives each view id a slot from 1 to 10. The public constructor calls
 * mapBindings to fill an eleven-slot array from the view tree. The private constructor passes
 * slots 1 to 10 up, keeps slot 0 as the root, then calls invalidateAll to schedule a first rebind.
 * No variables or observed fields are handled, so the only state is a dirty flag that
 * executeBindings clears without writing to any view.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.guanjia.R;

public class ClearingDetailBinding extends CarPortPayRecordBinding {

    /**
     * No include tags are mapped, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not listed because the root
     * fills it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Nonzero means a rebind is owed; it is read and written only under this object's lock.
     */
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.mTvPayNum, 1);
        sViewsWithIds.put(R.id.mTvDateTime, 2);
        sViewsWithIds.put(R.id.mDivide1, 3);
        sViewsWithIds.put(R.id.mClrtMonth, 4);
        sViewsWithIds.put(R.id.mClrtFeeMonth, 5);
        sViewsWithIds.put(R.id.mClrtTotalAmount, 6);
        sViewsWithIds.put(R.id.mClrtRealAmount, 7);
        sViewsWithIds.put(R.id.mClrtStartDate, 8);
        sViewsWithIds.put(R.id.mClrtEndDate, 9);
        sViewsWithIds.put(R.id.mClrtRemark, 10);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view is written, so a rebind changes nothing on screen.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Marks a rebind as owed before requestRebind schedules executeBindings, which sets
            // the flag back to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, as no field here holds a variable.
        return true;
    }

    public ClearingDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Eleven is the root plus the ten entries of sViewsWithIds, whose highest slot is 10.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private ClearingDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments run by view id name, not by slot: bindings[9] (mClrtEndDate) comes first and
        // bindings[1] (mTvPayNum) last. The 0 tells the base that no observable fields are
        // tracked.
        super(bindingComponent, view, 0, (CommLeftAndRightTextLayout) bindings[9], (CommLeftAndRightTextLayout) bindings[5], (CommLeftAndRightTextLayout) bindings[4], (CommLeftAndRightTextLayout) bindings[7], (CommLeftAndRightTextLayout) bindings[10], (CommLeftAndRightTextLayout) bindings[8], (CommLeftAndRightTextLayout) bindings[6], (View) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        // All bits set until invalidateAll below replaces them with 1.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        // Stores this binding on the root view's tag so it can be found from the view later.
        setRootTag(view);
        invalidateAll();
    }
}
