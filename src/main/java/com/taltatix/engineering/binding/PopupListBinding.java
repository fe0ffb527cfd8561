/*
 * Gives typed access to the close icon, list and title of the popup_list layout, and supplies
 * static factories that inflate that layout or attach to an existing instance of it. Overloads
 * without a component fill in DataBindingUtil's default and forward to the overload that takes
 * one. Those overloads end in ViewDataBinding, which inflates or binds R.layout.popup_list and
 * returns its binding.
 */
package com.taltatix.engineering.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltatix.engineering.R;

public abstract class PopupListBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView closeIcon;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final AppCompatTextView title;

  /**
   * The values come from the subclass constructor and are final, so each reference stays tied to
   * the view found at construction.
   */
  protected PopupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, RecyclerView recyclerView, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and must be
   * added by the caller.
   */
  @androidx.annotation.NonNull
  public static PopupListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root is allowed; attachToRoot only takes effect when root is not null.
   */
  @androidx.annotation.NonNull
  public static PopupListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PopupListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (PopupListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_list, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PopupListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (PopupListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_list, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated popup_list; the default component is filled
   * in here.
   */
  public static PopupListBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (PopupListBinding)bind(component, view, R.layout.popup_list);
  }
}
