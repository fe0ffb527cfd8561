/*
 * Implements InspectionTaskDetailBinding by locating the layout's views once and then copying six
 * string properties of the current InspectionTaskRecordDetailBean into SettingRelativeLayout rows.
 * The setters and executeBindings share the mDirtyFlags bit set, which is always touched under
 * synchronized(this). setItemBean raises bit 0x1, invalidateAll replaces the set with 0x2, and
 * executeBindings takes and clears the flags before reading itemBean. Both bits fall inside the
 * 0x3 mask, so either path rewrites all six rows once requestRebind has scheduled executeBindings.
 */
package com.taltatix.engineering.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.engineering.BR;
import com.taltatix.engineering.R2;
import com.taltatix.engineering.entity.response.InspectionTaskRecordDetailBean;
import app.ui.BindingAdapters;

public class InspectionTaskDetailBindingImpl2 extends InspectionTaskDetailBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts bindingInfo = null;

    /**
     * Maps layout view ids to slots in the 16-entry bindings array. Slots 0 to 6 are absent
     * because those views carry data-binding tags, which mapBindings uses to find them.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(R2.Id.mSrlWarningType, 7);
        viewIdToIndex.put(R2.Id.verticalGuideLine1, 8);
        viewIdToIndex.put(R2.Id.mIdInspectionPerson, 9);
        viewIdToIndex.put(R2.Id.mTvInspectionPerson, 10);
        viewIdToIndex.put(R2.Id.line, 11);
        viewIdToIndex.put(R2.Id.mSrlManHour, 12);
        viewIdToIndex.put(R2.Id.mSrlEquipName, 13);
        viewIdToIndex.put(R2.Id.mSrlDefectLevel, 14);
        viewIdToIndex.put(R2.Id.mSrlEquipStatus, 15);
    }
    /**
     * Bit 0x1 means itemBean changed, bit 0x2 means a full invalidation, and 0 means nothing is
     * pending.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    public InspectionTaskDetailBindingImpl2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 16 is the size of the bindings array: one slot for each index from 0 to 15 that the
        // private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, bindingInfo, viewIdToIndex));
    }
    private InspectionTaskDetailBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must agree with the id table above and with the tags in the layout.
        // Following the superclass parameter order, slot 3 becomes communityNameLayout, slot 1
        // planNameLayout and slot 8 verticalGuideLine.
        super(bindingComponent, root, 0
            , (View) bindings[11]
            , (TextView) bindings[9]
            , (SettingRelativeLayout) bindings[3]
            , (SettingRelativeLayout) bindings[14]
            , (SettingRelativeLayout) bindings[13]
            , (SettingRelativeLayout) bindings[15]
            , (SettingRelativeLayout) bindings[12]
            , (SettingRelativeLayout) bindings[5]
            , (SettingRelativeLayout) bindings[1]
            , (SettingRelativeLayout) bindings[2]
            , (SettingRelativeLayout) bindings[4]
            , (SettingRelativeLayout) bindings[6]
            , (SettingRelativeLayout) bindings[7]
            , (TextView) bindings[10]
            , (Guideline) bindings[8]
            );
        // After lookup, the tags of the six bound rows and the root are cleared. setRootTag then
        // attaches this binding to the root view.
        this.communityNameLayout.setTag(null);
        this.planEndTimeLayout.setTag(null);
        this.planNameLayout.setTag(null);
        this.projectNameLayout.setTag(null);
        this.taskStartTimeLayout.setTag(null);
        this.taskStatusLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind, so the rows are written even if
        // setItemBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced. 0x2 alone already
                // passes the 0x3 test in executeBindings.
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
        // Only BR.ItemBean is accepted; any other id returns false. A value of another type fails
        // the cast with ClassCastException.
        if (BR.ItemBean == variableId) {
            setItemBean((InspectionTaskRecordDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBean(@androidx.annotation.Nullable InspectionTaskRecordDetailBean ItemBean) {
        // The field is written before the flag is raised, so the next executeBindings sees the new
        // bean.
        this.itemBean = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.ItemBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so changes inside the bean are
        // not picked up. Call setItemBean again to refresh the rows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setItemBean arriving during the pass sets
        // a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InspectionTaskRecordDetailBean mItem = itemBean;
        java.lang.String mItemTaskStateTextShow = null;
        java.lang.String mItemEndAt = null;
        java.lang.String mItemStartAt = null;
        java.lang.String mItemProjectName = null;
        java.lang.String mItemCommunityName = null;
        java.lang.String mItemPlanName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean all six strings stay null, and the rows are still updated with
                // those nulls.
                if (mItem != null) {
                    // read mItem.taskStateTextShow
                    mItemTaskStateTextShow = mItem.getTaskStateTextShow();
                    // read mItem.endAt
                    mItemEndAt = mItem.getEndAt();
                    // read mItem.startAt
                    mItemStartAt = mItem.getStartAt();
                    // read mItem.projectName
                    mItemProjectName = mItem.getProjectName();
                    // read mItem.communityName
                    mItemCommunityName = mItem.getCommunityName();
                    // read mItem.planName
                    mItemPlanName = mItem.getPlanName();
                }
        }
        // Example: after setItemBean alone, dirtyFlags is 0x1, and 0x1 & 0x3 is 0x1, so all six
        // rows are rewritten. After invalidateAll it is 0x2, and 0x2 & 0x3 is 0x2, with the same
        // result.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setSettingSecondRightText(this.communityNameLayout, mItemCommunityName);
            BindingAdapters.setSettingSecondRightText(this.planEndTimeLayout, mItemEndAt);
            BindingAdapters.setSettingSecondRightText(this.planNameLayout, mItemPlanName);
            BindingAdapters.setSettingSecondRightText(this.projectNameLayout, mItemProjectName);
            BindingAdapters.setSettingSecondRightText(this.taskStartTimeLayout, mItemStartAt);
            BindingAdapters.setSettingSecondRightText(this.taskStatusLayout, mItemTaskStateTextShow);
        }
    }
}
