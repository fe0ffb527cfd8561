/*
 * Binds a layout whose ConstraintLayout root holds a single AppCompat Toolbar; inflate loads the
 * toolbar_layout resource, and bind finds the toolbar by id and keeps it with the root.
 */
package com.pelmeza.im_uikit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // This is the same toolbar id that ReportBinding and ChatInputBinding look up, but here the
    // view must be an AppCompat Toolbar, or the assignment throws ClassCastException.
    int id = com.pelmeza.im_uikit.AppResources.IdResources.toolbar;
    Toolbar toolbar = rootView.findViewById(id);
    if (toolbar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The passed view must be a ConstraintLayout, or this cast throws.
    return new ToolbarBinding((ConstraintLayout) rootView, toolbar);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached and added only when attachToParent is true.
    View root = inflater.inflate(com.pelmeza.im_uikit.AppResources.LayoutIds.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
