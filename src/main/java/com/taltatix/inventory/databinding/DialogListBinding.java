/*
 * Gives typed access to the views of the dialog_list layout: a root ConstraintLayout, a close
 * ImageView, a height-limited recycler and a title TextView. The bind overloads attach to a view
 * that is already inflated, and the inflate overloads inflate the layout. Each overload without a
 * component argument supplies DataBindingUtil's default component and forwards to the overload
 * that takes one.
 */
package com.taltatix.inventory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltatix.baseui.widget.MaxHeightRecyclerView;
import com.taltatix.inventory.AppResources;

public abstract class DialogListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass passes in the views it found in the inflated layout. Each view is kept in a final
   * field, so callers never look views up by id.
   */
  protected DialogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView closeImage, MaxHeightRecyclerView recyclerView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.mIvClose = closeImage;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public static DialogListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind wraps a view that was already inflated from dialog_list and creates no
    // new views. The cast relies on the binding for that layout being a DialogListBinding.
    return (DialogListBinding)bind(component, view, AppResources.LayoutIds.dialog_list);
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_list. When attachToRoot is false, root only supplies layout
    // parameters, and the returned binding's root view is left detached.
    return (DialogListBinding)inflateInternal(inflater, AppResources.LayoutIds.dialog_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the inflated root gets no parent layout parameters and
    // is not attached anywhere.
    return (DialogListBinding)inflateInternal(inflater, AppResources.LayoutIds.dialog_list, null, false, component);
  }
}
