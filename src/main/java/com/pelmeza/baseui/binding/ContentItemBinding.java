/*
 * Abstract data binding for the content-item layout, exposing its single content TextView. Every
 * static bind and inflate method ends in the library's bind or inflateInternal with that layout
 * id. They use the default binding component unless one is passed, and cast the result to this
 * type. Concrete subclasses supply the mapped view through the protected constructor.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.AppResources;

public abstract class ContentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  /**
   * The local field count is forwarded to ViewDataBinding and sets how many observable fields a
   * subclass can track.
   */
  protected ContentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mTvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = mTvContent;
  }

  public static ContentItemBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating a new one.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library producing this type for the content-item layout id.
    return (ContentItemBinding)bind(component, view, AppResources.Layout2.contentItem);
  }

  @NonNull
  public static ContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ContentItemBinding)inflateInternal(inflater, AppResources.Layout2.contentItem, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContentItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root is neither attached nor given parent layout
    // params.
    return (ContentItemBinding)inflateInternal(inflater, AppResources.Layout2.contentItem, null, false, component);
  }
}
