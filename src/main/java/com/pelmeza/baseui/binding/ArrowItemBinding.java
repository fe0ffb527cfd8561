/*
 * Holds typed references to the six child views of the arrow item layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and passes it to bind, and bind can also be
 * called on a tree that already exists. bind looks up each child by id in a fixed order and calls
 * the private constructor only after all six are found, so every public field is non-null once an
 * instance exists. The first child that cannot be found stops the lookup and raises a
 * NullPointerException naming that id.
 */
package com.pelmeza.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelmeza.baseui.AppResources;

public final class ArrowItemBinding implements ViewBinding {

  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView idArrow;

  @androidx.annotation.NonNull
  public final View line;

  @androidx.annotation.NonNull
  public final TextView equipmentAddress;

  @androidx.annotation.NonNull
  public final TextView name;

  @androidx.annotation.NonNull
  public final TextView secondName;

  @androidx.annotation.NonNull
  public final Guideline verticalGuideline;

  /**
   * Receives views that bind has already checked. The parameters follow the layout ids and the
   * fields use shorter names: equipmentAddress holds the view with id mTvEquipmengAddress, name
   * holds mTvName, secondName holds tvSecondName.
   */
  private ArrowItemBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ImageView idArrow, @androidx.annotation.NonNull View line,
      @androidx.annotation.NonNull TextView mTvEquipmengAddress, @androidx.annotation.NonNull TextView mTvName,
      @androidx.annotation.NonNull TextView tvSecondName,
      @androidx.annotation.NonNull Guideline verticalGuideLine1) {
    this.rootView = rootView;
    this.idArrow = idArrow;
    this.line = line;
    this.equipmentAddress = mTvEquipmengAddress;
    this.name = mTvName;
    this.secondName = tvSecondName;
    this.verticalGuideline = verticalGuideLine1;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ArrowItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ArrowItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container. attachToRoot
    // is false so the inflater returns the item root itself rather than the parent, and attaching
    // is done separately below. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(AppResources.Layout.itemArrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ArrowItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view
    int id;
    // Breaking out of this block skips the return and falls through to the throw, with id still
    // holding the lookup that failed. For example, if idArrow and line are found but the address
    // view is not, the message names the resource for mTvEquipmengAddress.
    missingId: {
      id = AppResources.Id.idArrow;
      ImageView idArrow = rootView.findViewById(id);
      if (idArrow == null) {
        break missingId;
      }

      id = AppResources.Id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = AppResources.Id.mTvEquipmengAddress;
      TextView equipmentAddress = rootView.findViewById(id);
      if (equipmentAddress == null) {
        break missingId;
      }

      id = AppResources.Id.mTvName;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = AppResources.Id.tvSecondName;
      TextView secondName = rootView.findViewById(id);
      if (secondName == null) {
        break missingId;
      }

      id = AppResources.Id.verticalGuideLine1;
      Guideline verticalGuideline = rootView.findViewById(id);
      if (verticalGuideline == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a ConstraintLayout; any other root throws
      // ClassCastException here, even when all six children were found.
      return new ArrowItemBinding((ConstraintLayout) rootView, idArrow, line, equipmentAddress,
          name, secondName, verticalGuideline);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
