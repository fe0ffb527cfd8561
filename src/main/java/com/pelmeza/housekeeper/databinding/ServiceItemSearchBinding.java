/*
 * Gives typed access to the service item search screen: a search edit text, a cancel text and a
 * RecyclerView. The static inflate and bind methods pass the activity_service_item_search layout
 * id to the data binding library and cast the binding it returns. No variable is declared, so
 * input handling and list contents are wired up by the caller.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ServiceItemSearchBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final TextView cancelText;

  @androidx.annotation.NonNull
  public final AppCompatEditText searchInput;

  protected ServiceItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView cancelText, AppCompatEditText searchInput) {
    // The superclass records the root view and observed-field count first. The three views have
    // different types, so a reordered call would fail to compile rather than misassign.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.cancelText = cancelText;
    this.searchInput = searchInput;
  }

  @androidx.annotation.NonNull
  public static ServiceItemSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the default component through the two-argument overload, which inflates with a null
    // root and without attaching.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ServiceItemSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ServiceItemSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. The cast relies on the
    // library mapping this layout id to this binding type.
    return (ServiceItemSearchBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.guanjia.R.layout.activity_service_item_search, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ServiceItemSearchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ServiceItemSearchBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.guanjia.R.layout.activity_service_item_search, null, false, component);
  }

  public static ServiceItemSearchBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps a view that is already inflated. It must come from activity_service_item_search for
    // the cast to succeed.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemSearchBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (ServiceItemSearchBinding)ViewDataBinding.bind(component, view, com.taltatix.guanjia.R.layout.activity_service_item_search);
  }
}
