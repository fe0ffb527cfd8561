/*
 * Binds the filter-sheet layout using the same eight view ids, in the same lookup order, as
 * FilterBarBinding, but inflates AppResources.LayoutIds.filterSheet. inflate creates the view
 * without attaching it, adds it to the parent only if attachToParent is true, and then calls bind.
 * bind gathers the views one by one and constructs the binding only after all of them are found.
 * If any view is absent, it throws a NullPointerException naming that view's resource, and later
 * lookups are skipped.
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

public final class FilterSheetBinding implements ViewBinding {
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

  private FilterSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmText,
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
  public static FilterSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, so the caller adds getRoot() to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told never to attach, so only the explicit addView below adds the root, and
    // it does so once; a non-null parent still provides layout parameters.
    View root = inflater.inflate(AppResources.LayoutIds.filterSheet, parent, false);
    // With a null parent this branch throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id set to the view that was not found. For
    // example, if lineText is missing, the six lookups before it succeed, id equals
    // AppResources.Ids.lineText, and getResourceName turns that into the name shown in the
    // exception.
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

      // Reached only when all eight lookups succeeded; the unchecked LinearLayout cast means a
      // root of another type throws ClassCastException here.
      return new FilterSheetBinding((LinearLayout) rootView, confirmText, communityLayout,
          projectLayout, communityText, formTypeText, lineText, projectText, resetText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
