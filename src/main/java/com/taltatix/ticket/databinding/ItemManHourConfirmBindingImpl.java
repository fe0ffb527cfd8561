/*
 * Concrete binding for the man-hour row. Views are found once through an id-to-slot table, and a
 * dirty-flag bitmask guarded by the instance lock records what changed. Setters store their value,
 * set a bit and request a rebind. When executeBindings later runs, it takes and clears the flags
 * and writes the order number from record only if the record bit or the invalidate-all bit was
 * set.
 */
package com.taltatix.ticket.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltatix.ticket.entity.response.WorkOrderRecordBean;

/**
 * Binds a row: the order number comes from record; the rest is set by ManHourConfirmAdapter.
 */
public class ItemManHourConfirmBindingImpl extends ItemManHourConfirmBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array. Slot 0 is the root, so eleven ids give
     * twelve slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.taltatix.guanjia.R.id.content, 1);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.lhsCheckbox, 2);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mGroupConfirmOperator, 3);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mGroupRemark, 4);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvOrderNo, 5);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.mTvOrderType, 6);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.tvManHour, 7);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.tvManHourConfirmEdit, 8);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.tvManHourConfirmState, 9);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.tvManHourWeight, 10);
        sViewsWithIds.put(com.taltatix.guanjia.R.id.tvRemarkInfo, 11);
    }

    /**
     * Bits are 0x1 for canEdit, 0x2 for record and 0x4 for invalidate-all. invalidateAll in the
     * constructor replaces the initial -1 with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemManHourConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemManHourConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (Group) bindings[3]
            , (Group) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with only the invalidate-all bit. The 0x6 mask in executeBindings
            // includes this bit, so the order number is rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id, so generic setVariable calls change nothing; callers use
        // setRecord and setCanEdit directly.
        return false;
    }

    @Override
    public void setRecord(@Nullable WorkOrderRecordBean record) {
        this.mRecord = record;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags. A setRecord that lands during a pass therefore leaves its bit for the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setCanEdit(@Nullable Boolean canEdit) {
        this.mCanEdit = canEdit;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setRecord alone the flags are 0x2, and 0x2 & 0x6 is 2, so the text is
        // written. After invalidateAll they are 0x4 and the mask gives 4, so it is written as
        // well.
        if ((dirtyFlags & 0x6L) != 0) {
            WorkOrderRecordBean record = mRecord;
            // A null record sets null text, which TextView shows as empty.
            mTvOrderNo.setText(record == null ? null : record.getOrderNo());
        }
    }
}
