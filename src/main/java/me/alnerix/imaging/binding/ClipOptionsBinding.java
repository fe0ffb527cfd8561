/*
 * Binds the clip_options bar, a LinearLayout holding cancel, done and rotate image buttons plus a
 * reset text view, to final fields. bind tries the four IDs in a fixed order and stops at the
 * first one absent from the tree under rootView. inflate loads the layout and passes its root to
 * bind, so both paths yield the same fully resolved instance or throw.
 */
package me.alnerix.imaging.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.alnerix.imaging.R;

/**
 * This class holds a reference to the {@link LinearLayout} with the correct ID.
 */
public final class ClipOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final ImageButton doneButton;

  @NonNull
  public final ImageButton rotateButton;

  @NonNull
  public final TextView resetText;

  private ClipOptionsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibClipCancel,
      @NonNull ImageButton ibClipDone, @NonNull ImageButton ibClipRotate,
      @NonNull TextView tvClipReset) {
    this.root = rootView;
    this.cancelButton = ibClipCancel;
    this.doneButton = ibClipDone;
    this.rotateButton = ibClipRotate;
    this.resetText = tvClipReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ClipOptionsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for any failed lookup: every break lands after it, where
    // the still-set id is turned into its resource name. For example, a missing reset text reports
    // the name of tvClipReset.
    missingId: {
      id = R.id.ibClipCancel;
      ImageButton ibClipCancel = rootView.findViewById(id);
      if (ibClipCancel == null) {
        break missingId;
      }

      id = R.id.ibClipDone;
      ImageButton ibClipDone = rootView.findViewById(id);
      if (ibClipDone == null) {
        break missingId;
      }

      id = R.id.ibClipRotate;
      ImageButton ibClipRotate = rootView.findViewById(id);
      if (ibClipRotate == null) {
        break missingId;
      }

      id = R.id.tvClipReset;
      TextView tvClipReset = rootView.findViewById(id);
      if (tvClipReset == null) {
        break missingId;
      }

      return new ClipOptionsBinding((LinearLayout) rootView, ibClipCancel, ibClipDone,
          ibClipRotate, tvClipReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ClipOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to generate layout params for the root, so the
    // root keeps none from the XML until it is added somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClipOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.clip_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
