/*
 * View binding for a report picture item: a FrameLayout root holding a delete ImageView (R.id.del)
 * and a NiceImageView (R.id.img). inflate creates the view and hands it to bind. bind looks up
 * both children by id and throws with the resource name of the first id it cannot find.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.basecore.NiceImageView;

public final class ItemReportPictureBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final FrameLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView deleteButton;

  @androidx.annotation.NonNull
  public final NiceImageView picture;

  private ItemReportPictureBinding(@androidx.annotation.NonNull FrameLayout rootView,
      @androidx.annotation.NonNull ImageView del, @androidx.annotation.NonNull NiceImageView img) {
    this.rootView = rootView;
    this.deleteButton = del;
    this.picture = img;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemReportPictureBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // A null parent means the new view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemReportPictureBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflated item itself comes back, not the
    // parent. When attachToParent is true, addView is called on parent, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_report_picture_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemReportPictureBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each lookup first records its id in id, so a break leaves the block with the id that failed.
    // Example: if del is found but img is not, id holds R.id.img.
    missingId: {
      id = R.id.del;
      ImageView del = rootView.findViewById(R.id.del);
      if (del == null) {
        break missingId;
      }

      id = R.id.img;
      NiceImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, otherwise this cast throws.
      return new ItemReportPictureBinding((FrameLayout) rootView, del, img);
    }
    // getResourceName returns the full resource name of the missing id, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
