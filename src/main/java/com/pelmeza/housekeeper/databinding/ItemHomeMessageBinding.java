/*
 * A view binding for a home message row: a ConstraintLayout root with a dot view, an image, and
 * content, time and title text views. inflate creates the row unattached, adds it to the parent
 * only if asked, and hands it to bind. bind finds each child by id in a fixed order and either
 * returns a holder whose fields are all non-null or throws on the first missing one.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltatix.guanjia.R;

import androidx.viewbinding.ViewBinding;

public final class ItemHomeMessageBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so any view type carrying R.id.dot satisfies the lookup.
   */
  @androidx.annotation.NonNull
  public final View dot;

  @androidx.annotation.NonNull
  public final AppCompatImageView img;

  @androidx.annotation.NonNull
  public final TextView notificationContent;

  @androidx.annotation.NonNull
  public final TextView notificationTime;

  @androidx.annotation.NonNull
  public final TextView notificationTitle;

  private ItemHomeMessageBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull View dot, @androidx.annotation.NonNull AppCompatImageView img,
      @androidx.annotation.NonNull TextView notificationContent,
      @androidx.annotation.NonNull TextView notificationTime,
      @androidx.annotation.NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.dot = dot;
    this.img = img;
    this.notificationContent = notificationContent;
    this.notificationTime = notificationTime;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemHomeMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the result is a detached row.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemHomeMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The parent is attached below,
    // so the return value is still the row root and not the parent.
    View root = inflater.inflate(R.layout.item_home_message, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemHomeMessageBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each check breaks out of this labelled block at the first null. Any code after the block
    // runs only on failure.
    missingId: {
      id = R.id.dot;
      // findViewById searches the root and its descendants, so a matching id anywhere in the row
      // counts.
      View dot = rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.notificationContent;
      TextView notificationContent = rootView.findViewById(id);
      if (notificationContent == null) {
        break missingId;
      }

      id = R.id.notificationTime;
      TextView notificationTime = rootView.findViewById(id);
      if (notificationTime == null) {
        break missingId;
      }

      id = R.id.notificationTitle;
      TextView notificationTitle = rootView.findViewById(id);
      if (notificationTitle == null) {
        break missingId;
      }

      // Every child was found by this point. The root must be a ConstraintLayout, or the cast
      // throws.
      return new ItemHomeMessageBinding((ConstraintLayout) rootView, dot, img, notificationContent,
          notificationTime, notificationTitle);
    }
    // For example, if notificationTime is missing, id is R.id.notificationTime when the loop
    // breaks, and that resource's full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
