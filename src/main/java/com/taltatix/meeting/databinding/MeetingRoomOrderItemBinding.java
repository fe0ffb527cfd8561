/*
 * Abstract data binding for the meeting_room_order_item layout, holding its views and one bindable
 * variable, mData, a MeetingRoomOrderHistoryBean. setData is left to the subclass, whose
 * implementation stores the bean and requests a rebind that copies its values into the text views.
 * getData returns whatever was last stored, possibly null. The static inflate and bind factories
 * use the default binding component when none is given and cast what ViewDataBinding returns for
 * R.layout.meeting_room_order_item.
 */
package com.taltatix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.meeting.R;
import com.taltatix.meeting.entity.response.MeetingRoomOrderHistoryBean;
import com.pelmeza.basecore.NiceImageView;

public abstract class MeetingRoomOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final View line;

  @NonNull
  public final NiceImageView coverImage;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView revokeButton;

  @NonNull
  public final TextView roomNameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView startTimeText;

  @Bindable
  protected MeetingRoomOrderHistoryBean mData;

  /**
   * Positional mapping: endTimeTv becomes endTimeText, mCoverIv the NiceImageView coverImage,
   * mLine1 dividerLine, mRevokeBtn revokeButton, mTvDetail detailText and startTimeTv
   * startTimeText.
   */
  protected MeetingRoomOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView endTimeTv, View line, NiceImageView mCoverIv, View mLine1, TextView mLocationTv,
      TextView mRevokeBtn, TextView mRoomNameTv, TextView mStatusTv, TextView mTvDetail,
      TextView startTimeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endTimeText = endTimeTv;
    this.line = line;
    this.coverImage = mCoverIv;
    this.dividerLine = mLine1;
    this.locationText = mLocationTv;
    this.revokeButton = mRevokeBtn;
    this.roomNameText = mRoomNameTv;
    this.statusText = mStatusTv;
    this.detailText = mTvDetail;
    this.startTimeText = startTimeTv;
  }

  /**
   * Accepts null; the implementation stores the bean and schedules a rebind.
   */
  public abstract void setData(@Nullable MeetingRoomOrderHistoryBean data);

  @Nullable
  public MeetingRoomOrderHistoryBean getData() {
    // Returns the stored bean without copying; null before any setData.
    return mData;
  }

  @NonNull
  public static MeetingRoomOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. For list items, the overload taking a parent with attachToRoot
    // false keeps that parent's layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingRoomOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * <strong>Deprecated:</strong> use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static MeetingRoomOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only if the binding created for R.layout.meeting_room_order_item extends this
    // class; otherwise ClassCastException.
    return (MeetingRoomOrderItemBinding)inflateInternal(inflater, R.layout.meeting_room_order_item, root, attachToRoot, bindingComponent);
  }

  /**
   * <strong>Deprecated:</strong> use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static MeetingRoomOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (MeetingRoomOrderItemBinding)inflateInternal(inflater, R.layout.meeting_room_order_item, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from meeting_room_order_item, using the default component.
   */
  public static MeetingRoomOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * <strong>Deprecated:</strong> use {@link #bind(View)}
   */
  @Deprecated
  public static MeetingRoomOrderItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from meeting_room_order_item for the cast to hold.
    return (MeetingRoomOrderItemBinding)bind(bindingComponent, view, R.layout.meeting_room_order_item);
  }
}
