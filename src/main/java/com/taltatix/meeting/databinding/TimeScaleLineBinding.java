/*
 * Binds the time_scale_line layout by looking up two required views, the scale line and the time
 * text, and keeping them with the LinearLayout root. inflate creates the root view and passes it
 * to bind. bind either builds the binding or throws, naming the first missing id.
 */
package com.taltatix.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.taltatix.meeting.R;

public final class TimeScaleLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View scaleLine;

  @NonNull
  public final AppCompatTextView time;

  private TimeScaleLineBinding(@NonNull LinearLayout rootView, @NonNull View scaleLine,
      @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.scaleLine = scaleLine;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeScaleLineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeScaleLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching; the attach step
    // follows separately.
    View root = inflater.inflate(R.layout.time_scale_line, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeScaleLineBinding bind(@NonNull View rootView) {
    // Holds the id looked up most recently, so after a break it names the missing view.
    int id;
    // A failed lookup breaks to the throw below; reaching the return means both views were found.
    missingId: {
      id = R.id.scale_line;
      View scaleLine = rootView.findViewById(id);
      if (scaleLine == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new TimeScaleLineBinding((LinearLayout) rootView, scaleLine, time);
    }
    // Turns the id into its full resource name for the message. For example, if scale_line is
    // found but time is not, the message names time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
