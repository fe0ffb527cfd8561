/*
 * Declares the data-binding class for the icon_text_item layout, exposing its icon image and two
 * text views. Its static factories create a binding either by inflating that layout or by binding
 * a view that is already inflated. The overloads that take no component fill in the default
 * component from DataBindingUtil. The class is abstract, so the instance returned is whatever
 * binding the data-binding library resolves for this layout.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelmeza.baseui.AppResources;

public abstract class IconTextBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  protected IconTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IconTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IconTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates icon_text_item into root, attaching it only when attachToRoot is
    // true, and returns the binding the library resolves for that layout, cast to this type.
    return (IconTextBinding2)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.icon_text_item, root, attachToRoot, component);
  }

  @NonNull
  public static IconTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IconTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Like the rooted overload, but with no parent and no attaching, so the returned root stays
    // detached until the caller adds it.
    return (IconTextBinding2)ViewDataBinding.inflateInternal(inflater, AppResources.Layout2.icon_text_item, null, false, component);
  }

  public static IconTextBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IconTextBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (IconTextBinding2)ViewDataBinding.bind(component, view, AppResources.Layout2.icon_text_item);
  }
}
