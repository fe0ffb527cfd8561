/*
 * Binds one ticket record item: it finds the item's views and writes the record's date and time
 * into two TextViews. mapBindings fills a 15-entry array. Slots 3 to 14 come from VIEWS_WITH_IDS,
 * slot 0 is the root, and slots 1 and 2 are the views with bound expressions. setRecord or
 * setVariable stores an ElevatorTicketRecordVo and sets a dirty bit before requesting a rebind.
 * executeBindings later reads and clears the bits and copies getDate() and getTime() into the date
 * and time views. mDirtyFlags is shared across these methods and guarded by synchronized(this).
 */
package com.taltatix.elevator_ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.elevator_ticket.BR;
import com.taltatix.elevator_ticket.R2;
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketRecordVo;

public class TicketRecordItemBinding2 extends TicketRecordItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 1 and 2 are missing from this table; mapBindings fills them from the binding tags
        // on the two expression-bound views instead.
        VIEWS_WITH_IDS.put(R2.Id.verticalGuideLine1, 3);
        VIEWS_WITH_IDS.put(R2.Id.recordDivider1, 4);
        VIEWS_WITH_IDS.put(R2.Id.recordDivider2, 5);
        VIEWS_WITH_IDS.put(R2.Id.recordDivider3, 6);
        VIEWS_WITH_IDS.put(R2.Id.recordText1, 7);
        VIEWS_WITH_IDS.put(R2.Id.recordText2, 8);
        VIEWS_WITH_IDS.put(R2.Id.recordText3, 9);
        VIEWS_WITH_IDS.put(R2.Id.recordText4, 10);
        VIEWS_WITH_IDS.put(R2.Id.recordList, 11);
        VIEWS_WITH_IDS.put(R2.Id.recordText5, 12);
        VIEWS_WITH_IDS.put(R2.Id.recordText6, 13);
        VIEWS_WITH_IDS.put(R2.Id.recordText7, 14);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public TicketRecordItemBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 15 = root slot 0, the two tagged views in slots 1 and 2, and the twelve id-mapped views
        // in slots 3 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
    }
    private TicketRecordItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's constructor parameters, not the slot numbers. For
        // example, the RecyclerView comes from slot 11 (recordList) and the Guideline from slot 3
        // (verticalGuideLine1).
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        // Clears the binding tags that mapBindings read, so the tag fields on these views are free
        // again.
        this.date.setTag(null);
        this.time.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root so it can be retrieved from the view later.
        setRootTag(root);
        // Forces a first binding pass even before any record is set.
        invalidateAll();
    }

@Override
protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // The local field count is 0, so no observable field is registered and no change is handled
    // here.
    switch (localFieldId) {
        default:
            return false;
    }
}

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means "rebind everything" and is separate from bit 0x1, which means "record
            // changed". Both are covered by the 0x3 mask in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setRecord or invalidateAll until executeBindings resets the
            // flags to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the itemBean variable id is accepted. Any other id returns false and leaves the
        // binding unchanged; a non-ElevatorTicketRecordVo value for itemBean would fail the cast.
        if (BR.itemBean == variableId) {
            setRecord((ElevatorTicketRecordVo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecord(@androidx.annotation.Nullable ElevatorTicketRecordVo ItemBean) {
        // The field is written before the flag is set, so a pass that sees bit 0x1 also sees the
        // new record.
        this.record = ItemBean;
        synchronized(this) {
            // ORs in the bit so that a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemBean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setRecord arriving during the pass
        // sets fresh bits and triggers another rebind. Example: after construction the flags are
        // 2; 2 & 0x3 = 2, so both texts are written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String jDate = null;
        java.lang.String jTime = null;
        // Read once into a local so both texts come from the same record even if setRecord runs
        // concurrently.
        com.taltatix.elevator_ticket.entity.response.ElevatorTicketRecordVo itemBean = this.record;
        // When the record is null, both strings stay null and are passed to the adapter as null.
        if ((dirtyFlags & 0x3L) != 0) {
                // read itemBean.date
                jDate = itemBean != null ? itemBean.getDate() : null;
                // read itemBean.time
                jTime = itemBean != null ? itemBean.getTime() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, jDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, jTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
