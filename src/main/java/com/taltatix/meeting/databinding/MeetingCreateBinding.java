/*
 * Abstract data binding for the meeting_create layout, holding typed references to its views: an
 * edit field, several row layouts with their text views, a frame and a confirm text view. Beside
 * plain views it keeps meetingRoomLayout, a nested MeetingRoomItemBinding for an included layout,
 * so that part is reached through its own binding rather than as a single view. The factories
 * mirror those of the other bindings. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated ones, which pass
 * R.layout.meeting_create to ViewDataBinding and cast the result.
 */
package com.taltatix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.meeting.R;

public abstract class MeetingCreateBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout themeLayout;

  @NonNull
  public final LinearLayout dateInfoLayout;

  @NonNull
  public final LinearLayout dateTimeInfoLayout;

  @NonNull
  public final LinearLayout durationInfoLayout;

  @NonNull
  public final LinearLayout meetingNotifyLayout;

  @NonNull
  public final AppCompatEditText subjectEdit;

  @NonNull
  public final CommTitleLayout titleLayout;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView durationText;

  @NonNull
  public final TextView grabTipText;

  @NonNull
  public final AppCompatTextView notifyTimeText;

  @NonNull
  public final MeetingRoomItemBinding meetingRoomLayout;

  /**
   * Mapping is positional: idThemeLayout becomes themeLayout, mLLDateInfo dateInfoLayout,
   * mSubjectEt subjectEdit, mTvGrabTipDesc grabTipText, and the included layout's binding arrives
   * last as meetingRoomLayout.
   */
  protected MeetingCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmBtn, FrameLayout frameLayout, LinearLayout idThemeLayout,
      LinearLayout mLLDateInfo, LinearLayout mLLDateTimeInfo, LinearLayout mLLDurationInfo,
      LinearLayout mLLMeetingNotify, AppCompatEditText mSubjectEt, CommTitleLayout mTitleLayout,
      AppCompatTextView mTvDate, AppCompatTextView mTvDuration, TextView mTvGrabTipDesc,
      AppCompatTextView mTvNotifyTime, MeetingRoomItemBinding meetingRoomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
    this.frameLayout = frameLayout;
    this.themeLayout = idThemeLayout;
    this.dateInfoLayout = mLLDateInfo;
    this.dateTimeInfoLayout = mLLDateTimeInfo;
    this.durationInfoLayout = mLLDurationInfo;
    this.meetingNotifyLayout = mLLMeetingNotify;
    this.subjectEdit = mSubjectEt;
    this.titleLayout = mTitleLayout;
    this.dateText = mTvDate;
    this.durationText = mTvDuration;
    this.grabTipText = mTvGrabTipDesc;
    this.notifyTimeText = mTvNotifyTime;
    this.meetingRoomLayout = meetingRoomLayout;
  }

  @NonNull
  public static MeetingCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root and false are passed on, so the inflated tree has no parent until the caller
    // attaches binding.getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * <strong>Deprecated:</strong> use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static MeetingCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast succeeds only when the binding created for R.layout.meeting_create extends this
    // class; a mismatch throws ClassCastException.
    return (MeetingCreateBinding)inflateInternal(inflater, R.layout.meeting_create, root, attachToRoot, bindingComponent);
  }

  /**
   * <strong>Deprecated:</strong> use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static MeetingCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (MeetingCreateBinding)inflateInternal(inflater, R.layout.meeting_create, null, false, bindingComponent);
  }

  /**
   * For a hierarchy already inflated from meeting_create, using the default binding component.
   */
  public static MeetingCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * <strong>Deprecated:</strong> use {@link #bind(View)}
   */
  @Deprecated
  public static MeetingCreateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from meeting_create for the cast to hold.
    return (MeetingCreateBinding)bind(bindingComponent, view, R.layout.meeting_create);
  }
}
