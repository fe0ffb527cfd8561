/*
 * Declares the typed view fields for the customer fragment layout and the static entry points that
 * create them. The inflate and bind overloads without a component fill in DataBindingUtil's
 * default component and delegate to the WithComponent variants. Those variants call
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_customer and cast the result to
 * this type. The concrete subclass built by the data-binding mapper supplies the views through the
 * protected constructor.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelmeza.baseui.binding.ToolbarBinding;
import com.taltatix.guanjia.R;

public abstract class FragmentCustomerBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppCompatButton floatingBtn;

  @androidx.annotation.NonNull
  public final LinearLayout searchLayout;

  @androidx.annotation.NonNull
  public final AppCompatEditText searchView;

  @androidx.annotation.NonNull
  public final TabLayout tabLayout;

  /**
   * This is a binding object rather than a view, and it gives access to the views of an included
   * toolbar layout.
   */
  @androidx.annotation.NonNull
  public final ToolbarBinding toolbar;

  @androidx.annotation.NonNull
  public final TextView txtNumType;

  @androidx.annotation.NonNull
  public final ViewPager viewPager;

  /**
   * Receives views already found by the concrete subclass. The parameters searchLayout2 and
   * viewpager are stored as searchLayout and viewPager.
   */
  protected FragmentCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton floatingBtn, LinearLayout searchLayout2, AppCompatEditText searchView,
      TabLayout tabLayout, ToolbarBinding toolbar, TextView txtNumType, ViewPager viewpager) {
    // _localFieldCount sets how many observable fields the base class tracks for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingBtn = floatingBtn;
    this.searchLayout = searchLayout2;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.txtNumType = txtNumType;
    this.viewPager = viewpager;
  }

  public static FragmentCustomerBinding bind(@androidx.annotation.NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the mapper returns this binding type for R.layout.fragment_customer. If the
    // mapper yields a different type, a ClassCastException is thrown here.
    return (FragmentCustomerBinding)bind(component, view, R.layout.fragment_customer);
  }

  @androidx.annotation.NonNull
  public static FragmentCustomerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FragmentCustomerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the inflated view is
    // not added to it.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentCustomerBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (FragmentCustomerBinding)inflateInternal(inflater, R.layout.fragment_customer, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FragmentCustomerBinding inflateWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // A null root with attachToRoot false leaves the returned view detached. Any layout parameters
    // the parent would have supplied are not applied.
    return (FragmentCustomerBinding)inflateInternal(inflater, R.layout.fragment_customer, null, false, component);
  }
}
