/*
 * Binds the right text item layout: a ConstraintLayout root with six children, namely an avatar,
 * the sendingFail and sendingIv ImageViews, the text and time AppCompatTextViews, and a
 * textReceipt TextView. inflate creates the root and hands it to bind, which resolves the children
 * by id in field order. An instance is built only if all six are found; the first absent child
 * stops the lookups and raises an exception carrying its resource name.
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

public final class TextRightItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView ivAvatar;

  @NonNull
  public final ImageView sendingFail;

  @NonNull
  public final ImageView sendingIv;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final TextView textReceipt;

  @NonNull
  public final AppCompatTextView time;

  private TextRightItemBinding(@NonNull ConstraintLayout rootView, @NonNull NiceImageView ivAvatar,
      @NonNull ImageView sendingFail, @NonNull ImageView sendingIv, @NonNull AppCompatTextView text,
      @NonNull TextView textReceipt, @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.sendingFail = sendingFail;
    this.sendingIv = sendingIv;
    this.text = text;
    this.textReceipt = textReceipt;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the root passed to bind, the ancestor of every field's view.
    return rootView;
  }

  @NonNull
  public static TextRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gets layout params from parent while attaching stays under
    // this method's control; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutIds.textRightItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextRightItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each check overwrites id first, so the failing one is reported; for example, with text
    // absent, ivAvatar, sendingFail and sendingIv pass, id becomes IdResources.text, and
    // textReceipt and time are skipped.
    missingId: {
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

      id = AppResources.IdResources.text;
      AppCompatTextView text = rootView.findViewById(id);
      if (text == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TextRightItemBinding((ConstraintLayout) rootView, ivAvatar, sendingFail,
          sendingIv, text, textReceipt, time);
    }
    // The message uses getResourceName on id, so it shows the resource name rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
