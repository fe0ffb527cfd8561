/*
 * Wraps an empty-or-error view whose root LinearLayout contains an image, a message text and a
 * retry text. inflate creates the view from its layout and passes it to bind. bind fetches each
 * child by id and stops at the first one that is absent, so any binding it returns has all four
 * references set.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EmptyErrorBinding implements androidx.viewbinding.ViewBinding {

      @NonNull
    private final LinearLayout rootView;

      public final LinearLayout emptyLayout;

      public final ImageView ivEmptyImage;

      public final TextView tvErrorMsg;

      public final TextView tvRetry;

    private EmptyErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout emptyLayout,
        @NonNull ImageView ivEmptyImage, @NonNull TextView tvErrorMsg, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivEmptyImage = ivEmptyImage;
    this.tvErrorMsg = tvErrorMsg;
    this.tvRetry = tvRetry;
  }

  @Override
    @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

      public static EmptyErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

      public static EmptyErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the parent only supplies layout params; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(com.pelmeza.baseui.R.layout.empty_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

      public static EmptyErrorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its resource name.
    LinearLayout emptyLayout = (LinearLayout) rootView;

    int id;
    // Any break leaves id holding the lookup that failed and skips the constructor call.
    missingId: {
      id = com.pelmeza.baseui.R.id.mIvEmptyImage;
      ImageView ivEmptyImage = rootView.findViewById(id);
      if (ivEmptyImage == null) {
        break missingId;
      }

      id = com.pelmeza.baseui.R.id.mTvErrorMsg;
      TextView tvErrorMsg = rootView.findViewById(id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = com.pelmeza.baseui.R.id.mTvRetry;
      TextView tvRetry = rootView.findViewById(id);
      if (tvRetry == null) {
        break missingId;
      }

      return new EmptyErrorBinding((LinearLayout) rootView, emptyLayout, ivEmptyImage, tvErrorMsg,
          tvRetry);
    }
    // getResourceName yields package:type/name, so a missing retry text produces a message ending
    // in id/mTvRetry after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
