/*
 * Binds one order record entry to its layout: it maps the layout's views into the parent binding's
 * fields and copies the record's date and time strings into two text views. The record setter sets
 * one dirty bit and invalidateAll sets another. executeBindings, run later by the data binding
 * framework, reads and clears those bits under the object's lock before it touches any view. Every
 * other mapped view is only handed to the parent class and is never written here.
 */
package com.taltatix.ticket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.taltatix.ticket.BR;
import com.taltatix.ticket.R2;
import com.taltatix.ticket.entity.response.OrderRecordVo;

public class OrderRecordBinding2 extends OrderRecordBinding {

    /**
     * There are no included sub-layouts, so the mapping pass has nothing to nest.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, and slots 1 and 2
     * are absent because those views are found through layout tags rather than ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R2.Id.guideline, 3);
        sViewsWithIds.put(R2.Id.dividerView, 4);
        sViewsWithIds.put(R2.Id.dotView, 5);
        sViewsWithIds.put(R2.Id.lineView, 6);
        sViewsWithIds.put(R2.Id.nameText, 7);
        sViewsWithIds.put(R2.Id.statusText, 8);
        sViewsWithIds.put(R2.Id.statusDescText, 9);
        sViewsWithIds.put(R2.Id.ratingContainer, 10);
        sViewsWithIds.put(R2.Id.reportRatingLayout, 11);
        sViewsWithIds.put(R2.Id.attachmentList, 12);
        sViewsWithIds.put(R2.Id.evaluateText, 13);
        sViewsWithIds.put(R2.Id.remarkText, 14);
        sViewsWithIds.put(R2.Id.contentGroup, 15);
        sViewsWithIds.put(R2.Id.extraGroup, 16);
        sViewsWithIds.put(R2.Id.operatorText, 17);
        sViewsWithIds.put(R2.Id.fileList, 18);
        sViewsWithIds.put(R2.Id.contactText, 19);
        sViewsWithIds.put(R2.Id.contentText, 20);
        sViewsWithIds.put(R2.Id.reasonText, 21);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    public OrderRecordBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array: the root, two tagged views and nineteen id views.
        // It must grow if sViewsWithIds gains an entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private OrderRecordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so the record is a plain object that is not watched for changes.
        // Each cast picks a slot from the array, so the slot numbers must stay in step with
        // sViewsWithIds and with the parent constructor's parameter order.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[6]
                , (androidx.constraintlayout.widget.Group) bindings[16]
                , (androidx.constraintlayout.widget.Group) bindings[15]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[14]
                , (com.taltatix.baseui.widget.ReportRatingLayout) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
        );
        // The tags on these views only served to locate them during mapping; clearing them leaves
        // the views with no tag.
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it from
        // that view.
        setRootTag(root);
        // Forces the first binding pass to fill the texts even if setRecord is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 is the full-refresh bit; executeBindings treats it like a record change because its
        // mask 0x3 covers both bits.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from construction until executeBindings clears the flags, and becomes true
        // again after each setter or invalidateAll call.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the itemBean id is accepted, and any other id returns false so the caller knows
        // nothing was applied. The value is cast without a check, so an object that is not an
        // OrderRecordVo throws ClassCastException.
        if (BR.itemBean == variableId) {
            setRecord((OrderRecordVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there are no change callbacks to handle.
        return false;
    }

    @Override
    public void setRecord(@Nullable OrderRecordVo ItemBean) {
        // The field is written before the dirty bit is set, so executeBindings, which reads the
        // field after taking the bits, sees the new record.
        this.record = ItemBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemBean);
        // Schedules executeBindings instead of updating views at once, so several setter calls
        // before the next frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed inside the lock, so a setter that runs during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrderRecordVo record = this.record;
        java.lang.String recordTime = null;
        java.lang.String recordDate = null;

        // Example: after setRecord, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so both strings are
        // read. With a null record both strings stay null and the two text views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (record != null) {
                // read record.date
                recordDate = record.getDate();
                // read record.time
                recordTime = record.getTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, recordDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, recordTime);
        }
    }
}
