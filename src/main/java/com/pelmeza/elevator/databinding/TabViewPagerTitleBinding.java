/*
 * Gives typed access to the tabViewPagerTitle layout's title view and to the binding of its
 * included tab-and-pager layout. Static bind and inflate methods all end in ViewDataBinding.bind
 * or inflateInternal for that layout id. Callers that pass no component get DataBindingUtil's
 * default.
 */
package com.pelmeza.elevator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.pelmeza.baseui.binding.TabViewPagerBinding;
import com.pelmeza.elevator.R;

public abstract class TabViewPagerTitleBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view: its getRoot() is the included layout's top view, and its own
   * fields reach the views inside.
   */
  @androidx.annotation.NonNull
  public final TabViewPagerBinding layoutTabAndViewPager;

  @androidx.annotation.NonNull
  public final CommTitleLayout commTitle;

  /**
   * The nested binding comes first and the title second; their types differ, so swapping them does
   * not compile.
   */
  protected TabViewPagerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabViewPagerBinding layoutTabAndViewPagerParam, CommTitleLayout mCommTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTabAndViewPager = layoutTabAndViewPagerParam;
    this.commTitle = mCommTitleLayout;
  }

  public static TabViewPagerTitleBinding bind(@androidx.annotation.NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabViewPagerTitleBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must be the root of an inflated tabViewPagerTitle layout; the library picks the
    // binding class from the layout id, which is what makes the cast hold.
    return (TabViewPagerTitleBinding)ViewDataBinding.bind(component, view, R.layout.tabViewPagerTitle);
  }

  @androidx.annotation.NonNull
  public static TabViewPagerTitleBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Gives a detached tree, since no parent is passed further down.
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TabViewPagerTitleBinding inflateWithRoot(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params for the top view.
    return inflateWithRootAndComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TabViewPagerTitleBinding inflateWithRootAndComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Inflation and binding happen in one call, so both fields are set before this returns.
    return (TabViewPagerTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tabViewPagerTitle, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static TabViewPagerTitleBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent with attachToRoot false leaves the caller to add getRoot() to a container.
    return (TabViewPagerTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tabViewPagerTitle, null, false, component);
  }
}
