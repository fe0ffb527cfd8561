/*
 * Abstract data binding for the meeting_room_item layout that exposes seven views as final fields:
 * a cover image, a table row for the room name, several text views and a flexbox layout. The
 * static bind and inflate methods are the entry points. The forms without a component fill in the
 * default one and call the deprecated forms, which pass the layout id to the ViewDataBinding base.
 * The base then builds the concrete subclass, and callers read the views from the fields of the
 * binding it returns.
 */
package com.taltatix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.flowlayout.SearchFlexboxLayout;
import com.pelmeza.basecore.NiceImageView;
import com.taltatix.meeting.AppResources;

/**
   * @see {AppResources.Layout.meeting_room_item}
   */
public abstract class MeetingRoomItemBinding extends ViewDataBinding {
  /**
   * @see {AppResources.Id.mCoverIv}
   */
  @NonNull
  public final NiceImageView coverIv;

  /**
   * @see {AppResources.Id.mLocationTv}
   */
  @NonNull
  public final TextView locationTv;

  /**
   * @see {AppResources.Id.mRoomNameTv}
   */
  @NonNull
  public final TextView roomNameTv;

  /**
   * @see {AppResources.Id.mSearchFlexLayout}
   */
  @NonNull
  public final SearchFlexboxLayout searchFlexLayout;

  /**
   * @see {AppResources.Id.mSeatsTv}
   */
  @NonNull
  public final TextView seatsTv;

  /**
   * @see {AppResources.Id.mTlRoomName}
   */
  @NonNull
  public final TableLayout tlRoomName;

  /**
   * @see {AppResources.Id.mTvNeedAuditFlag}
   */
  @NonNull
  public final TextView needAuditFlagTv;

  /**
   * Only subclasses call this, after the views are found in the inflated tree; each field is set
   * once and keeps that view.
   */
  protected MeetingRoomItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NiceImageView mCoverIv, TextView mLocationTv, TextView mRoomNameTv,
      SearchFlexboxLayout mSearchFlexLayout, TextView mSeatsTv, TableLayout mTlRoomName,
      TextView mTvNeedAuditFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverIv = mCoverIv;
    this.locationTv = mLocationTv;
    this.roomNameTv = mRoomNameTv;
    this.searchFlexLayout = mSearchFlexLayout;
    this.seatsTv = mSeatsTv;
    this.tlRoomName = mTlRoomName;
    this.needAuditFlagTv = mTvNeedAuditFlag;
  }

  /**
   * @deprecated use {@link MeetingRoomItemBinding#bind(View)}
   */
  @Deprecated
  public static MeetingRoomItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base looks up the binding for this view by layout id; the cast holds only if the view
    // came from meeting_room_item.
    return (MeetingRoomItemBinding)bind(component, view, AppResources.Layout.meeting_room_item);
  }

  public static MeetingRoomItemBinding bind(@NonNull View view) {
    return MeetingRoomItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link MeetingRoomItemBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static MeetingRoomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the base so that a binding comes back, with root and attachToRoot
    // treated as in LayoutInflater.
    return (MeetingRoomItemBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.meeting_room_item, root, attachToRoot, component);
  }

  /**
   * @deprecated use {@link MeetingRoomItemBinding#inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static MeetingRoomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent inflates the view detached, so no parent layout parameters are applied to its
    // root.
    return (MeetingRoomItemBinding)ViewDataBinding.inflateInternal(inflater, AppResources.Layout.meeting_room_item, null, false, component);
  }

  @NonNull
  public static MeetingRoomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers don't have to pass one.
    return MeetingRoomItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component, for views that a caller attaches itself.
    return MeetingRoomItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
