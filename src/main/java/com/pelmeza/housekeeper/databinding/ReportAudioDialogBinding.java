/*
 * Inflates or wraps the dialog_launch_report_audio layout and holds its LinearLayout root, an
 * ImageView, a Chronometer and two TextViews. Instances come only from bind, which looks the four
 * views up in order under the root. If one is absent, bind throws a NullPointerException naming
 * the first missing ID and never builds the binding.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;

public final class ReportAudioDialogBinding implements ViewBinding {
  /**
   * Is a LinearLayout, unlike the ConstraintLayout roots of similar bindings, so bind casts to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView audioIv;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView pressBtn;

  private ReportAudioDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView audioIv,
      @NonNull Chronometer chronometer, @NonNull TextView confirmTv, @NonNull TextView pressBtn) {
    this.rootView = rootView;
    this.audioIv = audioIv;
    this.chronometer = chronometer;
    this.confirmTv = confirmTv;
    this.pressBtn = pressBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportAudioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportAudioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout root; with true it would return the
    // parent instead.
    View root = inflater.inflate(R.layout.dialog_launch_report_audio, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportAudioDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the first view that was not found.
    // For example, a missing confirmTv is reported even if pressBtn is also absent.
    missingId: {
      id = R.id.audioIv;
      ImageView audioIv = rootView.findViewById(R.id.audioIv);
      if (audioIv == null) {
        break missingId;
      }

      // This ID comes from com.mobile.auth.R, not from the app's own R class used for the other
      // three views.
      id = com.mobile.auth.R.id.chronometer;
      Chronometer chronometer = rootView.findViewById(com.mobile.auth.R.id.chronometer);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.confirmTv;
      TextView confirmTv = rootView.findViewById(R.id.confirmTv);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.pressBtn;
      TextView pressBtn = rootView.findViewById(R.id.pressBtn);
      if (pressBtn == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails here with ClassCastException.
      return new ReportAudioDialogBinding((LinearLayout) rootView, audioIv, chronometer,
          confirmTv, pressBtn);
    }
    // Converts the integer ID to its package:type/entry name; an ID unknown to these resources
    // raises Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
