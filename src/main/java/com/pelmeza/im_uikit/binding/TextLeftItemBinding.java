/*
 * Binds the left text item layout: a ConstraintLayout root with an avatar NiceImageView and two
 * AppCompatTextViews, text and time. The inflate overloads funnel into bind, which finds the three
 * children in order and constructs the binding only when none is missing, otherwise throwing with
 * the missing id's resource name.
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

public final class TextLeftItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView ivAvatar;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView time;

  private TextLeftItemBinding(@NonNull ConstraintLayout rootView, @NonNull NiceImageView ivAvatar,
      @NonNull AppCompatTextView text, @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.text = text;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attaching is done by addView below, which
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutIds.textLeftItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextLeftItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If ivAvatar is present but text is not, id becomes IdResources.text before the break, and
    // time is never looked up.
    missingId: {
      id = AppResources.IdResources.ivAvatar;
      NiceImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = AppResources.IdResources.text;
      AppCompatTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = AppResources.IdResources.time;
      AppCompatTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Cast requires a ConstraintLayout root, otherwise ClassCastException.
      return new TextLeftItemBinding((ConstraintLayout) rootView, ivAvatar, text, time);
    }
    // Only a break reaches here; id is the first child id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
