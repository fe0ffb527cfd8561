/*
 * Concrete binding for meeting_create that locates its views once and forwards lifecycle and
 * rebind work to the included room layout. It also keeps dirty bits that decide whether a rebind
 * is pending. The constructor has ViewDataBinding.mapBindings fill a 15-slot array: slot 0 is the
 * root ConstraintLayout, slot 1 the FrameLayout hosting the include, slot 2 the included
 * MeetingRoomItemBinding and slots 3 to 14 the views in sViewsWithIds. mDirtyFlags is read and
 * written under synchronized(this); bit 0x1 marks a change reported by the include and bit 0x2 a
 * full invalidation. executeBindings sets no views of its own; it clears the bits and runs the
 * include's pending bindings.
 */
package com.taltatix.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.meeting.BR;
import com.taltatix.meeting.R;

public class MeetingCreateBindingImpl extends MeetingCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Index 1 declares that the view in slot 1 contains one include,
        // meeting_include_meeting_room_layout, whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[] {"meeting_include_meeting_room_layout"}, new int[] {2}, new int[] {R.layout.meeting_include_meeting_room_layout});
        // mapBindings puts each view with one of these ids at the given index, e.g.
        // R.id.confirmBtn lands in slot 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTitleLayout, 3);
        sViewsWithIds.put(R.id.idThemeLayout, 4);
        sViewsWithIds.put(R.id.mSubjectEt, 5);
        sViewsWithIds.put(R.id.mLLDateTimeInfo, 6);
        sViewsWithIds.put(R.id.mLLDateInfo, 7);
        sViewsWithIds.put(R.id.mTvDate, 8);
        sViewsWithIds.put(R.id.mLLDurationInfo, 9);
        sViewsWithIds.put(R.id.mTvDuration, 10);
        sViewsWithIds.put(R.id.mLLMeetingNotify, 11);
        sViewsWithIds.put(R.id.mTvNotifyTime, 12);
        sViewsWithIds.put(R.id.mTvGrabTipDesc, 13);
        sViewsWithIds.put(R.id.confirmBtn, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true from the start; the
     * constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public MeetingCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private MeetingCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observed local fields; onFieldChange treats local field 0
        // as the included binding. Slots are taken out of order to match the superclass
        // parameters, e.g. slot 14 first as confirmBtn.
        super(bindingComponent, root, 1
            , (TextView) bindings[14]
            , (FrameLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (AppCompatEditText) bindings[5]
            , (CommTitleLayout) bindings[3]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[10]
            , (TextView) bindings[13]
            , (AppCompatTextView) bindings[12]
            , (MeetingRoomItemBinding) bindings[2]
            );
        // mapBindings found these views through their binding tags; clearing the tags afterwards
        // leaves them free once mapping is done.
        this.frameLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the included binding route its rebind requests through this binding.
        setContainedBinding(this.meetingRoomLayout);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first executeBindings for this binding and, through the include's own
        // invalidateAll, for the include.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both observe with one lifecycle.
        this.meetingRoomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock and the include is asked after it, so pending work
        // in either one yields true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (meetingRoomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier bits with 0x2; the include is invalidated
                // separately before the rebind is requested.
                mDirtyFlags = 0x2L;
        }
        meetingRoomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onMeetingRoomLayoutChange((MeetingRoomItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onMeetingRoomLayoutChange(MeetingRoomItemBinding MeetingRoomLayout, int fieldId) {
        // Only the property id BR._all raises bit 0x1. Any other id from the include
        // is ignored here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports that the change marked this binding dirty.
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is not stored, and true is returned for every variable id.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bits are cleared before the include runs, so a change the include reports during
            // that run sets fresh bits for a later pass.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass.
        executeBindingsOn(meetingRoomLayout);
    }
}
