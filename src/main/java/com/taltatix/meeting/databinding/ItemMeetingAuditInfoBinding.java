/*
 * Gives typed access to the views of one audit info item: four CommLeftAndRightTextLayout rows and
 * two text views. The item can be inflated with the static inflate methods, or an already inflated
 * item view can be wrapped with bind. Both routes let ViewDataBinding create the binding, which
 * sets each final field once in the protected constructor.
 */
package com.taltatix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommLeftAndRightTextLayout;
import com.taltatix.meeting.AppResources;

public abstract class ItemMeetingAuditInfoBinding extends ViewDataBinding {
  @NonNull
  public final CommLeftAndRightTextLayout clAuditNum;

  @NonNull
  public final CommLeftAndRightTextLayout clMeetingDuration;

  @NonNull
  public final CommLeftAndRightTextLayout clMeetingRoomName;

  @NonNull
  public final CommLeftAndRightTextLayout clMeetingTheme;

  @NonNull
  public final TextView tvApplyStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes views in the same order as the fields are declared. Any other order would
   * put a view in the wrong field or fail a cast.
   */
  protected ItemMeetingAuditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommLeftAndRightTextLayout clAuditNum, CommLeftAndRightTextLayout clMeetingDuration,
      CommLeftAndRightTextLayout clMeetingRoomName,
      CommLeftAndRightTextLayout clMeetingTheme, TextView tvApplyStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAuditNum = clAuditNum;
    this.clMeetingDuration = clMeetingDuration;
    this.clMeetingRoomName = clMeetingRoomName;
    this.clMeetingTheme = clMeetingTheme;
    this.tvApplyStatus = tvApplyStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMeetingAuditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMeetingAuditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list item, pass the list as root with attachToRoot false. That way the item gets
    // layout parameters from the list but is not added to it, which adding it would require.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMeetingAuditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the one below, passing the item layout id to
    // inflateInternal.
    return ViewDataBinding.<ItemMeetingAuditInfoBinding>inflateInternal(inflater, AppResources.Layout.item_meeting_audit_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMeetingAuditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMeetingAuditInfoBinding>inflateInternal(inflater, AppResources.Layout.item_meeting_audit_info, null, false, component);
  }

  public static ItemMeetingAuditInfoBinding bind(@NonNull View view) {
    // Wraps an item view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeetingAuditInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding returned for the item layout id to this type.
    return (ItemMeetingAuditInfoBinding)bind(component, view, AppResources.Layout.item_meeting_audit_info);
  }
}
