/*
 * Binds the meeting_detail layout by looking up eleven required views by id and keeping them
 * together with the ConstraintLayout root. inflate creates the root view and passes it to bind.
 * bind checks each id in turn and either builds the binding or throws, naming the first id it
 * could not find. No data-binding runtime takes part, so there is no rebind state.
 */
package com.taltatix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltatix.meeting.R;

public final class MeetingDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView idEndTime;

  @NonNull
  public final TextView idMeetingRoom;

  @NonNull
  public final TextView idStartTime;

  @NonNull
  public final AppCompatTextView idTitle;

  @NonNull
  public final View mDivideLine;

  @NonNull
  public final View mDivideLine1;

  @NonNull
  public final TextView meetingRoomNameTv;

  @NonNull
  public final TextView startTimeTv;

  private MeetingDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView confirmBtn, @NonNull TextView endTimeTv, @NonNull TextView idEndTime,
      @NonNull TextView idMeetingRoom, @NonNull TextView idStartTime,
      @NonNull AppCompatTextView idTitle, @NonNull View mDivideLine, @NonNull View mDivideLine1,
      @NonNull TextView meetingRoomNameTv, @NonNull TextView startTimeTv) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.confirmBtn = confirmBtn;
    this.endTimeTv = endTimeTv;
    this.idEndTime = idEndTime;
    this.idMeetingRoom = idMeetingRoom;
    this.idStartTime = idStartTime;
    this.idTitle = idTitle;
    this.mDivideLine = mDivideLine;
    this.mDivideLine1 = mDivideLine1;
    this.meetingRoomNameTv = meetingRoomNameTv;
    this.startTimeTv = startTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static MeetingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while parent still supplies layout
    // parameters. Attaching happens separately below.
    View root = inflater.inflate(R.layout.meeting_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingDetailBinding bind(@NonNull View rootView) {
    // Holds the id looked up most recently, so after a break it names the view that was missing.
    int id;
    // A failed lookup breaks out of this block to the throw below and skips the constructor.
    // Reaching the return means every view was found.
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.id_end_time;
      TextView idEndTime = rootView.findViewById(id);
      if (idEndTime == null) {
        break missingId;
      }

      id = R.id.id_meeting_room;
      TextView idMeetingRoom = rootView.findViewById(id);
      if (idMeetingRoom == null) {
        break missingId;
      }

      id = R.id.id_start_time;
      TextView idStartTime = rootView.findViewById(id);
      if (idStartTime == null) {
        break missingId;
      }

      id = R.id.id_title;
      // findViewById is generic, so a view of another class under this id fails here with
      // ClassCastException, not with the missing-id error.
      AppCompatTextView idTitle = rootView.findViewById(id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.mDivideLine;
      View mDivideLine = rootView.findViewById(id);
      if (mDivideLine == null) {
        break missingId;
      }

      id = R.id.mDivideLine1;
      View mDivideLine1 = rootView.findViewById(id);
      if (mDivideLine1 == null) {
        break missingId;
      }

      id = R.id.meeting_room_name_tv;
      TextView meetingRoomNameTv = rootView.findViewById(id);
      if (meetingRoomNameTv == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = rootView.findViewById(id);
      if (startTimeTv == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new MeetingDetailBinding((ConstraintLayout) rootView, cancelBtn, confirmBtn,
          endTimeTv, idEndTime, idMeetingRoom, idStartTime, idTitle, mDivideLine, mDivideLine1,
          meetingRoomNameTv, startTimeTv);
    }
    // Turns the id into its full resource name. For example, if end_time_tv is absent, the
    // cancel_btn and confirm_btn lookups succeed and the message names end_time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
