/*
 * Abstract data-binding holder for a large service item layout, exposing its image and its text
 * label. Callers inflate the layout attached to a parent, inflate it detached, or bind an existing
 * view. The overloads without a component pass DataBindingUtil's default one to the deprecated
 * overloads, which call into the library with item_service_big.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.guanjia.R;

public abstract class ServiceBigItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Both views are final and fixed for the lifetime of the binding; arguments are matched by
   * position.
   */
  protected ServiceBigItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  @NonNull
  public static ServiceBigItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot only has an effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceBigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_service_big, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceBigItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceBigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root, which the caller must add to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_service_big, null, false, component);
  }

  public static ServiceBigItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceBigItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping item_service_big to this binding type.
    return (ServiceBigItemBinding)bind(component, view, R.layout.item_service_big);
  }
}
