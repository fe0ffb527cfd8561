/*
 * Abstract data binding for the house_info_tabs layout that exposes four final views: a
 * FeeCollectionIncludeHouseInfoWidget, a save TextView, a TabLayout and a ViewPager. A concrete
 * subclass fills these fields through the protected constructor. Callers get an instance through
 * the static bind or inflate methods, which pass R.layout.house_info_tabs to ViewDataBinding and
 * cast what comes back. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent(). The only difference between the paths is whether a new
 * view is inflated or an existing one is bound.
 */
package com.taltatix.feecollection.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltatix.feecollection.R;
import com.taltatix.feecollection.feature.task.widget.FeeCollectionIncludeHouseInfoWidget;

public abstract class HouseInfoTabsBinding extends ViewDataBinding {
  @NonNull
  public final FeeCollectionIncludeHouseInfoWidget houseInfoWidget;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields it
   * tracks.
   */
  protected HouseInfoTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FeeCollectionIncludeHouseInfoWidget mHouseInfoWidget, TextView mTvSave, TabLayout tabLayout,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.houseInfoWidget = mHouseInfoWidget;
    this.tvSave = mTvSave;
    this.tabLayout = tabLayout;
    this.viewPager = viewpager;
  }

  public static HouseInfoTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HouseInfoTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have come from house_info_tabs.
    return (HouseInfoTabsBinding)ViewDataBinding.bind(component, view, R.layout.house_info_tabs);
  }

  @NonNull
  public static HouseInfoTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HouseInfoTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HouseInfoTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root argument only supplies layout parameters, and the caller
    // must add the view.
    return (HouseInfoTabsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.house_info_tabs, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HouseInfoTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the caller attaches
    // the returned root itself.
    return (HouseInfoTabsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.house_info_tabs, null, false, component);
  }
}
