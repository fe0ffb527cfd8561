/*
 * Plain view binding for a timeline row: a ConstraintLayout root with a dot image, a line above, a
 * line below and a name text. inflate creates the row and hands its root to bind. bind looks up
 * each child by id and fails with the resource name of the first one missing. Nothing is observed
 * or rebound after construction.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import com.pelmeza.baseui.AppResources;

public final class TimelineItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dotImage;

  @NonNull
  public final View lineDown;

  @NonNull
  public final View lineUp;

  @NonNull
  public final TextView nameText;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private TimelineItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dot,
      @NonNull View lineDown, @NonNull View lineUp, @NonNull TextView mTvName) {
    this.rootView = rootView;
    this.dotImage = dot;
    this.lineDown = lineDown;
    this.lineUp = lineUp;
    this.nameText = mTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimelineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimelineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the returned view is the row root that bind expects.
    // Attaching, if asked for, is done below.
    View root = inflater.inflate(AppResources.Layout2.timelineItem, parent, false);
    if (attachToParent) {
      // parent is used here without a null check, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order dot, lower line, upper line, name. The first null breaks out of the
   * labeled block, leaving id set to that view's id.
   */
  @NonNull
  public static TimelineItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view
    int id;
    missingId: {
      id = AppResources.Id.dot;
      ImageView dot = rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = AppResources.Id.lineDown;
      View lineDown = rootView.findViewById(id);
      if (lineDown == null) {
        break missingId;
      }

      id = AppResources.Id.lineUp;
      View lineUp = rootView.findViewById(id);
      if (lineUp == null) {
        break missingId;
      }

      id = AppResources.Id.mTvName;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Casts the given view to ConstraintLayout, so a root of any other type throws
      // ClassCastException.
      return new TimelineItemBinding((ConstraintLayout) rootView, dot, lineDown, lineUp, name);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
