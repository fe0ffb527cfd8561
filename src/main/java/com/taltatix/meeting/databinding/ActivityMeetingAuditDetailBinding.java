/*
 * Holds typed references to the views of the meeting audit detail layout: nine
 * CommLeftAndRightTextLayout rows, the title bar, a status area, a scroll container, a step list
 * and several text views. Callers get an instance in one of two ways. The static inflate methods
 * inflate the layout resource, and bind wraps a view that is already inflated from it. Both routes
 * end in ViewDataBinding, which creates the matching binding and passes each view into the
 * protected constructor. The fields are final and set once there, so they refer to the same views
 * for the life of the binding.
 */
package com.taltatix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.meeting.AppResources;

/**
 * Code that receives a binding from inflate or bind sees this type, but the instance behind it is
 * the implementation class that ViewDataBinding creates for the layout id.
 */
public abstract class ActivityMeetingAuditDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommLeftAndRightTextLayout clMeetingEndTime;

  @NonNull
  public final CommLeftAndRightTextLayout clMeetingLocation;

  @NonNull
  public final CommLeftAndRightTextLayout clMeetingRoomEquipInfo;

  @NonNull
  public final CommLeftAndRightTextLayout clMeetingRoomName;

  @NonNull
  public final CommLeftAndRightTextLayout clMeetingRoomPersonMaxCount;

  @NonNull
  public final CommLeftAndRightTextLayout clMeetingStartPerson;

  @NonNull
  public final CommLeftAndRightTextLayout clMeetingStartPersonDept;

  @NonNull
  public final CommLeftAndRightTextLayout clMeetingStartTime;

  @NonNull
  public final CommLeftAndRightTextLayout clMeetingTheme;

  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final CommTitleLayout commTitleLayout;

  /**
   * Typed as a TextView despite the iv prefix, so text methods apply to it and image methods do
   * not.
   */
  @NonNull
  public final TextView ivAuditStatus;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final LinearLayout llAuditLayout;

  @NonNull
  public final LinearLayout llOperatorLayout;

  /**
   * A ConstraintLayout here, while the search screen's field with the same name is a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final RecyclerView rvApplyStep;

  @NonNull
  public final NestedScrollView svDetailInfo;

  @NonNull
  public final TextView tvApplyName;

  @NonNull
  public final TextView tvAuditNum;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDisableStatusFlag;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final View viewTopBar;

  /**
   * Views arrive in the same order as the fields are declared. The implementation casts each one
   * from its slot in the mapped bindings array, so an argument out of order would land in the
   * wrong field or fail the cast.
   */
  protected ActivityMeetingAuditDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommLeftAndRightTextLayout clMeetingEndTime,
      CommLeftAndRightTextLayout clMeetingLocation,
      CommLeftAndRightTextLayout clMeetingRoomEquipInfo,
      CommLeftAndRightTextLayout clMeetingRoomName,
      CommLeftAndRightTextLayout clMeetingRoomPersonMaxCount,
      CommLeftAndRightTextLayout clMeetingStartPerson,
      CommLeftAndRightTextLayout clMeetingStartPersonDept,
      CommLeftAndRightTextLayout clMeetingStartTime,
      CommLeftAndRightTextLayout clMeetingTheme, ConstraintLayout clStatus,
      CommTitleLayout commTitleLayout, TextView ivAuditStatus, ImageView ivCopy,
      LinearLayout llAuditLayout, LinearLayout llOperatorLayout, ConstraintLayout llTop,
      RecyclerView rvApplyStep, NestedScrollView svDetailInfo, TextView tvApplyName,
      TextView tvAuditNum, TextView tvClose, TextView tvDisableStatusFlag, TextView tvPass,
      TextView tvReject, TextView tvRelease, TextView tvShare, View viewTopBar) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMeetingEndTime = clMeetingEndTime;
    this.clMeetingLocation = clMeetingLocation;
    this.clMeetingRoomEquipInfo = clMeetingRoomEquipInfo;
    this.clMeetingRoomName = clMeetingRoomName;
    this.clMeetingRoomPersonMaxCount = clMeetingRoomPersonMaxCount;
    this.clMeetingStartPerson = clMeetingStartPerson;
    this.clMeetingStartPersonDept = clMeetingStartPersonDept;
    this.clMeetingStartTime = clMeetingStartTime;
    this.clMeetingTheme = clMeetingTheme;
    this.clStatus = clStatus;
    this.commTitleLayout = commTitleLayout;
    this.ivAuditStatus = ivAuditStatus;
    this.ivCopy = ivCopy;
    this.llAuditLayout = llAuditLayout;
    this.llOperatorLayout = llOperatorLayout;
    this.llTop = llTop;
    this.rvApplyStep = rvApplyStep;
    this.svDetailInfo = svDetailInfo;
    this.tvApplyName = tvApplyName;
    this.tvAuditNum = tvAuditNum;
    this.tvClose = tvClose;
    this.tvDisableStatusFlag = tvDisableStatusFlag;
    this.tvPass = tvPass;
    this.tvReject = tvReject;
    this.tvRelease = tvRelease;
    this.tvShare = tvShare;
    this.viewTopBar = viewTopBar;
  }

  /**
   * Uses the component registered with DataBindingUtil and no parent, so the returned root is
   * attached nowhere and the caller must set or add it.
   */
  @NonNull
  public static ActivityMeetingAuditDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated views are added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivityMeetingAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here or in the two-argument variant below, and both pass the
    // audit detail layout id to inflateInternal.
    return ViewDataBinding.<ActivityMeetingAuditDetailBinding>inflateInternal(inflater, AppResources.Layout.activity_meeting_audit_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingAuditDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityMeetingAuditDetailBinding>inflateInternal(inflater, AppResources.Layout.activity_meeting_audit_detail, null, false, component);
  }

  public static ActivityMeetingAuditDetailBinding bind(@NonNull View view) {
    // Wraps an existing view tree from the audit detail layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetingAuditDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned for this layout id to this type.
    return (ActivityMeetingAuditDetailBinding)bind(component, view, AppResources.Layout.activity_meeting_audit_detail);
  }
}
