/*
 * Wraps an inflated attention-list row and exposes its root ConstraintLayout plus a cancel
 * ImageView, a NiceImageView and a name TextView as typed fields. Both inflate overloads end in
 * bind. bind looks up each child by id and builds the holder only when all of them exist.
 * Otherwise it throws a NullPointerException that names the first id it could not find.
 */
package com.pelmeza.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.taltatix.guanjia.R;
import com.pelmeza.basecore.NiceImageView;

public final class ItemAttentionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final NiceImageView idImage;

  @NonNull
  public final TextView name;

  private ItemAttentionListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull NiceImageView idImage, @NonNull TextView name) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.idImage = idImage;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so the returned root is the inflated
    // view and never the parent; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_attention_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Any null lookup breaks out of this labeled block with id still set to the failing lookup, so
    // the message below names exactly that view.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = (ImageView) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.id_image;
      NiceImageView idImage = (NiceImageView) rootView.findViewById(id);
      if (idImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemAttentionListBinding((ConstraintLayout) rootView, cancel, idImage, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
