/*
 * Gives typed access to three views of R.layout.search: a FrameLayout, a TextView and an
 * AppCompatEditText. Static factories bind an existing view or inflate the layout, and every one
 * ends in the base class's bind or inflateInternal with that layout id. The overloads without a
 * component pass DataBindingUtil's default component. A subclass fills the final fields once
 * through the protected constructor.
 */
package com.taltatix.electronic_patrol.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.taltatix.electronic_patrol.R;

public abstract class SearchBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final AppCompatEditText searchInput;

  protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, TextView dateText, AppCompatEditText searchInput) {
    // The base constructor must run first. The parameter order frame, dateText, searchInput is the
    // order a subclass has to follow, since that order decides which field each view fills.
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.dateText = dateText;
    this.searchInput = searchInput;
  }

  public static SearchBinding bind(@NonNull View view) {
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the base bind resolves R.layout.search to a subclass of this type.
    return (SearchBinding)bind(component, view, R.layout.search);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root provides layout params, and the inflated tree is added to it only when attachToRoot is
    // true.
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SearchBinding)inflateInternal(inflater, R.layout.search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and no attach, so the caller must add the returned root view to
    // a parent.
    return (SearchBinding)inflateInternal(inflater, R.layout.search, null, false, component);
  }
}
