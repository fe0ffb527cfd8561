/*
 * Binds an EngineeringManagePlanResponse to a plan detail layout whose eight SettingRelativeLayout
 * rows each show one string from the plan, and gives an edit text view a press style. setPlan
 * stores the plan, sets dirty bit 0x1, notifies BR.itemBean and requests a rebind; invalidateAll
 * sets bit 0x2. executeBindings takes a snapshot of the flags and clears them under the lock,
 * reads the plan's getters once, and pushes the values through BindingAdapters. The press style
 * runs only for bit 0x2, while the rows refresh for either bit.
 */
package com.taltatix.engineering.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.engineering.BR;
import com.taltatix.engineering.entity.response.EngineeringManagePlanResponse;
import com.taltatix.engineering.R2;
import com.zhy.view.flowlayout.TagFlowLayout;
import app.ui.BindingAdapters;

public class PlanDetailBindingImpl extends PlanEditBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views without a binding expression are looked up by id, into slots 10 to 14 of the
        // fifteen passed to mapBindings. Slots 0 to 9 hold the root and the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R2.Id.explainTv, 10);
        sViewsWithIds.put(R2.Id.tv_show_plan_explains, 11);
        sViewsWithIds.put(R2.Id.stubExplain, 12);
        sViewsWithIds.put(R2.Id.divide, 13);
        sViewsWithIds.put(R2.Id.tagViewLayout, 14);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;
    @androidx.annotation.NonNull
    private final SettingRelativeLayout mboundView1;
    @androidx.annotation.NonNull
    private final SettingRelativeLayout mboundView2;
    @androidx.annotation.NonNull
    private final SettingRelativeLayout mboundView3;
    @androidx.annotation.NonNull
    private final SettingRelativeLayout mboundView4;
    @androidx.annotation.NonNull
    private final SettingRelativeLayout mboundView5;
    @androidx.annotation.NonNull
    private final SettingRelativeLayout mboundView6;
    @androidx.annotation.NonNull
    private final SettingRelativeLayout mboundView7;
    @androidx.annotation.NonNull
    private final SettingRelativeLayout mboundView8;
    private long mDirtyFlags = -1L;

    public PlanDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PlanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[13]
            , (SettingRelativeLayout) bindings[12]
            , (SettingRelativeLayout) bindings[11]
            , (SettingRelativeLayout) bindings[10]
            , (TagFlowLayout) bindings[14]
            , (TextView) bindings[9]
            );
        // Views found by tag have the tag cleared after mapping; the five views matched by id keep
        // theirs.
        this.mTvEdit.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mboundView1 = (SettingRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (SettingRelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (SettingRelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (SettingRelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (SettingRelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (SettingRelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (SettingRelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (SettingRelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 and schedules the first executeBindings, so the press style and the rows
        // are applied even if setPlan is never called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // The variable id is BR.itemBean, but the value goes to setPlan and the plan field; a
        // value of another type fails the cast with ClassCastException.
        if (BR.itemBean == variableId) {
            setPlan((EngineeringManagePlanResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlan(@androidx.annotation.Nullable EngineeringManagePlanResponse ItemBean) {
        // The field is written outside the lock; only the flag update is synchronized, and
        // executeBindings reads the field after taking its flag snapshot.
        this.plan = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that BR.itemBean changed. requestRebind then
        // schedules executeBindings; several calls made before it runs collapse into one pass.
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setPlan that arrives during this
        // pass sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String planProjectName = null;
        java.lang.String planCommunityName = null;
        java.lang.String planPlanTypeText = null;
        java.lang.String planTemplateName = null;
        java.lang.String planStandardName = null;
        java.lang.String planPlanName = null;
        java.lang.String planPlanStartAt = null;
        java.lang.String planEquipmentCategoryNames = null;
        // Read once into a local so every row in this pass comes from the same plan, even if
        // setPlan replaces the field meanwhile.
        com.taltatix.engineering.entity.response.EngineeringManagePlanResponse plan = this.plan;

        // Mask 0x3 covers both the plan bit and the full-invalidation bit. With a null plan all
        // eight strings stay null and every row receives null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (plan != null) {
                    planEquipmentCategoryNames = plan.getEquipmentCategoryNames();
                    planPlanStartAt = plan.getPlanStartAt();
                    planProjectName = plan.getProjectName();
                    planCommunityName = plan.getCommunityName();
                    planPlanName = plan.getPlanName();
                    planTemplateName = plan.getTemplateName();
                    planStandardName = plan.getStandardName();
                    planPlanTypeText = plan.planTypeText();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // This runs only on full invalidation. The constructor's pass leaves 0x2 and
                // applies the style; a later setPlan leaves only 0x1, so the rows refresh but the
                // style is not reapplied.
                BindingAdapters.setPressStyle(this.mTvEdit, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Rows 1 to 8, in fixed order, get project name, community name, plan type text,
                // template name, standard name, plan name, plan start value and equipment category
                // names.
                BindingAdapters.setSettingSecondRightText(this.mboundView1, planProjectName);
                BindingAdapters.setSettingSecondRightText(this.mboundView2, planCommunityName);
                BindingAdapters.setSettingSecondRightText(this.mboundView3, planPlanTypeText);
                BindingAdapters.setSettingSecondRightText(this.mboundView4, planTemplateName);
                BindingAdapters.setSettingSecondRightText(this.mboundView5, planStandardName);
                BindingAdapters.setSettingSecondRightText(this.mboundView6, planPlanName);
                BindingAdapters.setSettingSecondRightText(this.mboundView7, planPlanStartAt);
                BindingAdapters.setSettingSecondRightText(this.mboundView8, planEquipmentCategoryNames);
        }
    }
    /* flag mapping
        flag 0 (0x1L): plan
        flag 1 (0x2L): null
    flag mapping end*/
}
