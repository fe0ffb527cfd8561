/*
 * Binds the left video item layout: a ConstraintLayout root with five children, namely an avatar
 * and a thumb NiceImageView, a player ImageView, a time AppCompatTextView and a videoFl
 * FrameLayout. Both inflate overloads end in bind, which looks up the five children in order and
 * constructs the binding only when every lookup succeeds. A missing child stops the lookups and
 * throws with its resource name.
 */
package com.pelmeza.im_uikit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelmeza.basecore.NiceImageView;
import com.pelmeza.im_uikit.AppResources;

import androidx.viewbinding.ViewBinding;

public final class VideoLeftItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView ivAvatar;

  @NonNull
  public final ImageView player;

  @NonNull
  public final NiceImageView thumb;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final FrameLayout videoFl;

  private VideoLeftItemBinding(@NonNull ConstraintLayout rootView, @NonNull NiceImageView ivAvatar,
      @NonNull ImageView player, @NonNull NiceImageView thumb, @NonNull AppCompatTextView time,
      @NonNull FrameLayout videoFl) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.player = player;
    this.thumb = thumb;
    this.time = time;
    this.videoFl = videoFl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root handed to bind, from which every child was found.
    return rootView;
  }

  @NonNull
  public static VideoLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the view is neither attached nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can produce matching layout params; the explicit
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutIds.videoLeftItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLeftItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first failure; if thumb is absent, ivAvatar and player succeed, id
    // becomes IdResources.thumb, and time and videoFl are not checked.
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

      // All five children exist by now; the remaining failure is a ClassCastException if the root
      // is not a ConstraintLayout.
      return new VideoLeftItemBinding((ConstraintLayout) rootView, ivAvatar, player, thumb, time,
          videoFl);
    }
    // Reached only through a break, so id holds the last assigned, missing child id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
