package com.pelmeza.baseui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of an empty-state layout whose only view is its root FrameLayout.
 */
public abstract class EmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout emptyView;

  protected EmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
  }
}
