/*
 * Declares the data-binding class for the search_bar layout, exposing its AppCompatEditText input
 * as searchView. The static factories either inflate search_bar or bind a view that is already
 * inflated, delegate to ViewDataBinding and cast the result. Overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.AppResources;

public abstract class SearchBarBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText searchView;

  protected SearchBarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
  }

  @NonNull
  public static SearchBarBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchBarBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates search_bar into root, attaching it only when attachToRoot is true, and casts the
    // binding the library resolves for that layout.
    return (SearchBarBinding2)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.search_bar, root, attachToRoot, component);
  }

  @NonNull
  public static SearchBarBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchBarBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (SearchBarBinding2)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.search_bar, null, false, component);
  }

  public static SearchBarBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBarBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view hierarchy, expected to have been inflated from search_bar, to the
    // binding registered for that layout.
    return (SearchBarBinding2)ViewDataBinding.bind(component, view, AppResources.Layout2.search_bar);
  }
}
