/*
 * Fills one list row from an ElevatorTicketRecordBean. setRecord, or setVariable with BR.itemBean,
 * stores the record and raises dirty bit 0x1. executeBindings then copies five strings from it —
 * remark, creation time, order number, project name, and name with phone — into five text views
 * that have no ids. The other twelve views, found by id, are only passed to
 * ElevatorTicketRecordBinding. Flags are read and cleared under the object's lock, so a change
 * made during a pass is kept for the next one.
 */
package com.taltatix.elevator_ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatix.elevator_ticket.BR;
import com.taltatix.elevator_ticket.R;

public class ElevatorTicketRecordItemBindingImpl extends ElevatorTicketRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are taken by the five bound text views without ids, so views with ids start
        // at slot 6.
        sViewsWithIds.put(R.id.view_project_icon_bg, 6);
        sViewsWithIds.put(R.id.tv_task_mode, 7);
        sViewsWithIds.put(R.id.layout_title, 8);
        sViewsWithIds.put(R.id.tv_tag, 9);
        sViewsWithIds.put(R.id.iv_time, 10);
        sViewsWithIds.put(R.id.tv_date_text, 11);
        sViewsWithIds.put(R.id.iv_business_content, 12);
        sViewsWithIds.put(R.id.tv_content, 13);
        sViewsWithIds.put(R.id.cl_full, 14);
        sViewsWithIds.put(R.id.viewReviewOverdue, 15);
        sViewsWithIds.put(R.id.tvReviewOverdue, 16);
        sViewsWithIds.put(R.id.ivReviewOverdue, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ElevatorTicketRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at 0, the five bound views at 1 to 5 and the twelve views with ids at
        // 6 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ElevatorTicketRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // These five views were found through layout tags; the tags are cleared once the views are
        // held here.
        this.contentText.setTag(null);
        this.dateText.setTag(null);
        this.orderCodeText.setTag(null);
        this.projectText.setTag(null);
        this.reportPersonText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
                // 0x2 marks a full refresh without new data; executeBindings tests mask 0x3, so
                // this bit alone still applies all five texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.itemBean is accepted: a value of the wrong type for that id fails at the cast,
        // and any other id returns false to report the variable was not set.
        if (BR.itemBean == variableId) {
            setRecord((com.taltatix.elevator_ticket.entity.response.ElevatorTicketRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.taltatix.elevator_ticket.entity.response.ElevatorTicketRecordBean ItemBean) {
        // The field is written before the bit is raised so the scheduled pass reads the new
        // record; null is allowed and makes that pass set all five texts to null.
        this.record = ItemBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that itemBean changed, and requestRebind schedules
        // executeBindings to apply it.
        notifyPropertyChanged(BR.itemBean);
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
            // Copying and then zeroing the flags inside the lock means a setRecord arriving
            // mid-pass raises a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxRecordNameAndPhone = null;
        // Reading the field once keeps all five reads on the same record even if setRecord runs
        // during the pass.
        com.taltatix.elevator_ticket.entity.response.ElevatorTicketRecordBean record = this.record;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxRecordRemark = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxRecordProjectName = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxRecordCreatedAt = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxRecordOrderNo = null;

        // Mask 0x3 covers the record bit and the refresh bit; for example, after invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 = 0x2, so the record is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record every string stays null, so setRecord(null) on a filled row
                // empties all five text views.
                if (record != null) {
                    // read record.nameAndPhone
                    androidxDatabindingViewDataBindingSafeUnboxRecordNameAndPhone = record.getNameAndPhone();
                    // read record.remark
                    androidxDatabindingViewDataBindingSafeUnboxRecordRemark = record.getRemark();
                    // read record.projectName()
                    androidxDatabindingViewDataBindingSafeUnboxRecordProjectName = record.projectName();
                    // read record.createdAt
                    androidxDatabindingViewDataBindingSafeUnboxRecordCreatedAt = record.getCreatedAt();
                    // read record.orderNo
                    androidxDatabindingViewDataBindingSafeUnboxRecordOrderNo = record.getOrderNo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the shown
            // one, so rebinding the same record causes no extra text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, androidxDatabindingViewDataBindingSafeUnboxRecordRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, androidxDatabindingViewDataBindingSafeUnboxRecordCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderCodeText, androidxDatabindingViewDataBindingSafeUnboxRecordOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectText, androidxDatabindingViewDataBindingSafeUnboxRecordProjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportPersonText, androidxDatabindingViewDataBindingSafeUnboxRecordNameAndPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}
