/*
 * Exposes the edit menu layout: its LinearLayout root, clip, text and undo buttons, a color group
 * with a red radio, a mode radio group with doodle and mosaic buttons, a sub-menu layout, cancel
 * and done text views and a ViewSwitcher. bind resolves all twelve children by ID under rootView,
 * in alphabetical order of their IDs. It either returns an instance holding every one of them or
 * throws for the first that is missing. inflate creates the layout from resources and routes its
 * root through bind, so callers get the same guarantees whichever entry point they use.
 */
package me.alnerix.imaging.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.alnerix.imaging.R;
import me.alnerix.imaging.view.IMGColorGroup;
import me.alnerix.imaging.view.IMGColorRadio;

/**
 * This class holds a reference to the {@link LinearLayout} with the correct ID.
 */
public final class EditMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageButton clipButton;

  @NonNull
  public final ImageButton textButton;

  @NonNull
  public final ImageButton undoButton;

  @NonNull
  public final IMGColorGroup colorGroup;

  @NonNull
  public final IMGColorRadio redRadio;

  @NonNull
  public final LinearLayout subMenuLayout;

  @NonNull
  public final RadioButton doodleRadio;

  @NonNull
  public final RadioButton mosaicRadio;

  @NonNull
  public final RadioGroup modeGroup;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final ViewSwitcher subSwitcher;

  /**
   * The constructor only stores references. Callers reach it solely through bind, which ensures
   * every argument is non-null.
   */
  private EditMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnClip,
      @NonNull ImageButton btnText, @NonNull ImageButton btnUndo, @NonNull IMGColorGroup cgColors,
      @NonNull IMGColorRadio crRed, @NonNull LinearLayout layoutOpSub, @NonNull RadioButton rbDoodle,
      @NonNull RadioButton rbMosaic, @NonNull RadioGroup rgModes, @NonNull TextView tvCancel,
      @NonNull TextView tvDone, @NonNull ViewSwitcher vsOpSub) {
    this.root = rootView;
    this.clipButton = btnClip;
    this.textButton = btnText;
    this.undoButton = btnUndo;
    this.colorGroup = cgColors;
    this.redRadio = crRed;
    this.subMenuLayout = layoutOpSub;
    this.doodleRadio = rbDoodle;
    this.mosaicRadio = rbMosaic;
    this.modeGroup = rgModes;
    this.cancelText = tvCancel;
    this.doneText = tvDone;
    this.subSwitcher = vsOpSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static EditMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching. So when a later view such as vsOpSub is absent
    // while all earlier ones exist, id is that view's ID and the message names it. Views after the
    // first missing one are never searched.
    missingId: {
      id = R.id.btnClip;
      ImageButton btnClip = rootView.findViewById(id);
      if (btnClip == null) {
        break missingId;
      }

      id = R.id.btnText;
      ImageButton btnText = rootView.findViewById(id);
      if (btnText == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      ImageButton btnUndo = rootView.findViewById(id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.cgColors;
      IMGColorGroup cgColors = rootView.findViewById(id);
      if (cgColors == null) {
        break missingId;
      }

      id = R.id.crRed;
      IMGColorRadio crRed = rootView.findViewById(id);
      if (crRed == null) {
        break missingId;
      }

      id = R.id.layoutOpSub;
      LinearLayout layoutOpSub = rootView.findViewById(id);
      if (layoutOpSub == null) {
        break missingId;
      }

      id = R.id.rbDoodle;
      RadioButton rbDoodle = rootView.findViewById(id);
      if (rbDoodle == null) {
        break missingId;
      }

      id = R.id.rbMosaic;
      RadioButton rbMosaic = rootView.findViewById(id);
      if (rbMosaic == null) {
        break missingId;
      }

      id = R.id.rgModes;
      RadioGroup rgModes = rootView.findViewById(id);
      if (rgModes == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = rootView.findViewById(id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.vsOpSub;
      ViewSwitcher vsOpSub = rootView.findViewById(id);
      if (vsOpSub == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, matching getRoot's return type.
      return new EditMenuBinding((LinearLayout) rootView, btnClip, btnText, btnUndo, cgColors,
          crRed, layoutOpSub, rbDoodle, rbMosaic, rgModes, tvCancel, tvDone, vsOpSub);
    }
    // getResourceName gives the package-qualified package:type/entry form, so the message
    // identifies the ID by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static EditMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds the view tree without attaching it, letting parent, if given, supply
    // layout params; attaching happens only through the explicit addView that follows.
    View root = inflater.inflate(R.layout.edit_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
