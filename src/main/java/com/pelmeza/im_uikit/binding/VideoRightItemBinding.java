/*
 * Binds the right video item layout, the largest of these bindings: a ConstraintLayout root with
 * eight children. These are an avatar, a player ImageView, the sendingFail and sendingIv
 * ImageViews, a textReceipt TextView, a thumb NiceImageView, the time view and a videoFl
 * FrameLayout. inflate produces the root and delegates to bind, which resolves the children by id
 * in field order. Construction happens only after all eight are found; otherwise bind throws an
 * exception naming the first id that is missing.
 */
package com.pelmeza.im_uikit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelmeza.basecore.NiceImageView;
import com.pelmeza.im_uikit.AppResources;

import androidx.viewbinding.ViewBinding;

public final class VideoRightItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView ivAvatar;

  @NonNull
  public final ImageView player;

  @NonNull
  public final ImageView sendingFail;

  @NonNull
  public final ImageView sendingIv;

  @NonNull
  public final TextView textReceipt;

  @NonNull
  public final NiceImageView thumb;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final FrameLayout videoFl;

  private VideoRightItemBinding(@NonNull ConstraintLayout rootView, @NonNull NiceImageView ivAvatar,
      @NonNull ImageView player, @NonNull ImageView sendingFail, @NonNull ImageView sendingIv,
      @NonNull TextView textReceipt, @NonNull NiceImageView thumb, @NonNull AppCompatTextView time,
      @NonNull FrameLayout videoFl) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.player = player;
    this.sendingFail = sendingFail;
    this.sendingIv = sendingIv;
    this.textReceipt = textReceipt;
    this.thumb = thumb;
    this.time = time;
    this.videoFl = videoFl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored by bind, the same view that was inflated or passed in.
    return rootView;
  }

  @NonNull
  public static VideoRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, giving a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so parent only informs layout params; the view is added just below, and
    // that call requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutIds.videoRightItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoRightItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The reported id is the first failure in field order; for example, if textReceipt and time
    // are both absent, four lookups succeed, id becomes IdResources.textReceipt, the break fires,
    // and time is never checked, so only textReceipt is named.
    missingId: {
      id = AppResources.IdResources.ivAvatar;
      NiceImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = AppResources.IdResources.player;
      ImageView player = rootView.findViewById(id);
      if (player == null) {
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

      id = AppResources.IdResources.thumb;
      NiceImageView thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = AppResources.IdResources.time;
      AppCompatTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = AppResources.IdResources.videoFl;
      FrameLayout videoFl = rootView.findViewById(id);
      if (videoFl == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type throws ClassCastException here
      // despite all eight children being present.
      return new VideoRightItemBinding((ConstraintLayout) rootView, ivAvatar, player, sendingFail,
          sendingIv, textReceipt, thumb, time, videoFl);
    }
    // Only a break reaches here; getResourceName resolves id against the root's resources to give
    // the message a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
