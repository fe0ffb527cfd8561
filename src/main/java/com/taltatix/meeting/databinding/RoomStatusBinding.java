/*
 * View binding for the room_status layout. inflate creates the FrameLayout root, and bind finds
 * its background view and status text view, throwing at once if either is absent. The returned
 * object holds those two references and the root.
 */
package com.taltatix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class RoomStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final AppCompatTextView status;

  private RoomStatusBinding(@NonNull FrameLayout rootView, @NonNull View bg,
      @NonNull AppCompatTextView status) {
    this.rootView = rootView;
    this.background = bg;
    this.status = status;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent afterwards only on request, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(com.taltatix.meeting.AppResources.Layout2.room_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomStatusBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits with id set to the first view not found, so the exception names
    // exactly that view. Lookup order is bg, then status.
    missingId: {
      id = com.taltatix.meeting.AppResources.Id.bg;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = com.taltatix.meeting.AppResources.Id.status;
      AppCompatTextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws.
      return new RoomStatusBinding((FrameLayout) rootView, background, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
