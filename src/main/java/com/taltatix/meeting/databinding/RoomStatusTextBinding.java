/*
 * View binding for room_status_text, whose FrameLayout root must contain a status text view.
 * inflate builds the view tree, and bind wraps it or throws if that view is missing.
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

public final class RoomStatusTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView status;

  private RoomStatusTextBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView status) {
    this.rootView = rootView;
    this.status = status;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomStatusTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomStatusTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(com.taltatix.meeting.AppResources.Layout2.room_status_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomStatusTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only this one id is checked, so any failure reports the status id.
      id = com.taltatix.meeting.AppResources.Id.status;
      AppCompatTextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      return new RoomStatusTextBinding((FrameLayout) rootView, status);
    }
    // getResourceName turns the numeric id into its resource name for the message. The error
    // surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
