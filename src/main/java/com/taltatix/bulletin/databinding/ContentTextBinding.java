/*
 * Declares the binding type for the content_text layout: one public, final handle to a
 * DrawableCenterTextView, plus static factories that either inflate that layout or wrap a view
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout constant. The object returned is the concrete subclass
 * the data binding runtime builds, cast to this type.
 */
package com.taltatix.bulletin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.DrawableCenterTextView;

public abstract class ContentTextBinding extends ViewDataBinding {
  @NonNull
  public final DrawableCenterTextView tvContent;

  /**
   * Protected so that only a concrete subclass builds it; localFieldCount goes to ViewDataBinding
   * to size its slots for observed fields.
   */
  protected ContentTextBinding(Object bindingComponent, View root, int localFieldCount,
      DrawableCenterTextView tvContent) {
    super(bindingComponent, root, localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ContentTextBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, with the process-wide default component, so the returned root has
    // no parent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ContentTextBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.bulletin.BulletinIds.Layout2.content_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContentTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ContentTextBinding)ViewDataBinding.inflateInternal(inflater, com.taltatix.bulletin.BulletinIds.Layout2.content_text, null, false, component);
  }

  public static ContentTextBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing content_text root instead of inflating a new tree; the component object is
    // handed on to ViewDataBinding, which expects a DataBindingComponent or null.
    return (ContentTextBinding)ViewDataBinding.bind(component, view, com.taltatix.bulletin.BulletinIds.Layout2.content_text);
  }
}
