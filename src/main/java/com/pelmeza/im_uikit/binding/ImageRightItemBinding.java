/*
 * Binds the right image item layout: a ConstraintLayout root plus six children, namely two
 * NiceImageViews, two ImageViews, a TextView and the time view. Compared with the left image item,
 * it adds sendingFail, sendingIv and textReceipt. inflate produces the root and hands it to bind,
 * which checks each child by id and builds the instance only when all six exist, otherwise
 * throwing with the missing id's name.
 */
package com.pelmeza.im_uikit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelmeza.basecore.NiceImageView;
import com.pelmeza.im_uikit.AppResources;

import androidx.viewbinding.ViewBinding;

public final class ImageRightItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView img;

  @NonNull
  public final NiceImageView ivAvatar;

  @NonNull
  public final ImageView sendingFail;

  @NonNull
  public final ImageView sendingIv;

  @NonNull
  public final TextView textReceipt;

  @NonNull
  public final AppCompatTextView time;

  private ImageRightItemBinding(@NonNull ConstraintLayout rootView, @NonNull NiceImageView img,
      @NonNull NiceImageView ivAvatar, @NonNull ImageView sendingFail, @NonNull ImageView sendingIv,
      @NonNull TextView textReceipt, @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.img = img;
    this.ivAvatar = ivAvatar;
    this.sendingFail = sendingFail;
    this.sendingIv = sendingIv;
    this.textReceipt = textReceipt;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root captured in bind, the view every field was looked up from.
    return rootView;
  }

  @NonNull
  public static ImageRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false and adds the view by hand, so the parent still informs layout params; a
    // null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(AppResources.LayoutIds.imageRightItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageRightItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order matters only for which id is reported; if sendingIv is absent, img, ivAvatar and
    // sendingFail are found first, id becomes IdResources.sendingIv, and textReceipt and time are
    // never looked up.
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

      id = AppResources.IdResources.sendingFail;
      ImageView sendingFail = rootView.findViewById(id);
      if (sendingFail == null) {
        break missingId;
      }

      id = AppResources.IdResources.sendingIv;
      ImageView sendingIv = rootView.findViewById(id);
      if (sendingIv == null) {
        break missingId;
      }

      id = AppResources.IdResources.textReceipt;
      TextView textReceipt = rootView.findViewById(id);
      if (textReceipt == null) {
        break missingId;
      }

      id = AppResources.IdResources.time;
      AppCompatTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise the cast throws ClassCastException after all
      // six lookups succeed.
      return new ImageRightItemBinding((ConstraintLayout) rootView, img, ivAvatar, sendingFail,
          sendingIv, textReceipt, time);
    }
    // Only a break reaches here, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
