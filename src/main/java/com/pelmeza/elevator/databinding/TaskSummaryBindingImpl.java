/*
 * Concrete binding typed as RepairTicketBinding, built from a 13-slot map. Slot 0 is the root and
 * slots 2 to 12 are eleven views found by id. Slot 1 has no id entry, so mapBindings fills it from
 * a binding tag. The constructor passes twelve views to the parent in the parent's parameter order
 * and clears the tags it no longer needs. The only binding work is in executeBindings: when bit
 * 0x1 is set, it calls app.ui.BindingAdapters.setPressStyle on mTvAddReport with true.
 */
package com.pelmeza.elevator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pelmeza.elevator.ElevatorRes;

public class TaskSummaryBindingImpl extends RepairTicketBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 2 through 12. Slot 1 is deliberately absent here, because that view is
        // located by its binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ElevatorRes.Id.mFirstInfoRow, 2);
        sViewsWithIds.put(ElevatorRes.Id.mSecondInfoRow, 3);
        sViewsWithIds.put(ElevatorRes.Id.mThirdInfoRow, 4);
        sViewsWithIds.put(ElevatorRes.Id.mFourthInfoRow, 5);
        sViewsWithIds.put(ElevatorRes.Id.mFifthInfoRow, 6);
        sViewsWithIds.put(ElevatorRes.Id.mRvItemList, 7);
        sViewsWithIds.put(ElevatorRes.Id.mFirstContainer, 8);
        sViewsWithIds.put(ElevatorRes.Id.mFirstText, 9);
        sViewsWithIds.put(ElevatorRes.Id.mSecondContainer, 10);
        sViewsWithIds.put(ElevatorRes.Id.mSecondText, 11);
        sViewsWithIds.put(ElevatorRes.Id.mThirdText, 12);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TaskSummaryBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 13 slots = the root, one tagged view, and eleven views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TaskSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 6 is
        // passed first and slot 1 tenth. Reordering them would put views into the wrong typed
        // fields or fail the casts.
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[2]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[4]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[3]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tag on mTvAddReport after mapping, leaving the tag free for other
        // code.
        this.mTvAddReport.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. It is the signal executeBindings checks before
                // applying the press style.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, then works from the copy outside it. An
        // invalidateAll during the adapter call sets the bit again, so it is applied on the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bit is set only by invalidateAll, including the call in the constructor. So the
        // press style is applied on the first bind and again after each full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            app.ui.BindingAdapters.setPressStyle(this.mTvAddReport, true);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
