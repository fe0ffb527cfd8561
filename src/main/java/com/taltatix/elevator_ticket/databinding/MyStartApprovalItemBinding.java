/*
 * Fills the approval card from an ElevatorTicketMyStartApprovalResponse: the image label, the
 * title text and its colour, the description, and the state row's left text, right text and
 * visibility. setItem stores the bean, sets dirty bit 0 and requests a rebind. invalidateAll,
 * which the constructor calls, sets bit 1. executeBindings takes and clears both bits under the
 * lock, and if either was set it reads the bean once and pushes every value to the views.
 */
package com.taltatix.elevator_ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BindingAdapters;
import com.taltatix.baseui.widget.SettingRelativeLayout;
import com.taltatix.elevator_ticket.BR;
import com.taltatix.elevator_ticket.R2;
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketMyStartApprovalResponse;

public class MyStartApprovalItemBinding extends MyStartApprovalBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0 marks a new item and bit 1 a full invalidation. The initial -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 18 hold views found by id. Slot 0 is the root and slots 1 to 4 are the tagged
        // views the bindings write, which is why mapBindings is asked for 19 entries.
        sViewsWithIds.put(R2.ViewIds.verticalGuideLine1, 5);
        sViewsWithIds.put(R2.ViewIds.mIdDivideLine1, 6);
        sViewsWithIds.put(R2.ViewIds.srlApplyPerson, 7);
        sViewsWithIds.put(R2.ViewIds.mIdDivideLine2, 8);
        sViewsWithIds.put(R2.ViewIds.srlWorkTimeStandard, 9);
        sViewsWithIds.put(R2.ViewIds.mIdDivideLine3, 10);
        sViewsWithIds.put(R2.ViewIds.srlWorkTimeWeight, 11);
        sViewsWithIds.put(R2.ViewIds.mIdDivideLine4, 12);
        sViewsWithIds.put(R2.ViewIds.mIvDesc, 13);
        sViewsWithIds.put(R2.ViewIds.mIdDivideLine5, 14);
        sViewsWithIds.put(R2.ViewIds.mIdApprovalPic, 15);
        sViewsWithIds.put(R2.ViewIds.mRvApprovalPic, 16);
        sViewsWithIds.put(R2.ViewIds.mGroupPic, 17);
        sViewsWithIds.put(R2.ViewIds.mIdDivideLine6, 18);
    }

    public MyStartApprovalItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(@androidx.annotation.Nullable ElevatorTicketMyStartApprovalResponse ItemBean) {
        // The item is assigned first, then bit 0 is set and BR.item observers are notified.
        // requestRebind schedules executeBindings rather than running it inline.
        this.item = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, but bit 1 alone passes the 0x3 mask in executeBindings, so
            // every view is refreshed.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false, telling the caller the variable
        // does not belong to this layout.
        if (BR.item == variableId) {
            setItem((ElevatorTicketMyStartApprovalResponse) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A local copy ensures every value comes from one bean. The defaults below are what the
        // views receive when item is null.
        ElevatorTicketMyStartApprovalResponse item = this.item;
        int approvalTypeIcon = 0;
        String content = null;
        String approvalStatus = null;
        String auditRemark = null;
        boolean showApprovalOperator = false;
        String title = null;
        int approvalTypeTitleColor = 0;

        // Mask 0x3 covers both bits. After construction the flags are 2 and a later setItem makes
        // them 3; 2 & 3 = 2 and 3 & 3 = 3 both pass, so the views refresh either way.
        if ((dirtyFlags & 0x3L) != 0) {

            if (item != null) {
                approvalTypeIcon = item.approvalTypeIcon();
                approvalTypeTitleColor = item.approvalTypeTitleColor();
                content = item.getContent();
                showApprovalOperator = item.showApprovalOperator();
                auditRemark = item.auditRemark();
                title = item.getTitle();
                approvalStatus = item.showApprovalInfo();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setSettingLeftText(this.srlApprovalState, approvalStatus);
            // This call goes to the view's own setRightText rather than through a binding adapter.
            this.srlApprovalState.setRightText(auditRemark);
            // Visibility comes from showApprovalOperator alone, whether or not approvalStatus is
            // null.
            BindingAdapters.setViewVisible(this.srlApprovalState, showApprovalOperator);
            BindingAdapters.setTextColorRes(this.tvApprovalType, approvalTypeTitleColor);
            TextViewBindingAdapter.setText(this.tvApprovalType, title);
            BindingAdapters.setImageRes(this.tvApprovalTypeLabel, approvalTypeIcon);
            TextViewBindingAdapter.setText(this.tvDesc, content);
        }
    }


    /**
     * Slots 1 to 4 become tvApprovalTypeLabel, tvApprovalType, tvDesc and srlApprovalState. Those
     * four were found by tag, which is why only their tags are cleared below.
     */
    private MyStartApprovalItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Group) bindings[17]
                , (TextView) bindings[15]
                , (View) bindings[6]
                , (View) bindings[8]
                , (View) bindings[10]
                , (View) bindings[12]
                , (View) bindings[14]
                , (View) bindings[18]
                , (TextView) bindings[13]
                , (RecyclerView) bindings[16]
                , (SettingRelativeLayout) bindings[4]
                , (TextView) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[3]
                , (SettingRelativeLayout) bindings[7]
                , (SettingRelativeLayout) bindings[9]
                , (SettingRelativeLayout) bindings[11]
                , (Guideline) bindings[5]
        );
        this.srlApprovalState.setTag(null);
        this.tvApprovalType.setTag(null);
        this.tvApprovalTypeLabel.setTag(null);
        this.tvDesc.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root so it can later be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

}
