/*
 * Gives typed access to the search screen's views: a title bar, an edit text for search, a
 * TabLayout with a ViewPager, and a top container with a bar view. Instances come from the static
 * inflate methods, which inflate the search layout, or from bind on a view tree already inflated
 * from it. Either way ViewDataBinding creates the binding, which fills the final fields once
 * through the protected constructor.
 */
package com.taltatix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.meeting.AppResources;

public abstract class ActivityMeetingSearchBinding extends ViewDataBinding {
  @NonNull
  public final CommTitleLayout commTitle;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewTopBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views arrive in field order. Passing them out of order would store a view in the wrong field
   * or fail a cast.
   */
  protected ActivityMeetingSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommTitleLayout commTitle, AppCompatEditText etSearch,
      LinearLayout llTop, TabLayout tabLayout, View viewTopBar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commTitle = commTitle;
    this.etSearch = etSearch;
    this.llTop = llTop;
    this.tabLayout = tabLayout;
    this.viewTopBar = viewTopBar;
    this.viewPager = viewPager;
  }

  /**
   * Inflates with the default component and no parent, so the caller must attach the returned
   * root.
   */
  @NonNull
  public static ActivityMeetingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given it supplies layout parameters, and with attachToRoot true the new views are
   * also added to it.
   */
  @NonNull
  public static ActivityMeetingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below. Both name the search layout, so
    // inflateInternal creates the binding that belongs to it.
    return ViewDataBinding.<ActivityMeetingSearchBinding>inflateInternal(inflater, AppResources.Layout.activity_meeting_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMeetingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMeetingSearchBinding>inflateInternal(inflater, AppResources.Layout.activity_meeting_search, null, false, component);
  }

  public static ActivityMeetingSearchBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from the search layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMeetingSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result for the search layout id to this type.
    return (ActivityMeetingSearchBinding)bind(component, view, AppResources.Layout.activity_meeting_search);
  }
}
