/*
 * Holds typed references to 38 id-bearing views plus the root of an inflated layout, and keeps no
 * data variables, so its binding pass does nothing but clear flags. The constructor asks
 * mapBindings to gather 39 views into an array, using sViewsWithIds to put each id in its slot and
 * keeping the root in slot 0. It passes those views to the superclass constructor, keeps the root
 * LinearLayout itself, and calls invalidateAll, which marks the binding dirty and requests a
 * rebind. executeBindings later sets mDirtyFlags back to zero, after which hasPendingBindings
 * returns false.
 */
package com.taltatix.business_opportunity.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.TextViewIconRotationWidget;
import com.taltatix.business_opportunity.R2;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Passes 0 as the local field count, so there are no observed fields for onFieldChange to report
 * on.
 */
public class BusinessOpportunityAdvancedSearchBindingImpl extends BusinessOpportunityEditBinding {

    /**
     * Null, so mapBindings treats no child as an included layout.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Maps each view id to its index in the bindings array
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers run from 1 to 38 with no gaps or repeats. Slot 0 is kept for the root view,
        // which is why mapBindings is asked for 39 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.Id.mTvFeeType, 1);
        sViewsWithIds.put(R2.Id.mTagFeeType, 2);
        sViewsWithIds.put(R2.Id.mTvFirstBusinessType, 3);
        sViewsWithIds.put(R2.Id.mTvFirstBusinessTypeValue, 4);
        sViewsWithIds.put(R2.Id.mTvSecondBusinessType, 5);
        sViewsWithIds.put(R2.Id.mTvSecondBusinessTypeValue, 6);
        sViewsWithIds.put(R2.Id.mTvBusinessLevel, 7);
        sViewsWithIds.put(R2.Id.mTagBusinessLevel, 8);
        sViewsWithIds.put(R2.Id.mTvBusinessStatus, 9);
        sViewsWithIds.put(R2.Id.mTagBusinessStatus, 10);
        sViewsWithIds.put(R2.Id.mTvBusinessArea, 11);
        sViewsWithIds.put(R2.Id.mLLArea, 12);
        sViewsWithIds.put(R2.Id.mEtAreaMin, 13);
        sViewsWithIds.put(R2.Id.mIdAreaUnit1, 14);
        sViewsWithIds.put(R2.Id.mLine1, 15);
        sViewsWithIds.put(R2.Id.mEtAreaMax, 16);
        sViewsWithIds.put(R2.Id.mIdAreaUnit2, 17);
        sViewsWithIds.put(R2.Id.mTvSelectTitle1, 18);
        sViewsWithIds.put(R2.Id.mTvAddress, 19);
        sViewsWithIds.put(R2.Id.mTvSelectTitle2, 20);
        sViewsWithIds.put(R2.Id.mTvDept, 21);
        sViewsWithIds.put(R2.Id.mTvSelectTitle3, 22);
        sViewsWithIds.put(R2.Id.mTvCommonBusinessValue, 23);
        sViewsWithIds.put(R2.Id.mTvSelectTitle4, 24);
        sViewsWithIds.put(R2.Id.mTvCompany, 25);
        sViewsWithIds.put(R2.Id.mTvInputTitle1, 26);
        sViewsWithIds.put(R2.Id.mEtInput1, 27);
        sViewsWithIds.put(R2.Id.mTvInputTitle2, 28);
        sViewsWithIds.put(R2.Id.mEtInput2, 29);
        sViewsWithIds.put(R2.Id.mTvInputTitle3, 30);
        sViewsWithIds.put(R2.Id.mEtInput3, 31);
        sViewsWithIds.put(R2.Id.mTvBusinessFollowUpDate, 32);
        sViewsWithIds.put(R2.Id.mLLFollowUpDate, 33);
        sViewsWithIds.put(R2.Id.mTvStartDate, 34);
        sViewsWithIds.put(R2.Id.mLine2, 35);
        sViewsWithIds.put(R2.Id.mTvEndDate, 36);
        sViewsWithIds.put(R2.Id.resetTv, 37);
        sViewsWithIds.put(R2.Id.confirmTv, 38);
    }

    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 (all bits set), so the instance counts as pending before the constructor
     * narrows the value to 0x1 through invalidateAll. After construction it is read and written
     * only inside synchronized(this).
     */
    private long mDirtyFlags = -1;

    public BusinessOpportunityAdvancedSearchBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 39 is the array length: 38 mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private BusinessOpportunityAdvancedSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. bindings[38] (the
        // confirmTv id) comes first and bindings[37] (resetTv) comes last. Swapping two entries of
        // the same type would still compile but would wire the wrong view.
        super(bindingComponent, root, 0
            , (TextView) bindings[38]
            , (AppCompatEditText) bindings[16]
            , (AppCompatEditText) bindings[13]
            , (AppCompatEditText) bindings[31]
            , (AppCompatEditText) bindings[27]
            , (AppCompatEditText) bindings[29]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (ConstraintLayout) bindings[12]
            , (LinearLayout) bindings[33]
            , (View) bindings[15]
            , (View) bindings[35]
            , (TagFlowLayout) bindings[8]
            , (TagFlowLayout) bindings[10]
            , (TagFlowLayout) bindings[2]
            , (TextView) bindings[19]
            , (TextViewIconRotationWidget) bindings[18]
            , (TextViewIconRotationWidget) bindings[11]
            , (TextViewIconRotationWidget) bindings[30]
            , (TextViewIconRotationWidget) bindings[24]
            , (TextViewIconRotationWidget) bindings[20]
            , (TextViewIconRotationWidget) bindings[7]
            , (TextViewIconRotationWidget) bindings[26]
            , (TextViewIconRotationWidget) bindings[32]
            , (TextViewIconRotationWidget) bindings[28]
            , (TextViewIconRotationWidget) bindings[9]
            , (TextViewIconRotationWidget) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[25]
            , (TextView) bindings[21]
            , (AppCompatTextView) bindings[36]
            , (TextViewIconRotationWidget) bindings[3]
            , (TextView) bindings[4]
            , (TextViewIconRotationWidget) bindings[1]
            , (TextViewIconRotationWidget) bindings[5]
            , (TextView) bindings[6]
            , (AppCompatTextView) bindings[34]
            , (TextView) bindings[37]
            );
        // Slot 0 is the root and is cast to LinearLayout, so a root of any other type fails here
        // with ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag. setRootTag then records this binding on root, so later lookups of
        // that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass. Until executeBindings runs, hasPendingBindings returns
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so it replaces any earlier flags instead of adding
                // to them.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Nothing is stored. The method returns true for every variableId and ignores variable,
        // including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags without touching any view, because there are no variable values to
            // push into the views.
            mDirtyFlags = 0;
        }
    }
}
