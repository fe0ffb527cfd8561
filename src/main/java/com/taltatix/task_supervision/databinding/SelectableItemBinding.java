/*
 * Gives typed access to the two views of the selectable_item layout, a check-flag image and a name
 * label, and offers static factories that either inflate that layout or attach to a view already
 * built from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with ResourceIds.Layout2.selectable_item. The overloads that take no component argument fill it
 * in from DataBindingUtil.getDefaultComponent().
 */
package com.taltatix.task_supervision.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.taltatix.task_supervision.ResourceIds;

public abstract class SelectableItemBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final AppCompatImageView checkFlag;

  @androidx.annotation.NonNull
  public final TextView itemName;

  /**
   * Only subclasses call this. It hands the component, root and local field count to
   * ViewDataBinding and keeps the two views, which SelectableItemBindingImpl takes from slots 1
   * and 2 of its mapped bindings.
   */
  protected SelectableItemBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final AppCompatImageView mIvCheckFlag,
      final TextView mTvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkFlag = mIvCheckFlag;
    this.itemName = mTvItemName;
  }

  @androidx.annotation.NonNull
  public static SelectableItemBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot) {
    // Fills in the component from DataBindingUtil.getDefaultComponent(), so callers need not pass one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SelectableItemBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final Object component) {
    // With a null parent and attachToRoot false, the inflated layout comes back unattached, and
    // LayoutInflater builds no layout params for its root view.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.Layout2.selectable_item, null, false, component);
  }

  @androidx.annotation.NonNull
  public static SelectableItemBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SelectableItemBinding inflate(@androidx.annotation.NonNull final LayoutInflater inflater,
      @androidx.annotation.Nullable final ViewGroup root, final boolean attachToRoot,
      @androidx.annotation.Nullable final Object component) {
    // attachToRoot only has effect when root is not null, as with LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, ResourceIds.Layout2.selectable_item, root, attachToRoot, component);
  }

  public static SelectableItemBinding bind(@androidx.annotation.NonNull final View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectableItemBinding bind(@androidx.annotation.NonNull final View view,
      @androidx.annotation.Nullable final Object component) {
    // The cast assumes the view came from selectable_item, since that is the layout id handed to
    // ViewDataBinding.bind.
    return (SelectableItemBinding)ViewDataBinding.bind(component, view, ResourceIds.Layout2.selectable_item);
  }
}
