/*
 * Binds the filter-bar layout, whose root is a LinearLayout, by finding each child view by id and
 * keeping it in a public final field. inflate never lets the inflater attach the view; it adds the
 * root to the parent itself when asked, then passes the root to bind. bind looks up eight views in
 * a fixed order and builds the binding only when every lookup succeeds. The first missing view
 * ends the search and is reported by its resource name in a NullPointerException.
 */
package com.taltatix.quality_internal.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltatix.quality_internal.AppResources;

public final class FilterBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ConstraintLayout communityLayout;

  @NonNull
  public final ConstraintLayout projectLayout;

  @NonNull
  public final TextView communityText;

  @NonNull
  public final TextView formTypeText;

  @NonNull
  public final TextView lineText;

  @NonNull
  public final TextView projectText;

  @NonNull
  public final TextView resetText;

  private FilterBarBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmText,
      @NonNull ConstraintLayout communityLayout, @NonNull ConstraintLayout projectLayout,
      @NonNull TextView communityText, @NonNull TextView formTypeText, @NonNull TextView lineText,
      @NonNull TextView projectText, @NonNull TextView resetText) {
    this.rootView = rootView;
    this.confirmText = confirmText;
    this.communityLayout = communityLayout;
    this.projectLayout = projectLayout;
    this.communityText = communityText;
    this.formTypeText = formTypeText;
    this.lineText = lineText;
    this.projectText = projectText;
    this.resetText = resetText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the view is added at most once, by the
    // addView below; a non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(AppResources.LayoutIds.filterBar, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block is a shared exit: any break skips the constructor and falls through to
    // the error path, with id still holding the view that was not found. For example, if
    // formTypeText is absent, the first four lookups succeed, id equals
    // AppResources.Ids.formTypeText, and the exception names that resource.
    missingId: {
      id = AppResources.Ids.confirmText;
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = AppResources.Ids.communityLayout;
      ConstraintLayout communityLayout = rootView.findViewById(id);
      if (communityLayout == null) {
        break missingId;
      }

      id = AppResources.Ids.projectLayout;
      ConstraintLayout projectLayout = rootView.findViewById(id);
      if (projectLayout == null) {
        break missingId;
      }

      id = AppResources.Ids.communityText;
      TextView communityText = rootView.findViewById(id);
      if (communityText == null) {
        break missingId;
      }

      id = AppResources.Ids.formTypeText;
      TextView formTypeText = rootView.findViewById(id);
      if (formTypeText == null) {
        break missingId;
      }

      id = AppResources.Ids.lineText;
      TextView lineText = rootView.findViewById(id);
      if (lineText == null) {
        break missingId;
      }

      id = AppResources.Ids.projectText;
      TextView projectText = rootView.findViewById(id);
      if (projectText == null) {
        break missingId;
      }

      id = AppResources.Ids.resetText;
      TextView resetText = rootView.findViewById(id);
      if (resetText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new FilterBarBinding((LinearLayout) rootView, confirmText, communityLayout, projectLayout, communityText, formTypeText, lineText, projectText, resetText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
