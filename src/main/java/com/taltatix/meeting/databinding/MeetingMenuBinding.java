/*
 * Exposes the three LinearLayouts of the meeting_menu layout, plus static ways to inflate or bind
 * it. Every overload ends in inflateInternal or in ViewDataBinding's static bind with
 * R.layout.meeting_menu, using the default DataBindingComponent when none is given. The concrete
 * subclass the library returns sets the three fields through the protected constructor.
 */
package com.taltatix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.meeting.R;

public abstract class MeetingMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llApplyRecord;

  @NonNull
  public final LinearLayout llIntroduce;

  @NonNull
  public final LinearLayout llScan;

  /**
   * The parameters are in the order apply record, introduce, scan. Subclasses must pass views in
   * this order, whatever their order in the layout.
   */
  protected MeetingMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mLLApplyRecord, LinearLayout mLLIntroduce, LinearLayout mLLScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llApplyRecord = mLLApplyRecord;
    this.llIntroduce = mLLIntroduce;
    this.llScan = mLLScan;
  }

  @NonNull
  public static MeetingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is attached to only when attachToRoot is true.
    return ViewDataBinding.<MeetingMenuBinding>inflateInternal(inflater, R.layout.meeting_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeetingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MeetingMenuBinding>inflateInternal(inflater, R.layout.meeting_menu, null, false, component);
  }

  public static MeetingMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeetingMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps R.layout.meeting_menu to a MeetingMenuBinding subclass.
    return (MeetingMenuBinding)bind(component, view, R.layout.meeting_menu);
  }
}
