/*
 * Binds the image item layout, whose only exposed view is a NiceImageView. Each inflate overload
 * resolves to inflateInternal with the image item layout id, and bind wraps a view already
 * inflated from it; without a component argument DataBindingUtil's default is used.
 */
package com.taltatix.idle.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.idle.IdleResIds;
import com.pelmeza.basecore.NiceImageView;

public abstract class ImageItemBinding extends ViewDataBinding {
  @NonNull
  public final NiceImageView ivPic;

  protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NiceImageView mIvPic) {
    super(_bindingComponent, _root, _localFieldCount);
    // The image view is fixed at construction and stays the same for the binding's life.
    this.ivPic = mIvPic;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a parent lets the root's layout params be read against it; attachToRoot decides
    // whether the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ImageItemBinding) ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout2.itemImage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (ImageItemBinding) ViewDataBinding.inflateInternal(inflater, IdleResIds.Layout2.itemImage, null, false, component);
  }

  public static ImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must have been inflated from the image item layout for the cast to succeed.
    return (ImageItemBinding) ViewDataBinding.bind(component, view, IdleResIds.Layout2.itemImage);
  }
}
