/*
 * Concrete binding for meeting_room_order_item that copies four strings from a
 * MeetingRoomOrderHistoryBean into text views. setData, or setVariable with BR.data, stores the
 * bean, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings
 * snapshots and clears the bits under the lock. If either bit was set, it reads the address, room
 * name and start and end time strings and passes them to TextViewBindingAdapter.setText. Slots 1
 * to 4 hold the four receiving text views, found by binding tag rather than by the ids in
 * sViewsWithIds.
 */
package com.taltatix.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.taltatix.meeting.BR;
import com.taltatix.meeting.R;
import com.taltatix.meeting.entity.response.MeetingRoomOrderHistoryBean;

public class MeetingRoomOrderItemBindingImpl extends MeetingRoomOrderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means the data changed and 0x2 a full invalidation. All bits are set at
     * construction, so the first pass binds.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mStatusTv, 5);
        sViewsWithIds.put(R.id.mCoverIv, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.mRevokeBtn, 8);
        sViewsWithIds.put(R.id.mLine1, 9);
        sViewsWithIds.put(R.id.mTvDetail, 10);
    }

    public MeetingRoomOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, the four bound text views at 1 to 4, and the id-mapped
        // views at 5 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MeetingRoomOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so changes inside the bean do not trigger a rebind;
        // only setData does.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            , (com.pelmeza.basecore.NiceImageView) bindings[6]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // These views carry binding tags used by mapBindings; clearing them after mapping frees
        // the tag.
        this.endTimeText.setTag(null);
        this.locationText.setTag(null);
        this.roomNameText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startTimeText.setTag(null);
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setData(@Nullable MeetingRoomOrderHistoryBean Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a requested full pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of this binding, then schedules executeBindings.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.data yields false, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((MeetingRoomOrderHistoryBean) variable);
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
            // Snapshot and clear under the lock; a setData during the pass sets new bits and
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAddress = null;
        java.lang.String dataRoomName = null;
        java.lang.String dataEndTimeStr = null;
        java.lang.String dataStartTimeStr = null;
        com.taltatix.meeting.entity.response.MeetingRoomOrderHistoryBean data = mData;

        // Mask 0x3 covers both bits. Example: after setData on an already bound item, dirtyFlags
        // is 0x1, 0x1 & 0x3 = 1, so the four strings are read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean all four strings stay null, and setText then clears each view's
                // text.
                if (data != null) {
                    // read data.address
                    dataAddress = data.getAddress();
                    // read data.roomName
                    dataRoomName = data.getRoomName();
                }

                if (data != null) {
                    // read data.endTimeStr()
                    dataEndTimeStr = data.endTimeStr();
                    // read data.startTimeStr()
                    dataStartTimeStr = data.startTimeStr();
                }
        }
        // Same mask as above, so views are only written on a pass where something was marked
        // dirty.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTimeText, dataEndTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, dataAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomNameText, dataRoomName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeText, dataStartTimeStr);
        }
    }
}
