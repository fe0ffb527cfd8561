/*
 * Gives typed access to the title_search layout: a title bar, a frame container and the binding of
 * an included search layout. Static factories either inflate title_search or bind a view already
 * inflated from it, each casting the library's result to this type. Unlike a plain view field,
 * mIncludeSearchLayout is a binding object of its own, so callers reach the search views through
 * it.
 */
package com.taltatix.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.CommTitleLayout;
import com.taltatix.inventory.AppResources;
import com.pelmeza.baseui.binding.SearchBarBinding2;

public abstract class TitleSearchBinding extends ViewDataBinding {
  @NonNull
  public final CommTitleLayout commTitleLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * A SearchBarBinding2, not a View. TitleSearchBindingImpl takes it from slot 2, which sIncludes
   * reserves for the included layout.
   */
  @NonNull
  public final SearchBarBinding2 mIncludeSearchLayout;

  /**
   * The order is positional. TitleSearchBindingImpl passes slots 3, 4 and 2 in this order, so both
   * lists must change together.
   */
  protected TitleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommTitleLayout mCommTitleLayout, FrameLayout mFrameLayout,
      SearchBarBinding2 mIncludeSearchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commTitleLayout = mCommTitleLayout;
    this.frameLayout = mFrameLayout;
    this.mIncludeSearchLayout = mIncludeSearchLayout;
  }

  public static TitleSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated title_search view. The cast relies on the library returning this
    // layout's binding for that id.
    return (TitleSearchBinding)bind(component, view, AppResources.LayoutIds.title_search);
  }

  @NonNull
  public static TitleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params, and the caller still
    // attaches the returned view.
    return (TitleSearchBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.title_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent-derived LayoutParams.
    return (TitleSearchBinding)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.title_search, null, false, component);
  }
}
