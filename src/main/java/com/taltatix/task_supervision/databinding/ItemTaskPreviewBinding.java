/*
 * Gives typed, non-null access to four TextViews of a preview layout: tvPreview, tvCurrent,
 * tvTotal and tvNext. The static bind and inflate methods form a chain. The simple overloads add
 * DataBindingUtil's default component, and the deprecated overloads pass
 * ResourceIds.Layout.itemTaskPreview to ViewDataBinding's bind or inflateInternal, then cast the
 * returned binding. The fields are final and are assigned only in the protected constructor.
 */
package com.taltatix.task_supervision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract so that a generated subclass supplies the binding hooks; this class only exposes the
 * views.
 */
public abstract class ItemTaskPreviewBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView tvCurrent;

  @androidx.annotation.NonNull
  public final TextView tvNext;

  @androidx.annotation.NonNull
  public final TextView tvPreview;

  @androidx.annotation.NonNull
  public final TextView tvTotal;

  /**
   * The parameter order (current, next, preview, total) is what a subclass must follow when it
   * passes the views it found.
   */
  protected ItemTaskPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mTvCurrent, TextView mTvNext, TextView mTvPreview, TextView mTvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCurrent = mTvCurrent;
    this.tvNext = mTvNext;
    this.tvPreview = mTvPreview;
    this.tvTotal = mTvTotal;
  }

  /**
   * Attaches this binding type to an already inflated view of the preview layout.
   */
  public static ItemTaskPreviewBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskPreviewBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast depends on ViewDataBinding building the binding registered for the itemTaskPreview
    // id.
    return (ItemTaskPreviewBinding)bind(component, view, com.taltatix.task_supervision.ResourceIds.Layout.itemTaskPreview);
  }

  @androidx.annotation.NonNull
  public static ItemTaskPreviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemTaskPreviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: true adds the tree to root, and false only uses
    // root for layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemTaskPreviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (ItemTaskPreviewBinding)inflateInternal(inflater, com.taltatix.task_supervision.ResourceIds.Layout.itemTaskPreview, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemTaskPreviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent, so the returned root must be added to a container by the caller.
    return (ItemTaskPreviewBinding)inflateInternal(inflater, com.taltatix.task_supervision.ResourceIds.Layout.itemTaskPreview, null, false, component);
  }
}
