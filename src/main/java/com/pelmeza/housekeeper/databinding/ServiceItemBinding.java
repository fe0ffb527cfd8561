/*
 * Gives typed access to the item_service layout, a LinearLayout root holding an image and a text
 * view. bind resolves both children by id and throws, naming the first missing id, if either is
 * absent. The ids come from one R class and the layout from another. inflate always inflates
 * detached and adds the view by hand before binding.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.auth.R;

public final class ServiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  private ServiceItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView text) {
    this.root = rootView;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Bind a View with {@link ServiceItemBinding}
   */
  @NonNull
  public static ServiceItemBinding bind(@NonNull View itemView) {
    // id holds the id being searched for, so after a break it identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) itemView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) itemView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast expects the passed view to be the LinearLayout root of the item.
      return new ServiceItemBinding((LinearLayout) itemView, image, text);
    }
    // Reports the missing view by resource name and never returns a partial binding.
    String resourceName = itemView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Inflate a View with {@link ServiceItemBinding}
   */
  @NonNull
  public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a View with {@link ServiceItemBinding}
   */
  @NonNull
  public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here so the inflated item root, not the parent, reaches bind; a
    // non-null parent is required when attachToParent is true.
    View root = inflater.inflate(com.taltatix.guanjia.R.layout.item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
