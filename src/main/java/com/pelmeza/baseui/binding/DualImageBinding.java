/*
 * Abstract data-binding type for the item_select_video layout, holding two NiceImageView
 * references named image and videoFlag. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). The library picks the concrete object
 * from the layout id, and the result is cast to this type.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class DualImageBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.pelmeza.basecore.NiceImageView image;
  @NonNull
  public final com.pelmeza.basecore.NiceImageView videoFlag;

  /**
   * Subclasses pass views already located in the layout. The local field count goes to
   * ViewDataBinding to size its table of observed fields.
   */
  protected DualImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.pelmeza.basecore.NiceImageView image, com.pelmeza.basecore.NiceImageView videoFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.videoFlag = videoFlag;
  }

  @NonNull
  public static DualImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DualImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the inflated view comes back detached, and the
    // caller must add it to a parent.
    return (DualImageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelmeza.baseui.R.layout.item_select_video, null, false, bindingComponent);
  }

  @NonNull
  public static DualImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DualImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, root must be non-null so the inflated view has a parent to join.
    return (DualImageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelmeza.baseui.R.layout.item_select_video, root, attachToRoot, bindingComponent);
  }

  public static DualImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DualImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from item_select_video, since bind resolves
    // the binding by that layout id.
    return (DualImageBinding)bind(bindingComponent, view, com.pelmeza.baseui.R.layout.item_select_video);
  }
}
