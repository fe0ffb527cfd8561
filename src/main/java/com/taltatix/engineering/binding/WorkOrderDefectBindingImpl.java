/*
 * Fills WorkOrderDefectBinding from a view tree in one pass. The public constructor maps the tree
 * into a 25-slot array by view id, and the private one casts each slot into the superclass's
 * fields. There are no includes, variables or observed fields, so the only state is dirtyFlags,
 * which invalidateAll sets to 0x1 and executeBindings clears. The binding step never updates a
 * view.
 */
package com.taltatix.engineering.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.WorkOrderApplyInputWidget;
import com.taltatix.baseui.widget.flowlayout.ClickControlTagFlowLayout;
import com.taltatix.engineering.R;

public class WorkOrderDefectBindingImpl extends WorkOrderDefectBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered.
        sIncludes = null;
        // Maps ids to slots 1 through 24. Slot 0 is the root LinearLayout, which gives the 25
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mLLTopTitle, 1);
        sViewsWithIds.put(R.id.mTvItemTitle, 2);
        sViewsWithIds.put(R.id.mIvOpen, 3);
        sViewsWithIds.put(R.id.mLLContainer, 4);
        sViewsWithIds.put(R.id.mLLContainerEdit, 5);
        sViewsWithIds.put(R.id.mLLChooseQuestionType, 6);
        sViewsWithIds.put(R.id.mTvQuestionType, 7);
        sViewsWithIds.put(R.id.mEtInput, 8);
        sViewsWithIds.put(R.id.mIdFlaw, 9);
        sViewsWithIds.put(R.id.mFlawTagFlow, 10);
        sViewsWithIds.put(R.id.mIdDesc, 11);
        sViewsWithIds.put(R.id.mTvDesc, 12);
        sViewsWithIds.put(R.id.mLLContainerShow, 13);
        sViewsWithIds.put(R.id.mIdQuestionType, 14);
        sViewsWithIds.put(R.id.mTvQuestionTypeShow, 15);
        sViewsWithIds.put(R.id.mTvQuestionDesc, 16);
        sViewsWithIds.put(R.id.mIdDefect, 17);
        sViewsWithIds.put(R.id.mTvDefect, 18);
        sViewsWithIds.put(R.id.mTvDescShow, 19);
        sViewsWithIds.put(R.id.mIvClose, 20);
        sViewsWithIds.put(R.id.mLLDoc, 21);
        sViewsWithIds.put(R.id.mIdDocTitle, 22);
        sViewsWithIds.put(R.id.mIvDocOpen, 23);
        sViewsWithIds.put(R.id.mRvDoc, 24);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public WorkOrderDefectBindingImpl(
            @androidx.annotation.Nullable DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25,
                sIncludes, sViewsWithIds));
    }
    private WorkOrderDefectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The 0 is the local field count: nothing is observed, which is why onFieldChange always
        // returns false. Arguments follow the superclass's alphabetical order, so the slot numbers
        // jump around; etInput is bindings[8] because mEtInput was mapped to 8 above.
        super(bindingComponent, root, 0
                , (WorkOrderApplyInputWidget) bindings[8]
                , (ClickControlTagFlowLayout) bindings[10]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[11]
                , (TextView) bindings[22]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[14]
                , (AppCompatImageView) bindings[20]
                , (AppCompatImageView) bindings[23]
                , (AppCompatImageView) bindings[3]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[4]
                , (ConstraintLayout) bindings[5]
                , (LinearLayout) bindings[13]
                , (ConstraintLayout) bindings[21]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[24]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[19]
                , (TextView) bindings[2]
                , (AppCompatTextView) bindings[16]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[15]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping. setRootTag then stores this binding on the
        // root so a later bind on that view can find it.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Replaces the all-ones starting value with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since there is no included binding to ask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Ignores the id and the value, and returns true for every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step: there are no expressions to evaluate or
            // views to update. Afterwards hasPendingBindings reports false until the next
            // invalidateAll.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;

}
