/*
 * Wraps a layout made of one LinearLayout and exposes it both as the root and as the container
 * field. inflate builds the view from its layout, and bind only checks for null and casts, so no
 * child lookup can fail.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SingleContainerBinding implements androidx.viewbinding.ViewBinding {

      @NonNull
    private final LinearLayout rootView;

      public final LinearLayout container;

    private SingleContainerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
    @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

      public static SingleContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

      public static SingleContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(com.pelmeza.baseui.R.layout.single_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

      public static SingleContainerBinding bind(@NonNull View rootView) {
    // Unlike bindings that look up children, the only failures here are a null view or a root that
    // is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and rootView end up as the same object.
    LinearLayout container = (LinearLayout) rootView;

    return new SingleContainerBinding((LinearLayout) rootView, container);
  }
}
