/*
 * Concrete binding for meeting_room_detail. It maps the inflated views into an array, passes them
 * to the abstract parent, and writes the meeting room's name and address into two text views.
 * Dirty bits in mDirtyFlags record what changed: setMeetingRoom sets 0x1, invalidateAll sets 0x2,
 * and executeBindings takes and clears them under the object lock before touching any view. The
 * constructor calls invalidateAll, so the first binding pass runs even when no room has been set.
 */
package com.taltatix.meeting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taltatix.baseui.widget.flowlayout.SearchFlexboxLayout;
import com.taltatix.meeting.BR;
import com.taltatix.meeting.entity.response.MeetingRoomBean;
import com.taltatix.meeting.widget.MeetingRoomLineStatusView;
import com.pelmeza.basecore.NiceImageView;

public class MeetingRoomDetailBindingImpl extends MeetingRoomDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.taltatix.meeting.AppResources.Id.mTlRoomName, 3);
    sViewsWithIds.put(com.taltatix.meeting.AppResources.Id.mTvNeedAuditFlag, 4);
    sViewsWithIds.put(com.taltatix.meeting.AppResources.Id.mCoverIv, 5);
    sViewsWithIds.put(com.taltatix.meeting.AppResources.Id.mSeatsTv, 6);
    sViewsWithIds.put(com.taltatix.meeting.AppResources.Id.flexLayout, 7);
    sViewsWithIds.put(com.taltatix.meeting.AppResources.Id.mSearchFlexLayout, 8);
    sViewsWithIds.put(com.taltatix.meeting.AppResources.Id.barrier, 9);
    sViewsWithIds.put(com.taltatix.meeting.AppResources.Id.mLineStatusView, 10);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
   */
  private long mDirtyFlags = -1L;

  public MeetingRoomDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  @Override
  public void setMeetingRoom(@Nullable MeetingRoomBean Data) {
    this.mMeetingRoom = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // The notification uses BR.Data, the same id that setVariable accepts for the room.
    notifyPropertyChanged(BR.Data);
    super.requestRebind();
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
      // This assigns rather than ORs, so a pending 0x1 bit is dropped. executeBindings does the
      // same work for either bit.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so a field change never triggers
    // a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.Data == variableId) {
      setMeetingRoom((MeetingRoomBean) variable);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MeetingRoomBean meetingRoom = mMeetingRoom;
    java.lang.String meetingRoomRoomName = null;
    java.lang.String meetingRoomAddress = null;

    // Mask 0x3 covers both bits: flags of 0x1 after setMeetingRoom or 0x2 after invalidateAll both
    // pass, while 0 skips all view work. With a null room, both strings stay null and the text
    // views get null text.
    if ((dirtyFlags & 0x3L) != 0) {

        if (meetingRoom != null) {
          // read meetingRoom.roomName
          meetingRoomRoomName = meetingRoom.getRoomName();
          // read meetingRoom.address
          meetingRoomAddress = meetingRoom.getAddress();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.location, meetingRoomAddress);
        TextViewBindingAdapter.setText(this.roomName, meetingRoomRoomName);
    }
  }

  private MeetingRoomDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Barrier) bindings[9]
        , (FrameLayout) bindings[7]
        , (NiceImageView) bindings[5]
        , (MeetingRoomLineStatusView) bindings[10]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (SearchFlexboxLayout) bindings[8]
        , (TextView) bindings[6]
        , (TableLayout) bindings[3]
        , (TextView) bindings[4]
        );
    this.location.setTag(null);
    this.roomName.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
