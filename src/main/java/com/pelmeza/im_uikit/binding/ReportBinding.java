/*
 * Binds the report layout: a ConstraintLayout root with an AppCompatEditText for content, a
 * TextView that serves as the report button, and an included toolbar bound through
 * ToolbarTitleBinding. bind resolves the two direct children, then hands the toolbar view to the
 * nested binding, so that class looks up the toolbar's own children.
 */
package com.pelmeza.im_uikit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText contentEdit;

  @NonNull
  public final TextView reportButton;

  /**
   * This is a nested binding rather than a view; its getRoot gives the toolbar view itself.
   */
  @NonNull
  public final ToolbarTitleBinding toolbar;

  private ReportBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText mEtContent,
      @NonNull TextView reportBtn, @NonNull ToolbarTitleBinding toolbar) {
    this.rootView = rootView;
    this.contentEdit = mEtContent;
    this.reportButton = reportBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.pelmeza.im_uikit.AppResources.IdResources.mEtContent;
      AppCompatEditText mEtContent = rootView.findViewById(id);
      if (mEtContent == null) {
        break missingId;
      }

      id = com.pelmeza.im_uikit.AppResources.IdResources.reportBtn;
      TextView reportBtn = rootView.findViewById(id);
      if (reportBtn == null) {
        break missingId;
      }

      id = com.pelmeza.im_uikit.AppResources.IdResources.toolbar;
      // Looked up as a plain View because only ToolbarTitleBinding.bind needs its concrete type,
      // and that call casts it to Toolbar.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // If the toolbar lacks its back, report or title view, the nested bind throws its own
      // NullPointerException. That exception leaves this method before the block ends, so its
      // message names the toolbar's child id rather than one of this layout's.
      ToolbarTitleBinding binding_toolbar = ToolbarTitleBinding.bind(toolbar);

      return new ReportBinding((ConstraintLayout) rootView, mEtContent, reportBtn, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.pelmeza.im_uikit.AppResources.LayoutIds.report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
