/*
 * Gives view-binding access, with no data binding, to the item_imageview layout: one NiceImageView
 * under a ConstraintLayout root. inflate always inflates without attaching and then adds the view
 * itself when asked. bind looks up the image view by id and either builds the binding or throws a
 * NullPointerException that names the missing id.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.basecore.NiceImageView;

public final class ItemImageviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NiceImageView imageView;

  private ItemImageviewBinding(@NonNull ConstraintLayout rootView, @NonNull NiceImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false makes the inflater return the layout's own root, not the parent;
    // addView then attaches it. attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one way out for a missing view: break skips the return and falls
    // through to the exception.
    missingId: {
      id = R.id.imageview;
      NiceImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws a
      // ClassCastException.
      return new ItemImageviewBinding((ConstraintLayout) rootView, imageView);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
