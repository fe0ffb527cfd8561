/*
 * Binds the image_item layout, a LinearLayout row with a selection RadioButton, a SimpleDraweeView
 * thumbnail and a name TextView. bind searches rootView and its descendants for the three IDs in
 * order and builds the instance only when all are found. inflate loads the layout and passes it
 * through bind, so a row created either way exposes the same non-null fields.
 */
package me.alnerix.imaging.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import me.alnerix.imaging.R;

/**
 * This class holds a reference to the {@link LinearLayout} with the correct ID.
 */
public final class ImageItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as the view to place in a container; the public fields point at views
   * inside it.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RadioButton selectRadio;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final TextView nameText;

  private ImageItemBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbSelect,
      @NonNull SimpleDraweeView sdvImage, @NonNull TextView tvName) {
    this.root = rootView;
    this.selectRadio = rbSelect;
    this.imageView = sdvImage;
    this.nameText = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rbSelect;
      RadioButton rbSelect = rootView.findViewById(id);
      if (rbSelect == null) {
        break missingId;
      }

      // The check_image layout uses the same sdvImage ID. findViewById only searches at and below
      // rootView, so each binding finds the copy in its own tree.
      id = R.id.sdvImage;
      SimpleDraweeView sdvImage = rootView.findViewById(id);
      if (sdvImage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ImageItemBinding((LinearLayout) rootView, rbSelect, sdvImage, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
