/*
 * Binds a layout whose root is itself a Toolbar holding back image, report text and title text
 * views. bind can be called directly, from inflate, or from ReportBinding for an included toolbar.
 * It finds the three children by id and exposes the root both through getRoot and through the
 * toolbar field.
 */
package com.pelmeza.im_uikit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ToolbarTitleBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView reportText;

  @NonNull
  public final TextView titleText;

  /**
   * Refers to the same object as rootView, giving public access to it as a field.
   */
  @NonNull
  public final Toolbar toolbar;

  private ToolbarTitleBinding(@NonNull Toolbar rootView, @NonNull ImageView back, @NonNull TextView report,
      @NonNull TextView titleTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backImage = back;
    this.reportText = report;
    this.titleText = titleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTitleBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in the order back, report, title; when the block is exited, id holds
    // the one that failed.
    missingId: {
      id = com.pelmeza.im_uikit.AppResources.IdResources.back;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = com.pelmeza.im_uikit.AppResources.IdResources.report;
      TextView reportText = rootView.findViewById(id);
      if (reportText == null) {
        break missingId;
      }

      id = com.pelmeza.im_uikit.AppResources.IdResources.titleTextView;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root view itself is the toolbar
      Toolbar toolbar = (Toolbar) rootView;

      // The root is passed twice, once as rootView and once as toolbar. A root that is not a
      // Toolbar fails with ClassCastException at the earlier cast, after the children were found.
      return new ToolbarTitleBinding((Toolbar) rootView, backImage, reportText, titleText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ToolbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(com.pelmeza.im_uikit.AppResources.LayoutIds.toolbar_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
