/*
 * Gives typed access to the two views of the tag_item layout, a content TextView and a plain
 * tagView. It offers the same bind and inflate entry points as the other bindings in this package,
 * each tied to AppResources.LayoutIds.tag_item. The overloads without a component forward using
 * DataBindingUtil's default component.
 */
package com.taltatix.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.inventory.AppResources;

public abstract class TagItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final View tagView;

  /**
   * Both views come from the subclass in this order: the content text first, then the tag view.
   */
  protected TagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, View tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.tagView = tagView;
  }

  public static TagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from tag_item; the cast assumes that layout's binding is a
    // TagItemBinding.
    return (TagItemBinding)bind(component, view, AppResources.LayoutIds.tag_item);
  }

  @NonNull
  public static TagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates tag_item and casts the resulting binding; root and attachToRoot act as they do in
    // LayoutInflater.inflate.
    return (TagItemBinding)inflateInternal(inflater, AppResources.LayoutIds.tag_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (TagItemBinding)inflateInternal(inflater, AppResources.LayoutIds.tag_item, null, false, component);
  }
}
