/*
 * Fills an approval list item from a WorkOrderMyStartApprovalResponse. setItem stores the item,
 * marks it dirty and schedules a rebind. executeBindings then reads the title, content, approval
 * type text, colour and icon, and whether the item has an approval, and pushes them to the views
 * through BindingAdapters and TextViewBindingAdapter. Dirty bit 0x1 stands for the item and 0x2
 * for invalidateAll, and either bit makes executeBindings apply all six view updates. Slots 1 to 5
 * hold views that mapBindings finds through binding tags in the layout, so the id table starts at
 * slot 6.
 */
package com.taltatix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.ticket.BR;
import com.taltatix.ticket.R;
import com.taltatix.ticket.entity.response.WorkOrderMyStartApprovalResponse;

import app.ui.BindingAdapters;

public class WorkOrderApprovalDetailBindingImpl2 extends WorkOrderApprovalItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 6 to 12. For example, clr_applicant at 10 and clr_apply_time at 11 are
        // cast to CommLeftAndRightTextLayout in the constructor.
        sViewsWithIds.put(R.id.approval_status_text, 6);
        sViewsWithIds.put(R.id.divide_line1, 7);
        sViewsWithIds.put(R.id.approver_text, 8);
        sViewsWithIds.put(R.id.divide_line2, 9);
        sViewsWithIds.put(R.id.clr_applicant, 10);
        sViewsWithIds.put(R.id.clr_apply_time, 11);
        sViewsWithIds.put(R.id.approval_time_text, 12);
    }

    /**
     * -1 marks everything dirty, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mContainer;

    public WorkOrderApprovalDetailBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers the root at slot 0, the five tagged views at 1 to 5, and the seven ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private WorkOrderApprovalDetailBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (CommLeftAndRightTextLayout) bindings[11]
            , (CommLeftAndRightTextLayout) bindings[10]
            , (CommLeftAndRightTextLayout) bindings[3]
            , (TextView) bindings[8]
            , (View) bindings[7]
            , (View) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (TextView) bindings[4]
            );
        // Once mapBindings has located the tagged views, their tags are cleared so the binding
        // markers do not stay on them.
        this.approvalInfo.setTag(null);
        this.clrTitle.setTag(null);
        this.approvalType.setTag(null);
        this.approvalTypeLabel.setTag(null);
        this.tvContent.setTag(null);
        this.mContainer = (ConstraintLayout) bindings[0];
        this.mContainer.setTag(null);
        setRootTag(root);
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
                // This assigns 0x2 rather than OR-ing it in, which drops a pending 0x1. Because
                // executeBindings tests the mask 0x3, the 0x2 bit alone still refreshes every
                // view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.item is the only variable; any other id leaves the binding unchanged and returns
        // false.
        if (BR.item == variableId) {
            // A value that is not a WorkOrderMyStartApprovalResponse fails this cast with a
            // ClassCastException.
            setItem((WorkOrderMyStartApprovalResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable WorkOrderMyStartApprovalResponse ItemBean) {
        // The field is written before the flag is raised, so the scheduled executeBindings reads
        // the new item.
        this.item = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.item are told of the change. requestRebind schedules executeBindings
        // instead of running it immediately.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setItem that arrives during
            // this pass raises a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when item is null: colour 0, icon 0, null texts, and hasApprove
        // false, which makes notItemHasApprove true.
        boolean notItemHasApprove = false;
        int itemApprovalTypeTitleColor = 0;
        java.lang.String itemApprovalTypeDesc = null;
        boolean itemHasApprove = false;
        int itemApprovalTypeIcon = 0;
        java.lang.String contentText = null;
        java.lang.String itemContent = null;
        java.lang.String itemTitle = null;
        WorkOrderMyStartApprovalResponse item = this.item;

        // 0x3 combines the item bit 0x1 and the invalidate bit 0x2. For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 is non-zero, so values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.approvalTypeIcon
                    itemApprovalTypeIcon = item.approvalTypeIcon();
                    // read item.approvalTypeTitleColor
                    itemApprovalTypeTitleColor = item.approvalTypeTitleColor();
                    // read item.approvalTypeDesc
                    itemApprovalTypeDesc = item.approvalTypeDesc();
                    // read item.hasApprove
                    itemHasApprove = item.hasApprove();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.title
                    itemTitle = item.getTitle();
                }


                // read !item.hasApprove
                notItemHasApprove = !itemHasApprove;
                // contentText is a plain copy of itemContent, and it is what tvContent receives
                // below.
                contentText = itemContent;
        }
        // The same mask guards the view updates, so views change only in passes where a bit was
        // set.
        if ((dirtyFlags & 0x3L) != 0) {

            // setGoneState receives the negation: an item whose hasApprove() is false passes true
            // for approvalInfo.
            BindingAdapters.setGoneState(this.approvalInfo, notItemHasApprove);
            BindingAdapters.setRightText(this.clrTitle, itemTitle);
            BindingAdapters.setTextColorRes(this.approvalType, itemApprovalTypeTitleColor);
            TextViewBindingAdapter.setText(this.approvalType, itemApprovalTypeDesc);
            // With a null item, setImageRes and setTextColorRes above both receive 0.
            BindingAdapters.setImageRes(this.approvalTypeLabel, itemApprovalTypeIcon);
            TextViewBindingAdapter.setText(this.tvContent, contentText);
        }
    }
}
