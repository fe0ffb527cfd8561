/*
 * Gives typed access to the check_image layout: its FrameLayout root, a CheckBox and a Fresco
 * SimpleDraweeView for the picture. bind finds both children under a given root and throws if
 * either is absent. inflate creates the layout from resources and then delegates to bind.
 */
package me.alnerix.imaging.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import me.alnerix.imaging.R;

/**
 * This class holds a reference to the {@link FrameLayout} with the correct ID.
 */
public final class CheckImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final SimpleDraweeView imageView;

  private CheckImageBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbBox,
      @NonNull SimpleDraweeView sdvImage) {
    this.root = rootView;
    this.checkBox = cbBox;
    this.imageView = sdvImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CheckImageBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in order, check box first, so if both are missing the exception names
    // only cbBox's resource.
    missingId: {
      id = R.id.cbBox;
      CheckBox cbBox = rootView.findViewById(id);
      if (cbBox == null) {
        break missingId;
      }

      id = R.id.sdvImage;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      return new CheckImageBinding((FrameLayout) rootView, cbBox, sdvImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CheckImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters for the root.
    // The view is added only below, and only when attachToParent is true; in that case parent must
    // not be null.
    View root = inflater.inflate(R.layout.check_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
