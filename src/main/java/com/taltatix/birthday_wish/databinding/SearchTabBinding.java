/*
 * Exposes the views of the search_tab layout as typed, final fields: a title bar, a top row with
 * birthday and banner text, a search input, and a tab strip with a pager. An instance comes from
 * the static inflate overloads, which create the layout, or from bind, which wraps a view already
 * inflated from it. Both routes go through ViewDataBinding, which builds the concrete subclass,
 * and that subclass's constructor sets every field once.
 */
package com.taltatix.birthday_wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.birthday_wish.AppResources;

public abstract class SearchTabBinding extends ViewDataBinding {
  @NonNull
  public final CommTitleLayout commTitle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvBannerTip;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBlurBirthday;

  @NonNull
  public final AppCompatEditText searchView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only subclass constructors call this, passing views that are already found and cast.
   * _localFieldCount tells ViewDataBinding how many observable fields to track. Three of the
   * parameters are TextViews, so swapping two of them still compiles but wires the wrong views.
   */
  protected SearchTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout commTitle, LinearLayout llTop, TextView tvBannerTip, TextView tvBirthday,
      TextView tvBlurBirthday, AppCompatEditText searchView, TabLayout tabLayout,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commTitle = commTitle;
    this.llTop = llTop;
    this.tvBannerTip = tvBannerTip;
    this.tvBirthday = tvBirthday;
    this.tvBlurBirthday = tvBlurBirthday;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static SearchTabBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent returns null unless the app registered a default
    // component, and in that case null is passed onward.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the result is a detached view whose root layout
    // params from the XML are dropped, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.search_tab, null, false, bindingComponent);
  }

  @NonNull
  public static SearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the new view is added to root. With false, root only supplies its
    // layout params. A null root leaves the view unparented.
    return ViewDataBinding.inflateInternal(inflater, AppResources.Layout.search_tab, root, attachToRoot, bindingComponent);
  }

  public static SearchTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static SearchTabBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the binding for a view inflated from search_tab. The cast assumes the view really
    // came from that layout.
    return (SearchTabBinding)ViewDataBinding.bind(bindingComponent, view, AppResources.Layout.search_tab);
  }
}
