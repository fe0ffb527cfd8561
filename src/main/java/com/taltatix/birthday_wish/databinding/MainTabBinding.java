/*
 * Gives typed access to the three views of the main-tab layout (title bar, TabLayout and
 * ViewPager), and provides static ways to inflate that layout or to bind a view already built from
 * it. The inflate overloads without a component pass DataBindingUtil's default component down to
 * ViewDataBinding.inflateInternal. The bind overloads pass it to ViewDataBinding.bind, and every
 * path is keyed by AppResources.Layout2.mainTab. MainTabBindingImpl sets the final fields once in
 * its constructor.
 */
package com.taltatix.birthday_wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.birthday_wish.AppResources;

public abstract class MainTabBinding extends ViewDataBinding {
  @NonNull
  public final CommTitleLayout commTitleLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order must match the casts in MainTabBindingImpl: title layout, then tab layout,
   * then view pager.
   */
  protected MainTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout mCommTitleLayout, TabLayout tabLayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commTitleLayout = mCommTitleLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewpager;
  }

  @NonNull
  public static MainTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with a null parent and no attachment, so the caller must
    // add the returned root to a hierarchy.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the views are not added
    // to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal creates for this result.
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.mainTab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached.
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.mainTab, null, false, component);
  }

  public static MainTabBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from the mainTab layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from the mainTab layout.
    return (MainTabBinding)ViewDataBinding.bind(component, view, AppResources.Layout2.mainTab);
  }
}
