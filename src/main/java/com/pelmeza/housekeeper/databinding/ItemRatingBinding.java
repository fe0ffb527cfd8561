/*
 * Wraps an inflated rating item that has no child views to look up. It exposes only the root
 * ConstraintLayout, built by bind after an explicit null check.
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

public final class ItemRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemRatingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and adds manually; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_rating_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRatingBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only null guard; it throws with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout or this cast throws ClassCastException.
    return new ItemRatingBinding((ConstraintLayout) rootView);
  }
}
