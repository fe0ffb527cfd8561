/*
 * Binds the fee form layout. At construction it finds twenty-one views, hands them to the parent
 * binding's typed fields and schedules a first pass that applies the pressed style to tvSave. No
 * data variables or observable fields are bound, so the only dirty state is one bit in
 * mDirtyFlags, which invalidateAll sets and executeBindings clears. The private constructor ends
 * with invalidateAll, so the style pass runs once after inflation.
 */
package com.taltatix.feecollection.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.taltatix.feecollection.R2;

import app.ui.BindingAdapters;

public class FeeFormBinding extends LawsuitFeeBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;

    static {
        includes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 have no id entry
        // here, so mapBindings fills them without this table.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R2.ViewIds.mCommTitle, 2);
        viewsWithIds.put(R2.ViewIds.mFlContainer, 3);
        viewsWithIds.put(R2.ViewIds.mTvFeeAmount, 4);
        viewsWithIds.put(R2.ViewIds.mTvFeeDate, 5);
        viewsWithIds.put(R2.ViewIds.mEllFeeType, 6);
        viewsWithIds.put(R2.ViewIds.mRgLawsuit, 7);
        viewsWithIds.put(R2.ViewIds.mRbLawsuitYes, 8);
        viewsWithIds.put(R2.ViewIds.mRbLawsuitNo, 9);
        viewsWithIds.put(R2.ViewIds.mClPaid, 10);
        viewsWithIds.put(R2.ViewIds.mRgPaid, 11);
        viewsWithIds.put(R2.ViewIds.mRbPaidYes, 12);
        viewsWithIds.put(R2.ViewIds.mRbPaidNo, 13);
        viewsWithIds.put(R2.ViewIds.mTvInvoiceTitle, 14);
        viewsWithIds.put(R2.ViewIds.mRgInvoice, 15);
        viewsWithIds.put(R2.ViewIds.mRbInvoiceYes, 16);
        viewsWithIds.put(R2.ViewIds.mRbInvoiceNo, 17);
        viewsWithIds.put(R2.ViewIds.mLlRemark, 18);
        viewsWithIds.put(R2.ViewIds.mEtRemark, 19);
        viewsWithIds.put(R2.ViewIds.mTvRemarkCount, 20);
    }

    // Field records syncing the referenced values with Views.
    private long mDirtyFlags = -1;

    public FeeFormBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The size 21 is one more than the highest slot used (20); mapBindings walks the root's
        // view tree and fills each slot before the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
    }
    @Override

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 (all bits set) that exists
            // before the first invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x1 is the only flag this binding uses, so the whole set
            // becomes just that bit.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed object can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears under the lock, so an invalidateAll that races with this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only when bit 0x1 was set, e.g. right after construction; with a clear snapshot
            // the call is skipped.
            BindingAdapters.setPressStyle(this.tvSave, true);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    private FeeFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; each cast
        // must match the view type at that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (com.taltatix.baseui.widget.CommTitleLayout) bindings[2]
                , (android.widget.EditText) bindings[19]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[18]
                , (com.taltatix.baseui.widget.EnableLinearLayout) bindings[6]
                , (android.widget.RadioGroup) bindings[7]
                , (android.widget.RadioGroup) bindings[11]
                , (android.widget.RadioButton) bindings[17]
                , (android.widget.RadioButton) bindings[16]
                , (android.widget.RadioButton) bindings[12]
                , (android.widget.RadioButton) bindings[9]
                , (android.widget.RadioButton) bindings[13]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RadioGroup) bindings[15]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[14]
        );
        // The tags on tvSave and the root are cleared once the views are captured; setRootTag then
        // tags the root with this binding.
        this.tvSave.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first pass, so executeBindings sees bit 0x1 and styles tvSave.
        invalidateAll();
    }

}
