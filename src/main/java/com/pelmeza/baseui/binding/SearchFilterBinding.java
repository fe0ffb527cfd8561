/*
 * Abstract data-binding type for the layout_filter layout. It holds a title layout, a drawer
 * layout, a frame container, a floating button, two TextViews, a LinearLayout, and the binding
 * object of an included tab-and-pager layout. Subclasses supply all eight references through the
 * protected constructor. The static inflate and bind overloads route to
 * ViewDataBinding.inflateInternal or bind with the layout_filter id. Any overload lacking a
 * component uses DataBindingUtil.getDefaultComponent().
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class SearchFilterBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton floatingBtn;
  /**
   * The included layout is exposed as its own binding rather than as a view, so its children are
   * reached through this object's fields.
   */
  @NonNull
  public final TabViewPagerBinding layoutTabAndViewPager;
  @NonNull
  public final com.taltatix.baseui.widget.CommTitleLayout commTitleLayout;
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
  @NonNull
  public final android.widget.FrameLayout filterFragment;
  @NonNull
  public final android.widget.TextView tvSearchRightFilter;
  @NonNull
  public final android.widget.TextView tvSubmit;
  @NonNull
  public final android.widget.LinearLayout searchLayout;

  /**
   * Parameters arrive in a fixed order that subclasses must match. Several share a type, such as
   * the two TextViews, so a swap would compile and silently cross the fields.
   */
  protected SearchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton floatingBtn,
      TabViewPagerBinding layoutTabAndViewPager,
      com.taltatix.baseui.widget.CommTitleLayout mCommTitleLayout,
      androidx.drawerlayout.widget.DrawerLayout mDrawerLayout,
      android.widget.FrameLayout mFilterFragment, android.widget.TextView mTvSearchRightFilter,
      android.widget.TextView mTvSubmit, android.widget.LinearLayout searchLayout) {
    // The local field count sizes ViewDataBinding's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingBtn = floatingBtn;
    this.layoutTabAndViewPager = layoutTabAndViewPager;
    this.commTitleLayout = mCommTitleLayout;
    this.drawerLayout = mDrawerLayout;
    this.filterFragment = mFilterFragment;
    this.tvSearchRightFilter = mTvSearchRightFilter;
    this.tvSubmit = mTvSubmit;
    this.searchLayout = searchLayout;
  }

  @NonNull
  public static SearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false returns the layout detached, and the caller must attach
    // it.
    return (SearchFilterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelmeza.baseui.R.layout.layout_filter, null, false, bindingComponent);
  }

  @NonNull
  public static SearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, root must be non-null to serve as the parent.
    return (SearchFilterBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelmeza.baseui.R.layout.layout_filter, root, attachToRoot, bindingComponent);
  }

  public static SearchFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFilterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view came from layout_filter, since bind looks up the binding by that
    // layout id.
    return (SearchFilterBinding)bind(bindingComponent, view, com.pelmeza.baseui.R.layout.layout_filter);
  }
}
