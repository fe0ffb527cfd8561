/*
 * Abstract data binding for the meeting_calendar layout. It holds @NonNull, final references to
 * the layout's views, from the week calendar and its week bar to the refresh layout, list and
 * search field. The fields are assigned once in the protected constructor, so callers reach views
 * through them rather than by id lookup. The inflate and bind overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those call ViewDataBinding with R.layout.meeting_calendar and cast the result to this type.
 */
package com.taltatix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.meeting.R;
import com.necer.calendar.WeekCalendar;
import com.necer.view.WeekBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MeetingCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final AppCompatTextView currentDateText;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final FrameLayout filterContainer;

  @NonNull
  public final ImageView descCloseImage;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final LinearLayout useDescLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView applyRecordText;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView meetingRecyclerView;

  @NonNull
  public final WeekBar weekBar;

  @NonNull
  public final WeekCalendar weekCalendar;

  /**
   * Parameters map to fields by position, not by name: id1 becomes hintText, back becomes
   * backImage, mFilterFragment becomes the FrameLayout filterContainer and mIvMore the TextView
   * moreText. The first three arguments go unchanged to ViewDataBinding, where _localFieldCount
   * sizes the set of observed fields.
   */
  protected MeetingCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView id1, AppCompatTextView mCurrentDateTv, DrawerLayout mDrawerLayout,
      AppCompatEditText mEtSearch, FrameLayout mFilterFragment, ImageView mIvDescClose,
      TextView mIvMore, LinearLayout mLLUseDesc, SmartRefreshLayout mRefreshLayout,
      ConstraintLayout mTitleLayout, TextView mTvApplyRecord, TextView mTvFilter, TextView mTvTitle,
      RecyclerView meetingRecyclerView, WeekBar weekBar, WeekCalendar weekCalendar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = back;
    this.hintText = id1;
    this.currentDateText = mCurrentDateTv;
    this.drawerLayout = mDrawerLayout;
    this.searchEdit = mEtSearch;
    this.filterContainer = mFilterFragment;
    this.descCloseImage = mIvDescClose;
    this.moreText = mIvMore;
    this.useDescLayout = mLLUseDesc;
    this.refreshLayout = mRefreshLayout;
    this.titleLayout = mTitleLayout;
    this.applyRecordText = mTvApplyRecord;
    this.filterText = mTvFilter;
    this.tvTitle = mTvTitle;
    this.meetingRecyclerView = meetingRecyclerView;
    this.weekBar = weekBar;
    this.weekCalendar = weekCalendar;
  }

  /**
   * The delegate passes a null root and false for attachToRoot, so the returned root view has no
   * parent until the caller adds it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static MeetingCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated views are added to root; with false, root only supplies
   * layout parameters for the returned view.
   */
  @NonNull
  public static MeetingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * <strong>Deprecated:</strong> use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static MeetingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only if the binding created for R.layout.meeting_calendar is an instance of
    // this class; otherwise a ClassCastException is thrown.
    return (MeetingCalendarBinding)inflateInternal(inflater, R.layout.meeting_calendar, root, attachToRoot, bindingComponent);
  }

  /**
   * <strong>Deprecated:</strong> use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static MeetingCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (MeetingCalendarBinding)inflateInternal(inflater, R.layout.meeting_calendar, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from meeting_calendar, using the default binding component.
   */
  public static MeetingCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * <strong>Deprecated:</strong> use {@link #bind(View)}
   */
  @Deprecated
  public static MeetingCalendarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view passed in must come from meeting_calendar for the cast to this type to hold.
    return (MeetingCalendarBinding)bind(bindingComponent, view, R.layout.meeting_calendar);
  }
}
