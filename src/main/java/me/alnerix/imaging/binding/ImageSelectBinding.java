/*
 * Holds typed references into the image_select screen: a LinearLayout root containing a
 * RecyclerView of images, a footer FrameLayout, the cbOriginal check box and text views for the
 * album folder and preview. bind resolves the five children in a fixed order under rootView and
 * stops at the first one missing, reporting it by resource name in a NullPointerException. inflate
 * loads the layout from resources and hands the result to bind. An instance never looks views up
 * again, so callers reuse its fields instead of calling findViewById.
 */
package me.alnerix.imaging.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import me.alnerix.imaging.R;

/**
 * This class holds a reference to the {@link LinearLayout} with the correct ID.
 */
public final class ImageSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CheckBox originalCheck;

  @NonNull
  public final FrameLayout footerLayout;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final TextView albumFolderText;

  @NonNull
  public final TextView previewText;

  private ImageSelectBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbOriginal,
      @NonNull FrameLayout layoutFooter, @NonNull RecyclerView rvImages,
      @NonNull TextView tvAlbumFolder, @NonNull TextView tvPreview) {
    this.root = rootView;
    this.originalCheck = cbOriginal;
    this.footerLayout = layoutFooter;
    this.imageList = rvImages;
    this.albumFolderText = tvAlbumFolder;
    this.previewText = tvPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ImageSelectBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides which ID the error names. If both rvImages and tvPreview are
    // absent, id still holds rvImages when the break runs, so that name is reported.
    missingId: {
      id = R.id.cbOriginal;
      CheckBox cbOriginal = rootView.findViewById(id);
      if (cbOriginal == null) {
        break missingId;
      }

      id = R.id.layoutFooter;
      FrameLayout layoutFooter = rootView.findViewById(id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = rootView.findViewById(id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tvAlbumFolder;
      TextView tvAlbumFolder = rootView.findViewById(id);
      if (tvAlbumFolder == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      TextView tvPreview = rootView.findViewById(id);
      if (tvPreview == null) {
        break missingId;
      }

      return new ImageSelectBinding((LinearLayout) rootView, cbOriginal, layoutFooter, rvImages,
          tvAlbumFolder, tvPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false means the returned view is the layout's root rather than parent,
    // which is why bind can receive it directly.
    View root = inflater.inflate(R.layout.image_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
