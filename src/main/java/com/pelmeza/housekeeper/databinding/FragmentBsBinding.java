/*
 * Holds references to five views of the fragment_bs layout (a button, a coordinator layout, a
 * search frame, a tab bar and a view pager) and static factories that inflate or bind that layout.
 * Factories without a component use DataBindingUtil's default component and forward to overloads
 * that call ViewDataBinding.inflateInternal or bind with R.layout.fragment_bs, casting the result
 * to this abstract type. The class declares no bindable variables.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltatix.guanjia.R;

public abstract class FragmentBsBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppCompatButton floatingBtn;

  @androidx.annotation.NonNull
  public final CoordinatorLayout coordinatorRoot;

  @androidx.annotation.NonNull
  public final FrameLayout searchLayout;

  @androidx.annotation.NonNull
  public final TabLayout tabLayout;

  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  protected FragmentBsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton floatingBtn, CoordinatorLayout coordinatorRoot, FrameLayout searchLayout,
      TabLayout tabLayout, ViewPager viewPager) {
    // _localFieldCount goes straight to ViewDataBinding. The five views are stored in final fields
    // without any check.
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingBtn = floatingBtn;
    this.coordinatorRoot = coordinatorRoot;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @androidx.annotation.NonNull
  public static FragmentBsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentBsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentBsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the binding that inflateInternal builds for fragment_bs is of this type.
    // Otherwise a ClassCastException is thrown here.
    return (FragmentBsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bs, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentBsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Fixes root to null and attachToRoot to false.
    return (FragmentBsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bs, null, false, component);
  }

  public static FragmentBsBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps a view already inflated from fragment_bs instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBsBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_bs.
    return (FragmentBsBinding)bind(component, view, R.layout.fragment_bs);
  }
}
