/*
 * Binds the color_panel layout, whose top view is itself an IMGColorGroup, so root and colorGroup
 * are the same object. Only one child, the white IMGColorRadio, is looked up by ID. inflate
 * produces the layout and forwards it to bind.
 */
package me.alnerix.imaging.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.alnerix.imaging.R;
import me.alnerix.imaging.view.IMGColorGroup;
import me.alnerix.imaging.view.IMGColorRadio;

/**
 * This class holds a reference to the {@link IMGColorGroup} with the correct ID.
 */
public final class ColorPanelBinding implements ViewBinding {
  @NonNull
  private final IMGColorGroup root;

  @NonNull
  public final IMGColorGroup colorGroup;

  @NonNull
  public final IMGColorRadio whiteRadio;

  private ColorPanelBinding(@NonNull IMGColorGroup rootView, @NonNull IMGColorGroup cgColors,
      @NonNull IMGColorRadio crWhite) {
    this.root = rootView;
    this.colorGroup = cgColors;
    this.whiteRadio = crWhite;
  }

  @Override
  @NonNull
  public IMGColorGroup getRoot() {
    return root;
  }

  @NonNull
  public static ColorPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used directly rather than found by ID, so no lookup can fail for it. A root of
      // another type fails this cast with ClassCastException instead.
      IMGColorGroup cgColors = (IMGColorGroup) rootView;

      id = R.id.crWhite;
      IMGColorRadio crWhite = rootView.findViewById(id);
      if (crWhite == null) {
        break missingId;
      }

      return new ColorPanelBinding((IMGColorGroup) rootView, cgColors, crWhite);
    }
    // Reached only when crWhite is missing, since that is the single lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ColorPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.color_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
