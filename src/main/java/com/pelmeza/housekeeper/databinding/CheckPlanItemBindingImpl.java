/*
 * Binds one check plan to a card layout. setCheckPlan stores the plan and sets a dirty bit, and
 * requestRebind schedules executeBindings. executeBindings reads the plan's getters and writes the
 * values into four left/right text rows and a title text view. The dirty bits in mDirtyFlags are
 * read and written under the instance lock: 0x1 marks a new plan and 0x2 a full refresh from
 * invalidateAll, and either one triggers the same full pass. The constructor maps seven view slots
 * from the root and ends by forcing a first bind.
 */
package com.pelmeza.housekeeper.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public class CheckPlanItemBindingImpl extends CheckPlanItemBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the right icon is found by resource id, into slot 6 of the seven-slot array;
        // mapBindings fills the other slots from the layout's bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mIvRightIcon, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CheckPlanItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven is the size of the bindings array: slot 0 is the root ConstraintLayout, slots 1 to
        // 5 are the bound text views and slot 6 is the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CheckPlanItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[5]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[4]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[3]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings read to locate these views, now that the views are held
        // in fields.
        this.layoutCheckDuration.setTag(null);
        this.layoutCheckFrequency.setTag(null);
        this.layoutCheckLine.setTag(null);
        this.layoutCheckType.setTag(null);
        this.tvPlanName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x2 alone falls inside the 0x3 mask that
                // executeBindings checks, so no other bit is needed for a full rebind.
                mDirtyFlags = 0x2L;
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
        // 13 is the same property id that setCheckPlan passes to notifyPropertyChanged; any other
        // id returns false and leaves the binding unchanged.
        if (13 == variableId) {
            setCheckPlan((com.pelmeza.housekeeper.entity.response.CheckPlanResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckPlan(@androidx.annotation.Nullable com.pelmeza.housekeeper.entity.response.CheckPlanResponse PlanItem) {
        // Only the flag update is locked; the field itself is written before the lock is taken.
        this.checkPlan = PlanItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter called during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String checkPlanDuration = null;
        java.lang.String checkPlanLineNames = null;
        java.lang.String checkPlanCheckTypeValue = null;
        java.lang.String checkPlanPlanName = null;
        com.pelmeza.housekeeper.entity.response.CheckPlanResponse checkPlan = this.checkPlan;
        java.lang.String checkPlanCheckFrequencyText = null;
        java.lang.String checkPlanStartTimeShow = null;
        java.lang.String checkPlanEndTimeShow = null;

        // Either bit in 0x3 re-reads every field. A null plan leaves all strings null, but the
        // duration is still built by concatenation, so it becomes "null", the fixed middle text,
        // then "null". With start "A" and end "B" it is "A", the middle text, then "B".
        if ((dirtyFlags & 0x3L) != 0) {



                if (checkPlan != null) {
                    // read checkPlan.startTimeShow
                    checkPlanStartTimeShow = checkPlan.startTimeShow();
                    // read checkPlan.CheckTypeValue
                    checkPlanCheckTypeValue = checkPlan.getCheckTypeValue();
                    // read checkPlan.LineNames
                    checkPlanLineNames = checkPlan.getLineNames();
                    // read checkPlan.PlanName
                    checkPlanPlanName = checkPlan.getPlanName();
                    // read checkPlan.CheckFrequencyText
                    checkPlanCheckFrequencyText = checkPlan.getCheckFrequencyText();
                    // read checkPlan.endTimeShow
                    checkPlanEndTimeShow = checkPlan.endTimeShow();
                }


                // read (checkPlan.startTimeShow) + (" \u81f3")
                checkPlanDuration = (checkPlanStartTimeShow) + (" \u81f3");


                // read ((checkPlan.startTimeShow) + (" \u81f3")) + (checkPlan.endTimeShow)
                checkPlanDuration = (checkPlanDuration) + (checkPlanEndTimeShow);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Every row is written on each pass, null values included, so a null plan replaces the
            // text shown for the previous plan.
            app.ui.BindingAdapters.setRightText(this.layoutCheckDuration, checkPlanDuration);
            app.ui.BindingAdapters.setRightText(this.layoutCheckFrequency, checkPlanCheckFrequencyText);
            app.ui.BindingAdapters.setRightText(this.layoutCheckLine, checkPlanLineNames);
            app.ui.BindingAdapters.setRightText(this.layoutCheckType, checkPlanCheckTypeValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlanName, checkPlanPlanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkPlan
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
