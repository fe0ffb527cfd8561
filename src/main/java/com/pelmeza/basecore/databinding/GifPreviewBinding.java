/*
 * Binds the gif_preview layout, whose root is a LinearLayout, to a holder exposing its
 * GifImageView. The inflate overloads funnel into bind, or a caller can pass an already inflated
 * root to bind directly. bind looks the child up once and fails fast if it is absent.
 */
package com.pelmeza.basecore.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelmeza.basecore.R;

import pl.droidsonroids.gif.GifImageView;

public final class GifPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView gifView;

  private GifPreviewBinding(@NonNull LinearLayout rootView, @NonNull GifImageView gifView) {
    this.rootView = rootView;
    this.gifView = gifView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GifPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GifPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attachToParent false so it only supplies layout params. Attaching
    // happens separately below, so the inflated view stays the returned root rather than the
    // parent.
    View root = inflater.inflate(R.layout.gif_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: break skips the constructor and falls through to the error path, which turns
    // the ID into its resource name for the exception message.
    missingId: {
      id = R.id.gif_view;
      GifImageView gifView = (GifImageView) rootView.findViewById(id);
      if (gifView == null) {
        break missingId;
      }

      return new GifPreviewBinding((LinearLayout) rootView, gifView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
