/*
 * Declares the eight view fields of the inventory_search_bar layout and the static entry points
 * that create such a binding. The inflate and inflateAttached variants end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind variants end in
 * ViewDataBinding.bind. Each variant without a component supplies
 * DataBindingUtil.getDefaultComponent(). The fields are filled once, by position, through the
 * protected constructor that a subclass calls after locating the views.
 */
package com.taltatix.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.inventory.AppResources.LayoutIds;

public abstract class SearchBarBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CommTitleLayout commTitle;

  @androidx.annotation.NonNull
  public final FrameLayout contentFrame;

  @androidx.annotation.NonNull
  public final LinearLayout bottomLayout;

  @androidx.annotation.NonNull
  public final LinearLayout topLayout;

  @androidx.annotation.NonNull
  public final TextView cancelText;

  @androidx.annotation.NonNull
  public final TextView confirmText;

  @androidx.annotation.NonNull
  public final AppCompatEditText searchView;

  @androidx.annotation.NonNull
  public final View topBarView;

  /**
   * Arguments are stored by position into fields with different names, for example mTvCancel into
   * cancelText and viewTopBar into topBarView. A subclass that swaps the two TextView arguments
   * would silently swap cancel and confirm.
   */
  protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout mCommTitleLayout, FrameLayout mFrameLayout, LinearLayout mLLBottom,
      LinearLayout mLLTop, TextView mTvCancel, TextView mTvConfirm,
      AppCompatEditText searchView, View viewTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commTitle = mCommTitleLayout;
    this.contentFrame = mFrameLayout;
    this.bottomLayout = mLLBottom;
    this.topLayout = mLLTop;
    this.cancelText = mTvCancel;
    this.confirmText = mTvConfirm;
    this.searchView = searchView;
    this.topBarView = viewTopBar;
  }

  @androidx.annotation.NonNull
  public static SearchBarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SearchBarBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Detached inflation: with no parent and false, the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.inventory_search_bar, null, false, component);
  }

  @androidx.annotation.NonNull
  public static SearchBarBinding inflateAttached(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SearchBarBinding inflateAttachedWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root before the
    // binding is returned.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.inventory_search_bar, root, attachToRoot, component);
  }

  public static SearchBarBinding bind(@androidx.annotation.NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBarBinding bindWithComponent(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Throws ClassCastException if the view carries a binding of another type.
    return (SearchBarBinding)bind(component, view, LayoutIds.inventory_search_bar);
  }
}
