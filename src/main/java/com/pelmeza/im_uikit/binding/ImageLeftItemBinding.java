/*
 * Binds the left image item layout, exposing its image, avatar and time views under a
 * ConstraintLayout root. Both inflate methods delegate to bind, which finds the three children by
 * id in order and throws on the first one absent, so every public field is non-null once an
 * instance exists.
 */
package com.pelmeza.im_uikit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelmeza.basecore.NiceImageView;
import com.pelmeza.im_uikit.AppResources;

import androidx.viewbinding.ViewBinding;

public final class ImageLeftItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView img;

  @NonNull
  public final NiceImageView ivAvatar;

  @NonNull
  public final AppCompatTextView time;

  private ImageLeftItemBinding(@NonNull ConstraintLayout rootView, @NonNull NiceImageView img,
      @NonNull NiceImageView ivAvatar, @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.img = img;
    this.ivAvatar = ivAvatar;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can derive layout params; the addView below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutIds.imageLeftItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageLeftItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With img and ivAvatar present but time absent, id ends as IdResources.time, and the thrown
    // message names that resource.
    missingId: {
      id = AppResources.IdResources.img;
      NiceImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = AppResources.IdResources.ivAvatar;
      NiceImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = AppResources.IdResources.time;
      AppCompatTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a ConstraintLayout.
      return new ImageLeftItemBinding((ConstraintLayout) rootView, img, ivAvatar, time);
    }
    // Built only after a break, from the id last assigned in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
