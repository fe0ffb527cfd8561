/*
 * Abstract data-binding holder for the meeting_room_detail layout, with final references to its
 * views and one bindable variable, the MeetingRoomBean being shown. Callers get an instance
 * through inflate or bind and then hand it a room with setMeetingRoom. The concrete subclass
 * stores the bean, marks it dirty and, on the next binding pass, copies the room's name and
 * address into two text views. getMeetingRoom only reads back the stored field.
 */
package com.taltatix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.flowlayout.SearchFlexboxLayout;
import com.taltatix.meeting.entity.response.MeetingRoomBean;
import com.taltatix.meeting.widget.MeetingRoomLineStatusView;
import com.pelmeza.basecore.NiceImageView;

public abstract class MeetingRoomDetailBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FrameLayout flexLayout;

  @NonNull
  public final NiceImageView ivCover;

  @NonNull
  public final MeetingRoomLineStatusView lineStatus;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final SearchFlexboxLayout searchFlexLayout;

  @NonNull
  public final TextView seats;

  @NonNull
  public final TableLayout tlRoomName;

  @NonNull
  public final TextView tvNeedAuditFlag;

  /**
   * Written only by setMeetingRoom in the subclass. It is null until the first call, and after a
   * null is passed the bound texts are set to null.
   */
  @Bindable
  protected MeetingRoomBean mMeetingRoom;

  protected MeetingRoomDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, FrameLayout flexLayout, NiceImageView mCoverIv,
      MeetingRoomLineStatusView mLineStatusView, TextView mLocationTv, TextView mRoomNameTv,
      SearchFlexboxLayout mSearchFlexLayout, TextView mSeatsTv, TableLayout mTlRoomName,
      TextView mTvNeedAuditFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.flexLayout = flexLayout;
    this.ivCover = mCoverIv;
    this.lineStatus = mLineStatusView;
    this.location = mLocationTv;
    this.roomName = mRoomNameTv;
    this.searchFlexLayout = mSearchFlexLayout;
    this.seats = mSeatsTv;
    this.tlRoomName = mTlRoomName;
    this.tvNeedAuditFlag = mTvNeedAuditFlag;
  }

  /**
   * Implementations store the bean and schedule a rebind instead of updating views at once, so the
   * text changes only when bindings execute.
   */
  public abstract void setMeetingRoom(@Nullable MeetingRoomBean meetingRoom);

  @Nullable
  public MeetingRoomBean getMeetingRoom() {
    return mMeetingRoom;
  }

  @NonNull
  public static MeetingRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates with no parent, so the returned root has no
    // parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MeetingRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, with the meeting_room_detail layout id fixed.
    return ViewDataBinding.<MeetingRoomDetailBinding>inflateInternal(inflater, com.taltatix.meeting.AppResources.Layout2.meeting_room_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MeetingRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeetingRoomDetailBinding>inflateInternal(inflater, com.taltatix.meeting.AppResources.Layout2.meeting_room_detail, null, false, component);
  }

  public static MeetingRoomDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingRoomDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so view must come from the meeting_room_detail
    // layout.
    return (MeetingRoomDetailBinding)bind(component, view, com.taltatix.meeting.AppResources.Layout2.meeting_room_detail);
  }
}
