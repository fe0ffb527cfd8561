/*
 * Wraps the canvas layout so callers reach its root FrameLayout, the IMGView drawing surface and a
 * ViewSwitcher through typed final fields instead of repeated lookups. Either inflate the layout
 * with one of the inflate methods, which ends in bind, or call bind on an already inflated root.
 * bind resolves each child once, and the instance then only hands out those references.
 */
package me.alnerix.imaging.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import me.alnerix.imaging.R;
import me.alnerix.imaging.view.IMGView;

/**
 * This class holds a reference to the {@link FrameLayout} with the correct ID.
 */
public final class CanvasBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final IMGView imageCanvas;

  @NonNull
  public final ViewSwitcher switcher;

  private CanvasBinding(@NonNull FrameLayout rootView, @NonNull IMGView imageCanvas,
      @NonNull ViewSwitcher vsOp) {
    this.root = rootView;
    this.imageCanvas = imageCanvas;
    this.switcher = vsOp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CanvasBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the first child that was
    // not found.
    int id;
    missingId: {
      id = R.id.imageCanvas;
      IMGView imageCanvas = rootView.findViewById(id);
      if (imageCanvas == null) {
        break missingId;
      }

      id = R.id.vsOp;
      ViewSwitcher vsOp = rootView.findViewById(id);
      if (vsOp == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a FrameLayout; a root of any other type fails
      // here with ClassCastException.
      return new CanvasBinding((FrameLayout) rootView, imageCanvas, vsOp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CanvasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.canvas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
