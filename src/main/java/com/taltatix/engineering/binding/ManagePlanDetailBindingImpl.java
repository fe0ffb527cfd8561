/*
 * Binds an EngineeringManagePlanResponse onto the manage plan detail layout. setPlan, or
 * setVariable with BR.ItemBean, stores the plan, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2 to force a full refresh. executeBindings takes and clears the flags
 * under the lock, reads the plan's start time, inspection flag, name, type text and equipment list
 * string once, then pushes them into five views. The plan code and remark layouts are located but
 * never written.
 */
package com.taltatix.engineering.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.taltatix.engineering.BR;
import com.taltatix.engineering.R2;

public class ManagePlanDetailBindingImpl extends ManagePlanDetailBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the two views that no expression writes to are listed by id; the views in slots 1
        // to 5 are found through their binding tags, which the constructor clears after lookup.
        sViewsWithIds.put(R2.Id.mTextLayout2, 6);
        sViewsWithIds.put(R2.Id.mTextLayout4, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    // marker object for noting dirty bindings.
    private long mDirtyFlags = -1;

    public ManagePlanDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots: the root at 0, the five bound views at 1 to 5, and the two id-only views at
        // 6 and 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ManagePlanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the superclass parameter order, slot 6 (R2.Id.mTextLayout2) becomes
        // planCodeLayout and slot 7 (R2.Id.mTextLayout4) becomes planRemarkLayout.
        super(bindingComponent, root, 0
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[2]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[3]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[6]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[4]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[7]
            , (com.taltatix.baseui.widget.CommLeftAndRightTextLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Tags are cleared only on the five views that executeBindings writes to, along with the
        // root below.
        this.equipmentListLayout.setTag(null);
        this.inspectionPlanLayout.setTag(null);
        this.planNameTitle.setTag(null);
        this.planStartLayout.setTag(null);
        this.planTypeLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first rebind runs even before a plan is set and writes
        // null texts into the views.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 alone triggers a full refresh because executeBindings tests the mask 0x3,
            // which covers both this bit and the plan bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPlan(@androidx.annotation.Nullable com.taltatix.engineering.entity.response.EngineeringManagePlanResponse Plan) {
        this.plan = Plan;
            // The bit is set under the same lock that executeBindings uses to swap the flags out,
            // so it cannot be lost mid-swap.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.ItemBean);
            super.requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.ItemBean is accepted, and its value is cast to EngineeringManagePlanResponse, so
        // another type passed under that id throws ClassCastException; any other id returns false.
        if (BR.ItemBean == variableId) {
            setPlan((com.taltatix.engineering.entity.response.EngineeringManagePlanResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a setPlan that arrives during
            // the rest of this method sets a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String PlanPlanStartAt = null;
            boolean PlanInspectionPlan = false;
            java.lang.String PlanPlanName = null;
            com.taltatix.engineering.entity.response.EngineeringManagePlanResponse plan = this.plan;
            java.lang.String PlanPlanTypeText = null;
            java.lang.String PlanEquipmentListNameStr = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null plan leaves every local at its default; for example, after invalidateAll
                // with no plan, dirtyFlags is 0x2, 0x2 & 0x3 is nonzero, and all five views
                // receive null or false.
                if (plan != null) {
                    // read Plan.planStartAt
                    PlanPlanStartAt = plan.getPlanStartAt();
                    // read Plan.inspectionPlan
                    PlanInspectionPlan = plan.isInspectionPlan();
                    // read Plan.planName
                    PlanPlanName = plan.getPlanName();
                    // read Plan.planTypeText()
                    PlanPlanTypeText = plan.planTypeText();
                    // read Plan.equipmentListNameStr()
                    PlanEquipmentListNameStr = plan.equipmentListNameStr();
                }
        }
        // Uses the same mask test as the read step, so both sections run or neither does.
        if ((dirtyFlags & 0x3L) != 0) {

            app.ui.BindingAdapters.setRightText(this.equipmentListLayout, PlanEquipmentListNameStr);
            app.ui.BindingAdapters.setGoneState(this.inspectionPlanLayout, PlanInspectionPlan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.planNameTitle, PlanPlanName);
            app.ui.BindingAdapters.setRightText(this.planStartLayout, PlanPlanStartAt);
            app.ui.BindingAdapters.setRightText(this.planTypeLayout, PlanPlanTypeText);
        }
    }
}
