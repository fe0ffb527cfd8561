/*
 * Exposes the views of the inspection main layout as public final fields and gives static
 * factories that create the concrete binding. These views include a drawer, a filter FrameLayout,
 * image and text views, a button, and an included tab-and-pager binding. The overloads without a
 * component supply DataBindingUtil's default component and forward to the overloads that take one.
 * Those overloads pass R2.Layout2.inspectionMain to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result. A subclass looks up the views and passes them to the
 * protected constructor in its parameter order.
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.taltatix.engineering.R2;

public abstract class InspectionMainBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final AppCompatButton floatingBtn;
  /**
   * Binding of an included layout. The views inside it are reached through this object, not as
   * fields of this class.
   */
  @androidx.annotation.NonNull
  public final TabPagerBinding layoutTabAndViewPager;
  @androidx.annotation.NonNull
  public final DrawerLayout drawerLayout;
  @androidx.annotation.NonNull
  public final FrameLayout flFilter;
  @androidx.annotation.NonNull
  public final ImageView ivBack;
  @androidx.annotation.NonNull
  public final ImageView ivScan;
  @androidx.annotation.NonNull
  public final LinearLayout llTitle;
  @androidx.annotation.NonNull
  public final TextView tvSearchRightFilter;
  @androidx.annotation.NonNull
  public final TextView tvSubmit;
  @androidx.annotation.NonNull
  public final TextView tvTitle;
  @androidx.annotation.NonNull
  public final TextView tvTransfer;
  @androidx.annotation.NonNull
  public final LinearLayout searchLayout;

  /**
   * Parameter names differ from field names (mFilterFragment goes to flFilter, mTitleLayout to
   * llTitle, mDrawerLayout to drawerLayout), so argument order alone decides which view lands in
   * which field.
   */
  protected InspectionMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton floatingBtn, TabPagerBinding layoutTabAndViewPager,
      DrawerLayout mDrawerLayout, FrameLayout mFilterFragment, ImageView mIvBack, ImageView mIvScan,
      LinearLayout mTitleLayout, TextView mTvSearchRightFilter, TextView mTvSubmit,
      TextView mTvTitle, TextView mTvTransfer, LinearLayout searchLayout) {
    // _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingBtn = floatingBtn;
    this.layoutTabAndViewPager = layoutTabAndViewPager;
    this.drawerLayout = mDrawerLayout;
    this.flFilter = mFilterFragment;
    this.ivBack = mIvBack;
    this.ivScan = mIvScan;
    this.llTitle = mTitleLayout;
    this.tvSearchRightFilter = mTvSearchRightFilter;
    this.tvSubmit = mTvSubmit;
    this.tvTitle = mTvTitle;
    this.tvTransfer = mTvTransfer;
    this.searchLayout = searchLayout;
  }

  @androidx.annotation.NonNull
  public static InspectionMainBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the default component, then goes through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static InspectionMainBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent and attachToParent false: the root comes back detached, and the caller must add it
    // to a hierarchy.
    return (InspectionMainBinding) ViewDataBinding.inflateInternal(inflater, R2.Layout2.inspectionMain,
      null, false, component);
  }

  @androidx.annotation.NonNull
  public static InspectionMainBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static InspectionMainBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    // If attachToParent is true the root is added to parent. With false, a non-null parent only
    // supplies layout parameters.
    return (InspectionMainBinding) ViewDataBinding.inflateInternal(inflater, R2.Layout2.inspectionMain,
      parent, attachToParent, component);
  }

  public static InspectionMainBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InspectionMainBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Wraps a view tree already inflated from this layout and casts the binding to this type.
    return (InspectionMainBinding) ViewDataBinding.bind(component, view, R2.Layout2.inspectionMain);
  }
}
