/*
 * Declares the four views of the viewPager layout (a title layout, two text views and a
 * NoScrollViewPager) plus the static methods that inflate or bind it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on. Each path ends in a ViewDataBinding
 * call keyed by AppResources.LayoutIds.viewPager, whose result is cast to this type.
 */
package com.taltatix.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.baseui.widget.NoScrollViewPager;
import com.taltatix.inventory.AppResources;

public abstract class ViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final CommTitleLayout titleLayout;

  @NonNull
  public final TextView tvAssertInfo;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Stores the views handed in by a subclass; each public field is final, so it keeps the same
   * view for the binding's life.
   */
  protected ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout mTitleLayout, TextView mTvAssertInfo, TextView mTvBaseInfo,
      NoScrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = mTitleLayout;
    this.tvAssertInfo = mTvAssertInfo;
    this.tvBaseInfo = mTvBaseInfo;
    this.viewPager = viewpager;
  }

  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the component from DataBindingUtil.getDefaultComponent() to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false and a non-null root,
    // root only supplies the layout parameters of the inflated root.
    return (ViewPagerBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.viewPager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached to anything.
    return (ViewPagerBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.viewPager, null, false, component);
  }

  public static ViewPagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding built for view is not a ViewPagerBinding.
    return (ViewPagerBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.viewPager);
  }
}
