/*
 * Concrete WorkOrderInspectionBinding that finds sixteen id-tagged views under a ConstraintLayout
 * root and passes them to the parent's public fields. The slot array has seventeen entries, with
 * the root at 0. No variables or observed fields are bound, so after construction the only state
 * is one dirty flag. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.pelmeza.elevator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.WorkOrderPicChooseWidget;
import com.pelmeza.elevator.ElevatorRes;

public class WorkOrderDetailBinding extends WorkOrderInspectionBinding {

    /**
     * No include tags are present, so no included bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id a fixed slot from 1 to 16; the constructor reads the views back by these
     * numbers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ElevatorRes.Id.mLLTopTitle, 1);
        sViewsWithIds.put(ElevatorRes.Id.mTvItemTitle, 2);
        sViewsWithIds.put(ElevatorRes.Id.mIvOpen, 3);
        sViewsWithIds.put(ElevatorRes.Id.mLLContainer, 4);
        sViewsWithIds.put(ElevatorRes.Id.mRvCheckItem, 5);
        sViewsWithIds.put(ElevatorRes.Id.mDivideView1, 6);
        sViewsWithIds.put(ElevatorRes.Id.mClInputAndPic, 7);
        sViewsWithIds.put(ElevatorRes.Id.mWidgetApplyInput, 8);
        sViewsWithIds.put(ElevatorRes.Id.mEtDoneDesc, 9);
        sViewsWithIds.put(ElevatorRes.Id.mTvInputCount, 10);
        sViewsWithIds.put(ElevatorRes.Id.mWidgetChoosePic, 11);
        sViewsWithIds.put(ElevatorRes.Id.mClResultShow, 12);
        sViewsWithIds.put(ElevatorRes.Id.mIdInspectionResultDesc, 13);
        sViewsWithIds.put(ElevatorRes.Id.mTvInspectionResultDesc, 14);
        sViewsWithIds.put(ElevatorRes.Id.mRvShowPic, 15);
        sViewsWithIds.put(ElevatorRes.Id.mIvClose, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mRootLayout;

    public WorkOrderDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: sixteen mapped ids plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private WorkOrderDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, so the slot numbers jump around.
        // mClInputAndPic comes from slot 7 and is passed first; mWidgetChoosePic comes from slot
        // 11 and is passed last. Each cast must match the type the parent declares: slot 7 is cast
        // to LinearLayout and slot 8 to ConstraintLayout.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[12]
            , (View) bindings[6]
            , (AppCompatEditText) bindings[9]
            , (AppCompatTextView) bindings[13]
            , (AppCompatImageView) bindings[16]
            , (AppCompatImageView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[15]
            , (TextView) bindings[10]
            , (AppCompatTextView) bindings[14]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[8]
            , (WorkOrderPicChooseWidget) bindings[11]
            );
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then links this binding to the root view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is changed under the monitor before requestRebind, so a rebind that follows
        // sees the flag set.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means no observable was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated; only the flag is cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
