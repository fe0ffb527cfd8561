/*
 * Gives typed access to the single FrameLayout in R.layout.container and offers static factories
 * that bind an already inflated view or inflate that layout. Every factory ends in the base
 * class's bind or inflateInternal with the same layout id. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.taltatix.electronic_patrol.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatix.electronic_patrol.R;

public abstract class ContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  protected ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
  }

  public static ContainerBinding bind(@NonNull View view) {
    // The default component comes from DataBindingUtil and is null unless the app has set one.
    return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContainerBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the base bind resolves R.layout.container to a subclass of this type.
    return (ContainerBinding)bind(component, view, R.layout.container);
  }

  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContainerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout params for the inflated view, but the
    // tree is not added to it.
    return (ContainerBinding)inflateInternal(inflater, R.layout.container, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContainerBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params until the caller adds it
    // somewhere.
    return (ContainerBinding)inflateInternal(inflater, R.layout.container, null, false, component);
  }
}
